/* Stand-in for the JavaScript app runtime, which no registry serves: reads the app's script assets through the reader the Application installs. */
package org.appcelerator.kroll.util;

public class KrollAssetHelper
{
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}

	/**
	 * The asset's text, or null when no reader is installed or the reader does not list it.
	 */
	public static String readAsset(String path)
	{
		return assetCrypt == null ? null : assetCrypt.readAsset(path);
	}
}
