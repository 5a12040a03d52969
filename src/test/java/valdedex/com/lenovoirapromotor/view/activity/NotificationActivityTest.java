/*
 * Robolectric tests for the notification screen: each logs in, starts the activity and waits on
 * the list adapter before checking what it shows. The first test lays out the list so its rows can
 * be read, then restarts the server with an empty notifications table, logs in again and drives a
 * pull through pull, expecting the list to empty and the empty-state area to appear. The second
 * stops the server before the screen starts. pull is static so another test class can reuse it on
 * its own XRecyclerView.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.carlrocks.xrecyclerview.XRecyclerView;
import com.google.gson.JsonArray;

import org.junit.Test;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;

public class NotificationActivityTest extends AppTestBase {

    /** A drag down from the top of the list, as a user pulls to refresh. */
    static void pull(XRecyclerView rv) {
        // Both events share downTime t, and the up event is stamped 300 ms later. The finger moves
        // from y 10 to y 1000 at x 100, a 990 px drag downward with no ACTION_MOVE in between.
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 1000, 0));
    }

    @Test
    public void listsNotificationsNewestFirstAndRefreshReloads() throws Exception {
        logIn(CONSUMER, CONSUMER_PASSWORD);
        NotificationActivity activity = start(NotificationActivity.class);
        XRecyclerView rv = activity.findViewById(R.id.rv_notification);
        // Row holders exist only after the adapter has its three items and the list has been laid
        // out, so the wait comes before measure and layout.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // Zero specs mean UNSPECIFIED, and the 1000x2000 layout leaves room to bind all three
        // rows, so positions 0-2 return holders.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        String[] titles = {"Penjualan Diterima", "Pemeliharaan Sistem", "Target Desember"};
        for (int i = 0; i < 3; i++) {
            TextView title = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_title_notification);
            assertEquals(titles[i], title.getText().toString());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.area_not_available).getVisibility());

        // The seed edit replaces the notifications table with an empty array. The test logs in
        // again before pulling, so the refresh reads the emptied table.
        startServer(seed -> seed.getAsJsonObject("tables").add("notifications", new JsonArray()));
        logIn(CONSUMER, CONSUMER_PASSWORD);
        pull(rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.area_not_available).getVisibility());
    }

    @Test
    public void offlineListShowsOneToastAndIsNotRetried() {
        logIn(CONSUMER, CONSUMER_PASSWORD);
        // The server goes down after login but before start, so the screen's first load is the
        // call that fails.
        serverDown();
        start(NotificationActivity.class);
        toastsStopAt(1);
    }
}
