/*
 * Covers the screen where an account that logged in without an email adds one. A successful submit
 * marks the email verified, replaces the session token and opens home. A rejected re-login shows a
 * message and starts nothing. The SMB account is used because LoginActivityTest shows that it is
 * routed to this screen.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.view.View;
import android.widget.EditText;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;

import java.util.ArrayList;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddEmailActivityTest extends AppTestBase {

    @Test
    public void savedEmailIsOnTheRecordAndHomeOpens() {
        logIn(SMB, SMB_PASSWORD);
        String token = Prefs.getString("session_token", null);
        AddEmailActivity screen = start(AddEmailActivity.class);
        ((EditText) screen.findViewById(R.id.form_email)).setText("budi@example.co.id");
        click(screen, R.id.button_submit);
        assertEquals(HomeActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(Prefs.getBoolean("promotor_email_ver", false));
        // A different token shows that the screen logged in again after the email was saved.
        assertNotEquals(token, Prefs.getString("session_token", null));
        logIn("budi@example.co.id", SMB_PASSWORD);
        assertTrue(Prefs.getBoolean("promotor_email_ver", false));
    }

    @Test
    public void rejectedReloginIsShownAndNotRetried() {
        logIn(SMB, SMB_PASSWORD);
        // The stored password no longer matches the account, so the re-login that follows the
        // submit is rejected.
        Prefs.putString("pasasdeawprom", "lama1234");
        AddEmailActivity screen = start(AddEmailActivity.class);
        ((EditText) screen.findViewById(R.id.form_email)).setText("budi@example.co.id");
        click(screen, R.id.button_submit);
        ArrayList<View> found = new ArrayList<>();
        waitUntil(() -> {
            screen.getWindow().getDecorView().findViewsWithText(found, "Gagal masuk kembali, silakan coba lagi", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // No screen is started when the re-login fails.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
