/*
 * Checks the home screen for each role: the featured slider size, the sold-unit totals, and which
 * add-sales button and totals block show. It also covers the help dialog's email and chat actions,
 * logout, the quarter-deadline banner and how load failures surface. home logs in, starts the
 * screen and waits until the slider has an adapter and the given unit view shows the expected
 * text, then checks the slider count. Some tests use an ActivityController instead of start, so
 * they can pause, resume or recreate the screen.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends AppTestBase {

    private HomeActivity home(String user, String password, int featured, int unitsId, String units) {
        logIn(user, password);
        HomeActivity home = start(HomeActivity.class);
        ViewPager pager = home.findViewById(R.id.slide_pager);
        // Waiting on both the slider and the totals keeps the checks from running before either
        // load has finished.
        waitUntil(() -> pager.getAdapter() != null && units.equals(((TextView) home.findViewById(unitsId)).getText().toString()));
        assertEquals(featured, pager.getAdapter().getCount());
        return home;
    }

    private static int shown(HomeActivity home, int id) {
        return home.findViewById(id).getVisibility();
    }

    @Test
    public void consumerHomeAddsSalesHelpsAndLogsOut() {
        HomeActivity home = home(CONSUMER, CONSUMER_PASSWORD, 2, R.id.text_unit_sold, "12 Unit");
        assertEquals(View.VISIBLE, shown(home, R.id.button_add_sales));
        assertEquals(View.GONE, shown(home, R.id.button_add_sales_smb));
        assertEquals(View.GONE, shown(home, R.id.ll_total_smb));
        // The seed's deadline is two weeks on: no banner yet.
        assertEquals(View.GONE, shown(home, R.id.area_quarter_left));
        // While the banner is hidden, its text stays empty.
        assertEquals("", ((TextView) home.findViewById(R.id.text_quarter_left)).getText().toString());

        click(home, R.id.button_add_sales);
        Intent add = nextStarted(home);
        assertEquals(AddSalesActivity.class.getName(), add.getComponent().getClassName());
        // A default of true makes this check fail if the extra is missing.
        assertFalse(add.getBooleanExtra("smb", true));

        click(home, R.id.button_help);
        DialogFragment help = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog_help");
        help.getDialog().findViewById(R.id.button_email).performClick();
        // The email intent arrives wrapped in a chooser, so the send intent itself is its
        // EXTRA_INTENT.
        Intent email = nextStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"support@helpdesk.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        help.getDialog().findViewById(R.id.button_whatsapp).performClick();
        // Without the chat app installed, the button opens its store page instead.
        assertEquals("market://details?id=com.whatsapp", nextStarted(home).getDataString());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Once the package is registered with the shadow package manager, the same button opens a
        // chat link aimed at that package.
        shadowOf(home.getPackageManager()).installPackage(whatsapp);
        help.getDialog().findViewById(R.id.button_whatsapp).performClick();
        Intent chat = nextStarted(home);
        assertEquals("com.whatsapp", chat.getPackage());
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone="));

        click(home, R.id.button_keluar);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the work posted by the confirm click before the checks read its effects.
        ShadowLooper.idleMainLooper();
        assertNull(Prefs.getString("session_token", null));
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void quarterBannerCountsDownToTheProfileDeadline() throws Exception {
        // Setting the first profile row's deadline to tomorrow should give a countdown of exactly
        // 1 day.
        startServer(seed -> seed.getAsJsonObject("tables").getAsJsonArray("promoter_v1_profile").get(0).getAsJsonObject()
                .addProperty("deadline", LocalDate.now().plusDays(1).toString()));
        logIn(CONSUMER, CONSUMER_PASSWORD);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        waitUntil(() -> "12 Unit".equals(((TextView) home.findViewById(R.id.text_unit_sold)).getText().toString()));
        // The banner is read only after a pause and resume that follow the completed load.
        controller.pause().resume();
        assertEquals(View.VISIBLE, shown(home, R.id.area_quarter_left));
        assertEquals("Quarter Akan Berakhir Dalam 1 Hari", ((TextView) home.findViewById(R.id.text_quarter_left)).getText().toString());
    }

    @Test
    public void helpChatStillWorksAfterTheScreenIsRecreated() {
        logIn(CONSUMER, CONSUMER_PASSWORD);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        click(controller.get(), R.id.button_help);
        // The help dialog is open when the screen is recreated, and the restored fragment's chat
        // button must still act: with no app installed it toasts and opens the store page.
        HomeActivity home = controller.recreate().get();
        DialogFragment help = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog_help");
        help.getDialog().findViewById(R.id.button_whatsapp).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.whatsapp", nextStarted(home).getDataString());
    }

    @Test
    public void loadFailuresShowOnceAndAreNotRetried() throws Exception {
        startServer(seed -> seed.getAsJsonObject("tables").remove("articles"));
        logIn(CONSUMER, CONSUMER_PASSWORD);
        start(HomeActivity.class);
        toastsStopAt(1);

        serverDown();
        start(HomeActivity.class);
        toastsStopAt(3);
    }

    @Test
    public void smbHomeShowsSmbTotalsAndButton() {
        // The SMB account has 1 featured article and its total appears in the SMB unit view.
        HomeActivity home = home(SMB, SMB_PASSWORD, 1, R.id.text_unit_sold_smb, "7 Unit");
        assertEquals(View.GONE, shown(home, R.id.button_add_sales));
        assertEquals(View.GONE, shown(home, R.id.ll_total_consumer));
        click(home, R.id.button_add_sales_smb);
        assertTrue(nextStarted(home).getBooleanExtra("smb", false));
    }
}
