/*
 * Displays product families as scrollable tabs over a swipeable pager. onCreate creates the
 * presenter with this activity as its view and requests the families. When onFamilyProductFetched
 * delivers them, setUpTab builds a fragment adapter from the list and links the tabs and the pager
 * in both directions. showProgress and dismissProgress let the presenter show a single
 * non-cancelable dialog while the fetch runs.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.ProductCatalogImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourceProductFamily;
import valdedex.com.lenovoirapromotor.presenter.ProductCatalogPresenter;
import valdedex.com.lenovoirapromotor.view.adapter.TabCatalogAdapter;
import valdedex.com.lenovoirapromotor.view.mvpView.ProductCatalogView;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ProductCatalogActivity extends BaseActivity implements ProductCatalogView {

    @BindView(R.id.sliding_tabs_catalog)
    TabLayout tabCatalog;
    @BindView(R.id.viewpager_catalog)
    ViewPager viewPagerCatalog;

    private TabCatalogAdapter tabCatalogAdapter;
    private MaterialDialog mProgressDialog;
    private ProductCatalogPresenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ProductCatalogImpl(this);
        presenter.getProductFamily();
    }

    /**
     * Runs once per fetched result; each call builds a new adapter and registers new listeners on
     * top of any added by earlier calls.
     */
    private void setUpTab(final List<ResourceProductFamily> resourceProductFamilyList) {
        tabCatalogAdapter = new TabCatalogAdapter(getSupportFragmentManager(), resourceProductFamilyList);
        try {
            viewPagerCatalog.setAdapter(tabCatalogAdapter);
            // setupWithViewPager creates one tab per adapter page, taking each tab's title from
            // the adapter.
            tabCatalog.setupWithViewPager(viewPagerCatalog);
            tabCatalog.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Keeps two pages on each side of the current one alive, so neighbouring family
            // fragments are not rebuilt on short swipes.
            viewPagerCatalog.setOffscreenPageLimit(2);
            viewPagerCatalog.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Selects the tab that matches the page the user swiped to.
                    tabCatalog.getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
            });
            // The base listener moves the pager to the selected tab, which completes the two-way
            // link with the page listener above.
            tabCatalog.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPagerCatalog) {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    super.onTabSelected(tab);
                }

            });
        } catch (Exception ignored) {
        }
    }

    @OnClick(R.id.button_back)
    void back(){
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_product_catalog;
    }

    @Override
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new MaterialDialog.Builder(this)
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .progress(true, 0)
                    .build();
        }

        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onFamilyProductFetched(List<ResourceProductFamily> resourceProductFamilyList) {
        setUpTab(resourceProductFamilyList);
    }
}
