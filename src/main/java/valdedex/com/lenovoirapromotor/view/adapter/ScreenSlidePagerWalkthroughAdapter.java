/*
 * Drives a four-page walkthrough pager. Page 0 is a dedicated first-page fragment, and pages 1 to
 * 3 come from a shared page fragment created with that page's index. The two constructors build
 * the same index list and differ only in the fragment manager they pass up: an activity's support
 * manager, or a fragment's child manager for a pager nested inside a fragment. Every getItem call
 * creates a new fragment instance.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.view.fragment.ScreenSlideWalkthroughPageFragment;
import valdedex.com.lenovoirapromotor.view.fragment.ScreenSlideWalkthroughPageFragment1;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScreenSlidePagerWalkthroughAdapter extends FragmentPagerAdapter {

    /**
     * Holds 0, 1, 2 and 3. Its size is the page count, and each entry is the value handed to the
     * shared page factory, so position 2 yields newInstance(2).
     */
    private List<Integer> page;

    public ScreenSlidePagerWalkthroughAdapter(AppCompatActivity context) {
        super(context.getSupportFragmentManager());

        page = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            page.add(i);
        }
    }

    public ScreenSlidePagerWalkthroughAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager());

        page = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            page.add(i);
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ScreenSlideWalkthroughPageFragment1();
            default:
                return ScreenSlideWalkthroughPageFragment.newInstance(page.get(position));
        }
    }

    /**
     * Every page is reported as changed, so the pager looks pages up again after
     * notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * The ID equals the position, so a page's identity in the fragment manager depends only on
     * where it sits.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return page.size();
    }

}
