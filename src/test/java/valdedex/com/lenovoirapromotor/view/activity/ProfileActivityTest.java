/*
 * UI tests for the profile screen. openProfile logs in, starts the activity and waits for the
 * loaded name. After that, text, type and visibility reach views by id on that activity. passwords
 * fills the old, new and repeated password fields and taps save. snackbarShows looks for a message
 * anywhere in the window. The tests cover the shown profile data, the help dialog's send intent,
 * toggling password visibility, a successful change, field and server-side rejections, and
 * failures with a seed table removed or the server down. The tests that change or try the password
 * end by logging in with whichever password is then valid.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProfileActivityTest extends AppTestBase {

    /**
     * Set by openProfile, and every helper reads views from it.
     */
    private ProfileActivity profile;

    private String text(int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) profile.findViewById(id)).setText(value);
    }

    private int visibility(int id) {
        return profile.findViewById(id).getVisibility();
    }

    private void openProfile() {
        logIn(CONSUMER, CONSUMER_PASSWORD);
        profile = start(ProfileActivity.class);
        // The name field is the readiness signal, and the other profile fields are asserted right
        // after without their own wait.
        waitUntil(() -> text(R.id.form_nama_profile).equals("Rina Wulandari"));
    }

    private void passwords(String old, String fresh, String again) {
        // Lets an earlier snackbar time out first: SnackbarManager keeps a queued one only weakly.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Each call overwrites all three fields, so any earlier value cannot leak into the next
        // attempt.
        type(R.id.form_passwordoldreenter, old);
        type(R.id.form_passwordnew, fresh);
        type(R.id.form_passwordnewreenter, again);
        click(profile, R.id.button_simpan);
    }

    private boolean snackbarShows(String message) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the
        // message, ignoring case. It searches the decor view because the snackbar is not inside
        // one of the profile's own ids.
        profile.getWindow().getDecorView().findViewsWithText(found, message, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void showsProfileAsksHelpAndChangesPassword() {
        openProfile();
        assertEquals("081234567801", text(R.id.form_nomor_handphone));
        assertEquals(CONSUMER, text(R.id.form_email));
        assertEquals("12", text(R.id.text_unit));
        assertEquals("0", text(R.id.text_unit_smb));

        // Edit mode shows the save button. The help dialog and the password area are opened from
        // this mode.
        click(profile, R.id.button_edit);
        assertEquals(View.VISIBLE, visibility(R.id.button_simpan));
        click(profile, R.id.edit_area);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The started intent carries the real ACTION_SEND intent inside EXTRA_INTENT, the way a
        // chooser wraps it. So the extra is unwrapped before checking the action and recipient.
        Intent send = nextStarted(profile).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"help@support.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

        click(profile, R.id.button_edit_password);
        assertEquals(View.VISIBLE, visibility(R.id.area_edit_password));
        EditText fresh = profile.findViewById(R.id.form_passwordnew);
        // The first click shows the new password as plain text, and the second click masks it
        // again.
        click(profile, R.id.button_showpasswordnew);
        assertFalse(fresh.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(profile, R.id.button_showpasswordnew);
        assertTrue(fresh.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The token is read before saving. The wait below uses a changed token to tell that the
        // password change went through.
        String session = Prefs.getString("session_token", null);
        passwords(CONSUMER_PASSWORD, "baru4567", "baru4567");
        // Success is shown by the token changing and by edit mode closing, with the edit button
        // back and the save button and password area hidden.
        waitUntil(() -> !session.equals(Prefs.getString("session_token", null)) && visibility(R.id.button_edit) == View.VISIBLE);
        assertEquals(View.GONE, visibility(R.id.area_edit_password));
        assertEquals(View.GONE, visibility(R.id.button_simpan));
        // Logging in with the new password checks that the server stored it.
        logIn(CONSUMER, "baru4567");
    }

    @Test
    public void saveChecksPasswordFieldsAndServerAnswer() {
        openProfile();
        click(profile, R.id.button_edit);
        // Saving with nothing changed leaves edit mode straight away.
        click(profile, R.id.button_simpan);
        assertEquals(View.VISIBLE, visibility(R.id.button_edit));
        assertEquals(View.GONE, visibility(R.id.button_simpan));

        click(profile, R.id.button_edit);
        click(profile, R.id.button_edit_password);
        // Three rejections come in a row: new passwords that differ, an empty new password, and a
        // wrong old password refused by the server. Each message is waited for separately.
        passwords(CONSUMER_PASSWORD, "baru4567", "baru9999");
        waitUntil(() -> snackbarShows("Kedua Password baru yang anda inputkan kembali tidak sama."));
        passwords(CONSUMER_PASSWORD, "", "baru4567");
        waitUntil(() -> snackbarShows("Pastikan field Password yang dibutuhkan terisi."));
        passwords("salah", "baru4567", "baru4567");
        waitUntil(() -> snackbarShows("Password lama salah."));
        // After the rejections the password area is still open for another try.
        assertEquals(View.VISIBLE, visibility(R.id.area_edit_password));
        // No change was accepted, so the original password still logs in.
        logIn(CONSUMER, CONSUMER_PASSWORD);
    }

    @Test
    public void loadAndSaveFailuresAreShownAndNotRetried() throws Exception {
        // Removing the cities table makes the profile load report one failure while the name still
        // appears.
        startServer(seed -> seed.getAsJsonObject("tables").remove("cities"));
        openProfile();
        toastsStopAt(1);

        // The server goes down after the profile has loaded, so only the save request fails. That
        // is reported by snackbar, and the save button stays visible.
        serverDown();
        click(profile, R.id.button_edit);
        click(profile, R.id.button_edit_password);
        passwords(CONSUMER_PASSWORD, "baru4567", "baru4567");
        waitUntil(() -> snackbarShows("Terdapat Kesalahan Jaringan"));
        assertEquals(View.VISIBLE, visibility(R.id.button_simpan));

        // A second screen opened while offline adds one more toast, taking the running count to
        // two.
        start(ProfileActivity.class);
        toastsStopAt(2);
    }
}
