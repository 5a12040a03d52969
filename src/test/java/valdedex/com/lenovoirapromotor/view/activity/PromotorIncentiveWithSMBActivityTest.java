/*
 * UI tests for the incentive screen for consumer and SMB accounts. open logs in, starts the
 * activity and waits until the total incentive text is filled. text, progress and hint read views
 * by id. label builds the month caption the screen should show. pickMonth drives the month picker
 * dialog. Expected months are taken from YearMonth.now(), so they track the day the tests run. The
 * tests cover the current and previous month for a consumer, the two-target page for SMB, a month
 * outside the history showing the hint, and offline loads for both accounts.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

import org.junit.Test;

import java.time.YearMonth;
import org.robolectric.shadows.ShadowDialog;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The seed's month history covers this month and the two before it; the screen opens on this month. */
public class PromotorIncentiveWithSMBActivityTest extends AppTestBase {
    /**
     * Indexed by month value minus one, so a month value of 3 gives MONTHS[2] followed by a space
     * and the year.
     */
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
            "Agustus", "September", "Oktober", "November", "Desember"};
    /**
     * Read once when the class loads, and used both to pick months and to build the expected
     * labels.
     */
    private static final YearMonth NOW = YearMonth.now();

    private PromotorIncentiveWithSMBActivity screen;

    private void open(String user, String password) {
        logIn(user, password);
        screen = start(PromotorIncentiveWithSMBActivity.class);
        // An empty total means the achievement data has not arrived yet.
        waitUntil(() -> !text(R.id.text_total_insentif).isEmpty());
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int progress(int id) {
        return ((ArcProgress) screen.findViewById(id)).getProgress();
    }

    private int hint() {
        return screen.findViewById(R.id.not_available_hint).getVisibility();
    }

    private static String label(YearMonth month) {
        return MONTHS[month.getMonthValue() - 1] + " " + month.getYear();
    }

    /** Through the picker's month (0-11) and year wheels and its OK button. */
    private void pickMonth(YearMonth pick) {
        // The month wheel is zero-based, so month value 12 becomes 11, while the year wheel takes
        // the year as is.
        int month = pick.getMonthValue() - 1;
        int year = pick.getYear();
        click(screen, R.id.button_month);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's view holds the month wheel as child 0 and the year wheel as child 1.
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        ((NumberPicker) wheels.getChildAt(0)).setValue(month);
        ((NumberPicker) wheels.getChildAt(1)).setValue(year);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void consumerMonthAchievementAndPicker() {
        open(CONSUMER, CONSUMER_PASSWORD);
        assertEquals(label(NOW), text(R.id.text_month_active));
        assertEquals("Rp 450.000", text(R.id.text_total_insentif));
        // The percentage text and the arc progress show the same value, here 37.
        assertEquals("37%", text(R.id.text_count_percentage));
        assertEquals(37, progress(R.id.arc_progress_target));
        assertEquals("12", text(R.id.text_total_sales));

        // Picking the previous month reloads. The new total is the wait condition, and the caption
        // and arc are then checked against that month.
        pickMonth(NOW.minusMonths(1));
        waitUntil(() -> text(R.id.text_total_insentif).equals("Rp 850.000"));
        assertEquals(label(NOW.minusMonths(1)), text(R.id.text_month_active));
        assertEquals(80, progress(R.id.arc_progress_target));
    }

    @Test
    public void smbRoleGetsGatePage() {
        open(SMB, SMB_PASSWORD);
        // The SMB page shows sales against target as "7/10", which matches the 70% below. Its
        // second counter and arc are at zero.
        assertEquals("7/10", text(R.id.text_total_sales));
        assertEquals("0/10", text(R.id.text_total_sales_2));
        assertEquals("70%", text(R.id.text_count_percentage));
        assertEquals(70, progress(R.id.arc_progress_target));
        assertEquals(0, progress(R.id.arc_progress_target_2));
    }

    @Test
    public void monthWithoutDataShowsHintOnBothPages() {
        // The same steps run for both accounts, each with its own login and screen.
        for (String[] account : new String[][]{{CONSUMER, CONSUMER_PASSWORD}, {SMB, SMB_PASSWORD}}) {
            open(account[0], account[1]);
            assertEquals(View.GONE, hint());
            // Three months back lies outside the seeded history, so the hint appears. Two months
            // back is inside it, so the hint goes away again.
            pickMonth(NOW.minusMonths(3));
            waitUntil(() -> hint() == View.VISIBLE);
            assertEquals(label(NOW.minusMonths(3)), text(R.id.text_month_active));
            pickMonth(NOW.minusMonths(2));
            waitUntil(() -> hint() == View.GONE);
        }
    }

    @Test
    public void offlineAchievementsShowOneToastAndAreNotRetried() throws Exception {
        String[][] accounts = {{CONSUMER, CONSUMER_PASSWORD}, {SMB, SMB_PASSWORD}};
        for (int i = 0; i < 2; i++) {
            // Each loop restarts the server because the previous loop left it down. The toast
            // count carries over between loops, so the expected total is i + 1.
            startServer();
            logIn(accounts[i][0], accounts[i][1]);
            serverDown();
            start(PromotorIncentiveWithSMBActivity.class);
            toastsStopAt(i + 1);
        }
    }
}
