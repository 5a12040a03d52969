package valdedex.com.lenovoirapromotor.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The seed has month history for October to December 2026 only; the screen opens on the current month. */
public class PromotorIncentiveWithSMBActivityTest extends AppTestBase {

    private PromotorIncentiveWithSMBActivity screen;

    private void open(String user, String password) {
        logIn(user, password);
        screen = start(PromotorIncentiveWithSMBActivity.class);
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

    /** Month 0-11, through the picker's month and year wheels and its OK button. */
    private void pickMonth(int month, int year) {
        click(screen, R.id.button_month);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        ((NumberPicker) wheels.getChildAt(0)).setValue(month);
        ((NumberPicker) wheels.getChildAt(1)).setValue(year);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void consumerMonthAchievementAndPicker() {
        open(CONSUMER, CONSUMER_PASSWORD);
        assertEquals("Desember 2026", text(R.id.text_month_active));
        assertEquals("Rp 450.000", text(R.id.text_total_insentif));
        assertEquals("37%", text(R.id.text_count_percentage));
        assertEquals(37, progress(R.id.arc_progress_target));
        assertEquals("12", text(R.id.text_total_sales));

        pickMonth(10, 2026);
        waitUntil(() -> text(R.id.text_total_insentif).equals("Rp 850.000"));
        assertEquals("November 2026", text(R.id.text_month_active));
        assertEquals(80, progress(R.id.arc_progress_target));
    }

    @Test
    public void smbRoleGetsGatePage() {
        open(SMB, SMB_PASSWORD);
        assertEquals("7/10", text(R.id.text_total_sales));
        assertEquals("0/10", text(R.id.text_total_sales_2));
        assertEquals("70%", text(R.id.text_count_percentage));
        assertEquals(70, progress(R.id.arc_progress_target));
        assertEquals(0, progress(R.id.arc_progress_target_2));
    }

    @Test
    public void monthWithoutDataShowsHintOnBothPages() {
        for (String[] account : new String[][]{{CONSUMER, CONSUMER_PASSWORD}, {SMB, SMB_PASSWORD}}) {
            open(account[0], account[1]);
            assertEquals(View.GONE, hint());
            pickMonth(8, 2026);
            waitUntil(() -> hint() == View.VISIBLE);
            assertEquals("September 2026", text(R.id.text_month_active));
            pickMonth(9, 2026);
            waitUntil(() -> hint() == View.GONE);
        }
    }
}
