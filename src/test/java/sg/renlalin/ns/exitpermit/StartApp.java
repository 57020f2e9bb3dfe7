package sg.renlalin.ns.exitpermit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.appcelerator.kroll.KrollRuntime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (run by name, not among the tests): starts the app from its manifest
 * as a device would, runs the script file named by -Dscript through the app's runtime, then starts
 * each activity the app asked for and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		Activity shown = AppRunner.startApp().get();
		System.out.println("== started " + shown.getClass().getName());
		String script = System.getProperty("script");
		if (script != null) {
			System.out.println("== running " + script);
			KrollRuntime.getInstance().evalString(new String(Files.readAllBytes(Paths.get(script)), StandardCharsets.UTF_8), script);
		}
		Intent next;
		while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			Class<? extends Activity> activity = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
			shown = Robolectric.buildActivity(activity, next).setup().get();
			System.out.println("== started " + activity.getName());
			// Waits until the screen has stayed the same for a second (ten seconds at most).
			String[] screen = { "" };
			long[] since = { System.currentTimeMillis() };
			Activity current = shown;
			AppRunner.idleUntil(() -> {
				String now = AppRunner.screenText(current.getWindow().getDecorView());
				if (!now.equals(screen[0])) {
					screen[0] = now;
					since[0] = System.currentTimeMillis();
				}
				return System.currentTimeMillis() - since[0] > 1000;
			});
		}
		System.out.println("== screen of " + shown.getClass().getName() + (shown.isFinishing() ? " (finished)" : "") + ":");
		System.out.print(AppRunner.screenText(shown.getWindow().getDecorView()));
	}
}
