/*
 * Checks the password reset request. A known email leads to a dialog titled "Perhatian" whose
 * positive button closes the screen, and a blank email gives a snackbar and no dialog. request
 * starts the screen, fills the username field and clicks reset.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.app.Dialog;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ForgotPasswordActivityTest extends AppTestBase {

    private ForgotPasswordActivity request(String email) {
        ForgotPasswordActivity screen = start(ForgotPasswordActivity.class);
        ((EditText) screen.findViewById(R.id.form_username)).setText(email);
        click(screen, R.id.button_reset);
        return screen;
    }

    @Test
    public void knownEmailGetsConfirmation() {
        ForgotPasswordActivity screen = request(CONSUMER);
        MaterialDialog[] dialog = new MaterialDialog[1];
        waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The latest dialog may not be the confirmation yet, so the test waits until a showing
            // dialog has that title and keeps it for the click.
            return d != null && d.isShowing() && (dialog[0] = (MaterialDialog) d).getTitleView().getText().toString().equals("Perhatian");
        });
        dialog[0].getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyEmailIsAFormError() {
        // A value of only spaces counts as empty; the snackbar helper is shared with
        // LoginActivityTest.
        ForgotPasswordActivity screen = request("  ");
        assertEquals("Username belum terisi lengkap", LoginActivityTest.snackbar(screen));
        // A form error shows no dialog of any kind.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
