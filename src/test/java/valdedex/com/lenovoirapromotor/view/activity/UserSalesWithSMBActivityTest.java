/*
 * UI tests for the sales history screen. open logs in, starts the activity and waits until the
 * list in its first fragment has a given count. row scrolls and lays out the list so a row's
 * holder exists, and serials reads each row's serial in order. tap opens a row's detail dialog and
 * waits for its data. pick sets a date through the filter's date picker. Seed rows come from sale
 * and table. The tests cover paging and refresh, details of a sale just sent through
 * AddSalesActivityTest's helpers, date and status filters, a recreated screen, load failures, and
 * SMB sales.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.carlrocks.xrecyclerview.XRecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;

public class UserSalesWithSMBActivityTest extends AppTestBase {

    /**
     * Both fields are set by open, or directly in the recreate test. row, serials and the tests
     * read them.
     */
    private UserSalesWithSMBActivity activity;
    private XRecyclerView rv;

    /**
     * Builds one sales seed row. Both input_date and created_at get the given day followed by a
     * fixed time of 10:00:00.
     */
    private static JsonObject sale(int id, int user, String sn, String status, String day) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("user_id", user);
        r.addProperty("serial_number", sn);
        r.addProperty("status", status);
        r.addProperty("input_date", day + " 10:00:00");
        r.addProperty("created_at", day + " 10:00:00");
        return r;
    }

    /**
     * Returns the seed's own array, so rows added to it go into the data the server starts with.
     */
    private static JsonArray table(JsonObject seed, String name) {
        return seed.getAsJsonObject("tables").getAsJsonArray(name);
    }

    private void open(String email, String password, int rows) {
        logIn(email, password);
        activity = start(UserSalesWithSMBActivity.class);
        // The list lives in the first fragment's view. requireView throws if that view has not
        // been created yet.
        rv = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_user_sales);
        waitUntil(() -> rv.getAdapter().getItemCount() == rows);
    }

    /** The row view at {@code position}, scrolled into a 1000x600 list. */
    private View row(int position) {
        // Only rows inside the 1000x600 window get holders, so the list scrolls to the position
        // first and is then measured exactly and laid out. row(19), for example, brings the last
        // row of the first page into view.
        rv.scrollToPosition(position);
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 600);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> serials() {
        List<String> out = new ArrayList<>();
        // Each row(i) call scrolls and lays out again, so this reads serials for rows below the
        // visible window too.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(text(row(i), R.id.text_sn));
        return out;
    }

    private static String text(Object parent, int id) {
        // Dialog and View have no common type for findViewById, so the parent is checked and cast
        // to whichever it is.
        View v = parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Taps a row and returns the detail dialog once its data is shown. */
    private Dialog tap(View row) {
        // The previous dialog is kept so the wait can tell a new dialog from an old one. The wait
        // also needs detail_area to be visible, which marks the detail data as shown.
        Dialog before = ShadowDialog.getLatestDialog();
        row.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.detail_area).getVisibility() == View.VISIBLE);
        return ShadowDialog.getLatestDialog();
    }

    private void pick(int button, int year, int month, int day) {
        // The start and end date buttons sit inside filterArea.
        activity.filterArea.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 0 is the first month.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date-set handling before the date captions are read.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Twenty extra rows fill the first page, so open waits for exactly 20. Scrolling to row 19
     * loads the next page, and its five rows bring the total to 25.
     */
    @Test
    public void listsPagesOf20LoadsMoreRefreshesAndOpensDetails() throws Exception {
        startServer(seed -> {
            for (int i = 0; i < 20; i++) table(seed, "promoter_v1_sales_detail").add(sale(100 + i, 1, "XT" + i, "pending", "2026-01-01"));
        });
        open(CONSUMER, CONSUMER_PASSWORD, 20);
        row(19);
        waitUntil(() -> rv.getAdapter().getItemCount() == 25);

        // Rows 21 and 23 come from the base seed on the second page: one is rejected as a
        // duplicate and one is accepted. Each detail dialog is dismissed before the next tap so
        // tap sees a new dialog.
        View duplicated = row(21);
        assertEquals("Ditolak - Duplikat", text(duplicated, R.id.text_status));
        Dialog rejected = tap(duplicated);
        assertEquals("NB14A0005", text(rejected, R.id.text_SN));
        assertEquals("Garuda Pro 13", text(rejected, R.id.text_title));
        assertEquals("Toko Sinar Jaya Elektronik", text(rejected, R.id.text_toko));
        assertEquals("Jumat, 20 November 2026 10:15", text(rejected, R.id.text_tanggal));
        rejected.dismiss();

        View success = row(23);
        assertEquals("Diterima", text(success, R.id.text_status));
        Dialog accepted = tap(success);
        assertEquals("NB14A0010", text(accepted, R.id.text_SN));
        assertEquals("Nusa Book 14", text(accepted, R.id.text_title));
        assertEquals("Nusa Book", text(accepted, R.id.text_tipe_product));
        accepted.dismiss();

        // The list is scrolled back to the top before the pull, and the refresh returns it to a
        // single page of 20.
        row(0);
        NotificationActivityTest.pull(rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 20);
    }

    @Test
    public void saleAcceptedJustNowShowsItsAcceptedDetail() {
        // Each walk lists the account, password, serial sent, expected product title and expected
        // row count after the sale.
        String[][] walks = {{CONSUMER, CONSUMER_PASSWORD, "NB14A0001", "Nusa Book 14", "6"}, {SMB, SMB_PASSWORD, "SMB0000001", "Garuda Pro X360", "4"}};
        for (String[] walk : walks) {
            // The third argument selects the SMB flow for the SMB account.
            AddSalesActivity sales = AddSalesActivityTest.screen(walk[0], walk[1], walk[0].equals(SMB));
            // A successful photo result is delivered with request code 1 before the sale is sent.
            sales.onActivityResult(1, Activity.RESULT_OK, AddSalesActivityTest.photo());
            assertEquals("Penjualan " + walk[2] + " berhasil dikirim", AddSalesActivityTest.send(sales, walk[2]));
            open(walk[0], walk[1], Integer.parseInt(walk[4]));
            // The sale just sent is the newest, so it is the top row and already shows as
            // accepted.
            assertEquals("Diterima", text(row(0), R.id.text_status));
            Dialog accepted = tap(row(0));
            assertEquals(walk[2], text(accepted, R.id.text_SN));
            assertEquals(walk[3], text(accepted, R.id.text_title));
        }
    }

    @Test
    public void filtersByPickedDatesAndCheckedStatusesThenResets() throws Exception {
        startServer(seed -> {
            JsonArray t = table(seed, "promoter_v1_sales_detail");
            // Five rows: FA, FB and FC fall inside the range picked below, FD lies after it and FE
            // before it. Their statuses are success, pending, expired, success and duplicated.
            t.add(sale(101, 1, "FA", "success", "2020-01-10"));
            t.add(sale(102, 1, "FB", "pending", "2020-01-15"));
            t.add(sale(103, 1, "FC", "expired", "2020-01-20"));
            t.add(sale(104, 1, "FD", "success", "2020-02-15"));
            t.add(sale(105, 1, "FE", "duplicated", "2019-12-31"));
        });
        // Ten rows means five base rows plus the five added.
        open(CONSUMER, CONSUMER_PASSWORD, 10);
        click(activity, R.id.button_filter);
        assertEquals(View.VISIBLE, activity.filterArea.getVisibility());
        pick(R.id.tanggal_mulai, 2020, 0, 1);
        pick(R.id.tanggal_selesai, 2020, 0, 31);
        assertEquals("1 Januari 2020", activity.textDateStart.getText().toString());
        assertEquals("31 Januari 2020", activity.textDateEnd.getText().toString());

        // After these two checkbox clicks the filter keeps FC and FA, newest first, and drops FB.
        activity.checkSuccess.performClick();
        activity.checkRejected.performClick();
        click(activity, R.id.button_filter_process);
        waitUntil(() -> serials().equals(Arrays.asList("FC", "FA")));

        // Clicking the same two boxes again brings back all three rows in range, again newest
        // first.
        activity.checkSuccess.performClick();
        activity.checkRejected.performClick();
        click(activity, R.id.button_filter_process);
        waitUntil(() -> serials().equals(Arrays.asList("FC", "FB", "FA")));

        // Reset clears the filter, returns the list to ten rows and shows a toast.
        activity.filterArea.findViewById(R.id.reset).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("Penyaringan Non Aktif", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterReachesTheShownListAfterTheScreenIsRecreated() throws Exception {
        startServer(seed -> {
            table(seed, "promoter_v1_sales_detail").add(sale(101, 1, "FA", "success", "2020-01-10"));
            table(seed, "promoter_v1_sales_detail").add(sale(102, 1, "FB", "pending", "2020-01-15"));
        });
        logIn(CONSUMER, CONSUMER_PASSWORD);
        // The activity is set up and then recreated. The filter controls used afterwards belong to
        // the new instance, and the result has to reach the list shown by that instance.
        ActivityController<UserSalesWithSMBActivity> controller = Robolectric.buildActivity(UserSalesWithSMBActivity.class).setup();
        activity = controller.recreate().get();
        rv = activity.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_user_sales);
        // Seven rows means five base rows plus the two added.
        waitUntil(() -> rv.getAdapter().getItemCount() == 7);
        pick(R.id.tanggal_mulai, 2020, 0, 1);
        pick(R.id.tanggal_selesai, 2020, 0, 31);
        activity.checkSuccess.performClick();
        click(activity, R.id.button_filter_process);
        // With only the success box clicked, just FA is listed.
        waitUntil(() -> serials().equals(Arrays.asList("FA")));
    }

    @Test
    public void loadFailuresShowOnceAndAreNotRetried() throws Exception {
        // With the store incentive table removed the list still loads five rows, and tapping the
        // accepted row gives the first toast.
        startServer(seed -> seed.getAsJsonObject("tables").remove("store_incentive_list"));
        open(CONSUMER, CONSUMER_PASSWORD, 5);
        assertEquals("Diterima", text(row(3), R.id.text_status));
        row(3).performClick();
        toastsStopAt(1);

        // The server goes down after the list has loaded. Tapping a row and then pulling to
        // refresh raise the running toast count to two and then three.
        serverDown();
        assertEquals("Ditolak - Duplikat", text(row(1), R.id.text_status));
        row(1).performClick();
        toastsStopAt(2);
        // The list is scrolled back to the top before the pull.
        row(0);
        NotificationActivityTest.pull(rv);
        toastsStopAt(3);
    }

    @Test
    public void smbPromoterSeesSmbSalesAndTheirRejectedDetail() throws Exception {
        startServer(seed -> {
            // The added duplicate sets its own creation time, product and store, overriding what
            // sale filled in.
            JsonObject dup = sale(4, 2, "SMB0000003", "duplicated", "2026-12-17");
            dup.addProperty("created_at", "2026-12-01 13:20:00");
            dup.addProperty("product_name", "Nusa Book 15");
            dup.addProperty("store_name", "CV Maju Bersama Komputer");
            table(seed, "smb_promoter_sales_detail").add(dup);
        });
        open(SMB, SMB_PASSWORD, 4);
        // SMB0000003 appears twice: once as the added duplicate and once as a base seed row.
        assertEquals(Arrays.asList("SMB0000003", "NB14A0009", "SMB0000010", "SMB0000003"), serials());
        assertEquals("Ditolak - Non Consumer", text(row(1), R.id.text_status));
        assertEquals("CV Maju Bersama Komputer", text(tap(row(0)), R.id.text_toko));
    }
}
