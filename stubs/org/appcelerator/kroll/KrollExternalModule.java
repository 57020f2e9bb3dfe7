/* Stand-in for the JavaScript app runtime, which no registry serves: what a native module's bootstrap class implements. */
package org.appcelerator.kroll;

public interface KrollExternalModule
{
	void bootstrap();
}
