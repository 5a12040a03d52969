/*
 * Hosts a single-page pager of article lists whose audience depends on a stored preference.
 * onCreate reads the "serialnumberdetail" value, which defaults to "consumer", and hands it to the
 * pager adapter. The adapter turns that value into an "smb" argument for the ArticleFragment it
 * creates. The tab strip is linked to the pager but hidden.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.view.fragment.ArticleFragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

public class ArticleListActivity extends BaseActivity {

    DemoCollectionPagerAdapter demoCollectionPagerAdapter;
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the preference is unset, "consumer" is used, which yields "smb" = "false" below.
        String role = Prefs.getString("serialnumberdetail", "consumer");
        demoCollectionPagerAdapter =
                new DemoCollectionPagerAdapter(
                        getSupportFragmentManager(),
                        role);
        // Found after super.onCreate, which has already inflated getLayout().
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(demoCollectionPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        // Hidden after setup, so the tab wiring stays in place while no tabs are shown.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_article_list;
    }

    @OnClick(R.id.button_back)
    void back(){
        finish();
    }

    /**
     * Declared static so it holds no reference to the activity. getCount fixes it at one page.
     */
    public static class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Caches the fragment for each position, so repeated getItem calls for the same index
         * return the same instance.
         */
        private final HashMap<Integer, Fragment> fragmentHashMap = new HashMap<>();
        String role;

        public DemoCollectionPagerAdapter(FragmentManager fm, String role) {
            super(fm);
            this.role = role;
        }

        @Override
        public Fragment getItem(int i) {
            // With getCount at 1, only position 0 is requested, so at most one fragment is
            // created.
            if (fragmentHashMap.get(i) != null) {
                return fragmentHashMap.get(i);
            } else {
                ArticleFragment fragment = new ArticleFragment();
                fragmentHashMap.put(i, fragment);
                Bundle bundle = new Bundle();
                // Any role other than "consumer", in any letter case, counts as SMB. For example,
                // "Consumer" gives "false" and "dealer" gives "true". The flag travels as a
                // string, not a boolean.
                if(role.equalsIgnoreCase("consumer"))
                    bundle.putString("smb", "false");
                else
                    bundle.putString("smb", "true");
                fragment.setArguments(bundle);
                return fragment;
            }
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same role test as getItem. The title is not visible while the tab strip is
            // hidden.
            if(role.equalsIgnoreCase("consumer"))
                return "Consumer Product";
            else
                return "SMB Product";
        }
    }
}
