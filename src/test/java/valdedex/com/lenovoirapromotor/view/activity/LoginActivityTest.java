/*
 * Checks the login screen from the form to the stored session. A consumer login stores the
 * session, promoter code and id, role, email-verified flag and credentials, then opens home. An
 * account without an email opens the add-email screen, and each failure shows a snackbar and
 * stores nothing. login starts the screen, fills both fields and clicks login. snackbar waits for
 * the material snackbar's text view and is reused by ForgotPasswordActivityTest.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestBase {

    private static final String NO_ROLE = "dedi.kurniawan@example.co.id";

    private LoginActivity login(String email, String password) {
        LoginActivity screen = start(LoginActivity.class);
        ((EditText) screen.findViewById(R.id.form_email)).setText(email);
        ((EditText) screen.findViewById(R.id.form_password)).setText(password);
        click(screen, R.id.button_login);
        return screen;
    }

    static String snackbar(Activity screen) {
        TextView[] text = new TextView[1];
        // The snackbar is added to the decor view only after the response arrives, so the lookup
        // is repeated until it succeeds.
        waitUntil(() -> (text[0] = screen.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text)) != null);
        return text[0].getText().toString();
    }

    private static String next(Activity screen) {
        return nextStarted(screen).getComponent().getClassName();
    }

    @Test
    public void consumerLoginStoresSessionAndOpensHome() {
        // A push token is put in preferences first, so the login runs with one present.
        Prefs.putString("firebase_token", "fcm-1");
        LoginActivity screen = login(CONSUMER, CONSUMER_PASSWORD);
        assertEquals(HomeActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
        assertFalse(Prefs.getString("session_token", "").isEmpty());
        assertEquals("JKT-014", Prefs.getString("promotor_code", null));
        assertEquals("1", Prefs.getString("promotor_id", null));
        // serialnumberdetail holds the account's role: "consumer" here, "smb" for the SMB account.
        assertEquals("consumer", Prefs.getString("serialnumberdetail", null));
        assertTrue(Prefs.getBoolean("promotor_email_ver", false));
        assertEquals(CONSUMER, Prefs.getString("promotor_email", null));
        assertEquals(CONSUMER_PASSWORD, Prefs.getString("pasasdeawprom", null));
    }

    @Test
    public void passwordToggleAndForgotLink() {
        LoginActivity screen = start(LoginActivity.class);
        EditText password = screen.findViewById(R.id.form_password);
        int hidden = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        // The password field starts hidden, as text with the password variation.
        assertEquals(hidden, password.getInputType());
        click(screen, R.id.button_show_password);
        // Each toggle click switches between the visible-password type and the hidden type.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(screen, R.id.button_show_password);
        assertEquals(hidden, password.getInputType());
        click(screen, R.id.button_forgot_password);
        assertEquals(ForgotPasswordActivity.class.getName(), next(screen));
    }

    @Test
    public void accountWithoutEmailGoesToAddEmail() {
        LoginActivity screen = login(SMB, SMB_PASSWORD);
        assertEquals(AddEmailActivity.class.getName(), next(screen));
        assertEquals("smb", Prefs.getString("serialnumberdetail", null));
        // A default of true makes the check pass only if false was actually stored.
        assertFalse(Prefs.getBoolean("promotor_email_ver", true));
    }

    @Test
    public void failuresAreShownAndStoreNothing() {
        // Covers an account without the promoter role, a wrong password, and a password of only a
        // space, which counts as blank.
        assertEquals("Akun anda tidak terdaftar sebagai promotor toko", snackbar(login(NO_ROLE, "dedi2026")));
        assertEquals("Email atau Password yang dikirimkan salah", snackbar(login(CONSUMER, "salah")));
        assertEquals("Email dan Password belum terisi lengkap", snackbar(login(CONSUMER, " ")));
        stopServer();
        assertEquals("Terdapat Kesalahan Jaringan", snackbar(login(CONSUMER, CONSUMER_PASSWORD)));
        // None of the four failed attempts left a session token behind.
        assertNull(Prefs.getString("session_token", null));
    }
}
