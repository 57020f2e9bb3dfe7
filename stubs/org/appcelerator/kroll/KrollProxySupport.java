/* Stand-in for the JavaScript app runtime, which no registry serves: the Java side of a script object. */
package org.appcelerator.kroll;

public interface KrollProxySupport
{
}
