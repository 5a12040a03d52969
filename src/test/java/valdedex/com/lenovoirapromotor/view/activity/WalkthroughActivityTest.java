/*
 * Starts the walkthrough screen and checks that its pager has four slides, that the badge image is
 * gone on slide 0 but shown on slides 1 and 3, and that the login button starts LoginActivity and
 * finishes this screen.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WalkthroughActivityTest extends AppTestBase {

    @Test
    public void slidesBadgeAndLogin() {
        WalkthroughActivity screen = start(WalkthroughActivity.class);
        ViewPager pager = screen.findViewById(R.id.slide_pager);
        View badge = screen.findViewById(R.id.image_ira_badge);
        assertEquals(4, pager.getAdapter().getCount());
        // Ending on page 0 makes the badge switch from visible back to gone, so the check cannot
        // pass on the screen's first state alone.
        for (int page : new int[]{1, 3, 0}) {
            pager.setCurrentItem(page, false);
            waitUntil(() -> badge.getVisibility() == (page == 0 ? View.GONE : View.VISIBLE));
        }
        click(screen, R.id.button_login);
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
