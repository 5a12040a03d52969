/*
 * Shows a one-page ViewPager whose page is an incentive list chosen by the "serialnumberdetail"
 * preference. onCreate reads that role, builds the adapter with it and attaches the adapter to the
 * pager. The adapter creates the matching fragment on first request, caches it and passes an "smb"
 * flag to it. The back button closes the screen.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.view.fragment.PromotorIncentiveFragment;
import valdedex.com.lenovoirapromotor.view.fragment.PromotorSMBIncentiveFragment;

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

public class PromotorIncentiveWithSMBActivity extends BaseActivity {

    ViewPager viewPager;
    DemoCollectionPagerAdapter demoCollectionPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing preference defaults to "consumer". Any other value, with case ignored, selects
        // the SMB fragment in the adapter.
        String role = Prefs.getString("serialnumberdetail", "consumer");
        demoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager(), role);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(demoCollectionPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        // getCount returns 1, so there is only one tab. The strip is hidden while the pager still
        // shows its single page.
        tabLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_back)
    void back() {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_promotor_insentive_with_s_m_b;
    }

    /**
     * Picks the fragment class and the "smb" argument from role. getPageTitle ignores position and
     * depends only on role.
     */
    public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

        String role;
        /**
         * Caches fragments by position, so repeated getItem calls for the same index return the
         * same instance instead of building a new one.
         */
        private HashMap<Integer, Fragment> fragmentHashMap;

        public DemoCollectionPagerAdapter(FragmentManager fm, String role) {
            super(fm);
            fragmentHashMap = new HashMap<Integer, Fragment>();
            this.role = role;
        }

        @Override
        public Fragment getItem(int i) {
            if (fragmentHashMap.get(i) != null)
                return fragmentHashMap.get(i);
            else {
                Fragment fragment;
                // Example: role "Consumer" gives PromotorIncentiveFragment with smb "false". Role
                // "smb" gives PromotorSMBIncentiveFragment with smb "true".
                if (role.equalsIgnoreCase("consumer"))
                    fragment = new PromotorIncentiveFragment();
                else fragment = new PromotorSMBIncentiveFragment();
                fragmentHashMap.put(i, fragment);

                Bundle args = new Bundle();
                if (role.equalsIgnoreCase("consumer")) {
                    args.putString("smb", "false");
                } else {
                    args.putString("smb", "true");
                }
                fragment.setArguments(args);
                return fragment;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (role.equalsIgnoreCase("consumer")) {
                return "Consumer Product";
            } else {
                return "SMB Product";
            }
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
