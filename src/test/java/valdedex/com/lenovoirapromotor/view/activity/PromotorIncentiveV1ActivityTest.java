/*
 * Logs in, waits for the incentive history list, expects three months, then lays out the list and
 * checks the first row's amount and achievement text.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;

public class PromotorIncentiveV1ActivityTest extends AppTestBase {

    @Test
    public void historyListsEveryMonthOfThePromoter() {
        logIn(CONSUMER, CONSUMER_PASSWORD);
        PromotorIncentiveV1Activity screen = start(PromotorIncentiveV1Activity.class);
        RecyclerView list = screen.findViewById(R.id.rv_incentive);
        // Waiting for any row and then asserting exactly three makes a wrong count fail at once,
        // with no timeout.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        // The tall layout binds row 0 so its holder can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rp 1.100.000", ((TextView) row.findViewById(R.id.text_incentive_amount)).getText().toString());
        assertEquals("100%", ((TextView) row.findViewById(R.id.count_percentage_em)).getText().toString());
    }
}
