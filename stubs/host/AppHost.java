import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import restserver.RestServer;
import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.view.activity.SplashScreenActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Android device that hosts the app: starts the REST stand-in on the port of the
 * base_url setting, launches SplashScreenActivity under Robolectric the way the launcher does, and
 * prints the screen that the app's own routing opens. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        Uri baseUrl = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        RestServer server = RestServer.start(baseUrl.getPort(), "stubs/seed.json");
        try {
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                next = shadowOf(splash).getNextStartedActivity();
            }
            System.out.println("App started; the splash screen opened: "
                    + (next == null ? "nothing" : next.getComponent().getClassName()));
            if (next != null) {
                Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                System.out.println("Showing " + next.getComponent().getShortClassName());
            }
        } finally {
            server.stop();
        }
    }
}
