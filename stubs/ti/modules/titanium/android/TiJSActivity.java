/*
 * Stand-in for the JavaScript app runtime, which no registry serves: an activity that reads its
 * script through KrollAssetHelper and runs it.
 */
package ti.modules.titanium.android;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public abstract class TiJSActivity extends Activity
{
	private final String url;

	public TiJSActivity(String url)
	{
		this.url = url;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String source = KrollAssetHelper.readAsset(url);
		if (source != null) {
			KrollRuntime.getInstance().evalString(source, url);
		}
	}
}
