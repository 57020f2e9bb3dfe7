/* Stand-in for the JavaScript app runtime, which no registry serves: what an app registers of each native module. */
package org.appcelerator.kroll;

public class KrollModuleInfo
{
	private final String id;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
		String author, String license, String copyright)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}
}
