package valdedex.com.lenovoirapromotor.view.activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class PromotorIncentiveV1ActivityTest extends AppTestBase {

    @Test
    public void historyListsEveryMonthOfThePromoter() {
        logIn(CONSUMER, CONSUMER_PASSWORD);
        PromotorIncentiveV1Activity screen = start(PromotorIncentiveV1Activity.class);
        RecyclerView list = screen.findViewById(R.id.rv_incentive);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }
}
