package sg.renlalin.ns.exitpermit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.appcelerator.kroll.KrollRuntime;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a device would and runs scripts through its runtime.
 */
public final class AppRunner
{
	/** The launcher activity, created, started and resumed. */
	public static ActivityController<MyexitpermitActivity> startApp()
	{
		return Robolectric.buildActivity(MyexitpermitActivity.class).setup();
	}

	/** Runs the script the way the app runs its own and gives its value as text. */
	public static String run(String script)
	{
		return String.valueOf(KrollRuntime.getInstance().evalString(script, "test.js"));
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static boolean idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException
	{
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(50);
		}
		return false;
	}

	/** The texts of the view and the views inside it, a line each. */
	public static String screenText(View view)
	{
		StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			text.append(screenText(((ViewGroup) view).getChildAt(i)));
		}
		return text.toString();
	}
}
