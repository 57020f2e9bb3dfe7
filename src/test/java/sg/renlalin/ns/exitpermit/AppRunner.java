package sg.renlalin.ns.exitpermit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
}
