/*
 * UI tests for the splash screen's routing. routeFrom starts the splash with a given launch intent
 * and returns the class name of the activity it then starts. One test walks through no session, a
 * session, an unverified email flag and notification extras for an article and for the
 * notification list. The update tests seed a higher server version and check the update dialog's
 * buttons.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import valdedex.com.lenovoirapromotor.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SplashScreenActivityTest extends AppTestBase {

    private String routeFrom(Intent launch) {
        return nextStarted(start(SplashScreenActivity.class, launch)).getComponent().getClassName();
    }

    private Intent launch() {
        return new Intent(context(), SplashScreenActivity.class);
    }

    @Test
    public void currentVersionRoutesBySessionEmailAndNotification() {
        // With no login the splash goes to the walkthrough.
        assertEquals(WalkthroughActivity.class.getName(), routeFrom(launch()));

        logIn(CONSUMER, CONSUMER_PASSWORD);
        assertEquals(HomeActivity.class.getName(), routeFrom(launch()));

        // With a session but the email flag false, the route changes to adding an email.
        Prefs.putBoolean("promotor_email_ver", false);
        assertEquals(AddEmailActivity.class.getName(), routeFrom(launch()));

        // With type "article", the "id" extra is passed on to the article screen as "id_article".
        SplashScreenActivity splash = start(SplashScreenActivity.class, launch().putExtra("type", "article").putExtra("id", "2"));
        Intent article = nextStarted(splash);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("2", article.getStringExtra("id_article"));

        assertEquals(NotificationActivity.class.getName(), routeFrom(launch().putExtra("type", "notification")));
    }

    /**
     * Kept from updateDialog so a test can read the intent the splash starts after the dialog.
     */
    private SplashScreenActivity splash;

    private MaterialDialog updateDialog(boolean important) throws Exception {
        startServer(seed -> {
            // The seeded version is set to 20, and the important flag is the one value the two
            // update tests change.
            seed.getAsJsonObject("version").addProperty("version", 20);
            seed.getAsJsonObject("version").addProperty("important", important);
        });
        splash = start(SplashScreenActivity.class);
        // The update dialog appears only after the version check returns, so the test waits for
        // it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void forcedUpdateOffersNoWayOn() throws Exception {
        MaterialDialog dialog = updateDialog(true);
        assertTrue(dialog.isShowing());
        // For a forced update the negative button is hidden, so the dialog cannot be closed to
        // continue.
        assertEquals(View.GONE, dialog.getActionButton(DialogAction.NEGATIVE).getVisibility());
    }

    @Test
    public void optionalUpdateLaterGoesOn() throws Exception {
        MaterialDialog dialog = updateDialog(false);
        // Choosing later on an optional update lets the splash continue. Since nobody is logged
        // in, it goes to the walkthrough.
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(WalkthroughActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
