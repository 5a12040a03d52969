/*
 * Home screen that shows a slider of featured articles, unit-sold totals, a banner counting down
 * to a deadline, and buttons that open the other screens. onCreate picks the consumer or SMB
 * variant from the "serialnumberdetail" preference and asks the presenter for featured articles.
 * The presenter answers through the HomeView callbacks, and onSuccessGetFeaturedArticle then
 * requests the user profile, whose deadline is saved to preferences. onResume requests the profile
 * again and builds the banner from the saved deadline. Logout clears the session preferences and
 * opens the login screen.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.HomeImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourceArticle;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorProfile;
import valdedex.com.lenovoirapromotor.presenter.HomePresenter;
import valdedex.com.lenovoirapromotor.util.DateHelper;
import valdedex.com.lenovoirapromotor.view.adapter.ScreenSlideFeaturedArticleAdapter;
import valdedex.com.lenovoirapromotor.view.dialogs.HelpDialogFragment;
import valdedex.com.lenovoirapromotor.view.mvpView.HomeView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pixplicity.easyprefs.library.Prefs;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class HomeActivity extends BaseActivity implements HomeView {
    @BindView(R.id.slide_pager)
    ViewPager mPager;
    @BindView(R.id.view_circles)
    CirclePageIndicator mPageIndicator;
    @BindView(R.id.progress_bar_slide)
    ProgressBar progressBarSlide;
    @BindView(R.id.text_unit_sold)
    TextView textUnitSold;
    @BindView(R.id.text_unit_sold_smb)
    TextView textUnitSoldSMB;
    @BindView(R.id.text_quarter_left)
    TextView textQuarterLeft;
    @BindView(R.id.button_add_sales)
    LinearLayout btn_add_sales;
    @BindView(R.id.button_add_sales_smb)
    LinearLayout btn_add_sales_smb;
    @BindView(R.id.ll_total_consumer)
    LinearLayout ll_total_consumer;
    @BindView(R.id.ll_total_smb)
    LinearLayout ll_total_smb;
    /**
     * Created on the first help tap and reused on every later tap.
     */
    HelpDialogFragment helpDialogFragment;
    @BindView(R.id.area_quarter_left)
    View areaQuarterLeft;
    /**
     * Set at the start of onCreate, before any request; its results come back to this activity
     * through the HomeView callbacks.
     */
    HomePresenter presenter;

    /**
     * Days until the stored deadline, recomputed on each onResume; it holds -1 only until the
     * first resume.
     */
    private int dayLeft = -1;
    /**
     * Replaced by a new adapter each time featured articles arrive.
     */
    private PagerAdapter mPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must be set by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        presenter = new HomeImpl(this);

        boolean hideTotalConsumer = false;
        // A missing preference counts as "consumer". Any other value, compared ignoring case,
        // selects the SMB layout, which hides the consumer add-sales button and total and sets
        // hideTotalConsumer to true.
        if (Prefs.getString("serialnumberdetail", "consumer").equalsIgnoreCase("consumer")) {
            btn_add_sales_smb.setVisibility(View.GONE);
            ll_total_smb.setVisibility(View.GONE);
            hideTotalConsumer = false;
        } else {
            btn_add_sales.setVisibility(View.GONE);
            ll_total_consumer.setVisibility(View.GONE);
            hideTotalConsumer = true;
        }
        // Starts the load chain: on success, onSuccessGetFeaturedArticle asks for the profile.
        presenter.getFrontFeaturedArticle(hideTotalConsumer);
        // Subscribes this device to the Firebase Cloud Messaging topic "articles" each time the
        // activity is created; senders must use the same topic name.
        FirebaseMessaging.getInstance().subscribeToTopic("articles");
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_home;
    }

    @OnClick(R.id.button_add_sales)
    void goToAddSalesPage() {
        Intent addSalesIntent = new Intent(this, AddSalesActivity.class);
        // The "smb" extra tells AddSalesActivity which variant to add: false for this button, true
        // for the SMB button below.
        addSalesIntent.putExtra("smb", false);
        startActivity(addSalesIntent);
    }

    @OnClick(R.id.button_add_sales_smb)
    void goToAddSalesPageSMB() {
        Intent addSalesIntent = new Intent(this, AddSalesActivity.class);
        addSalesIntent.putExtra("smb", true);
        startActivity(addSalesIntent);
    }

    @OnClick(R.id.button_your_sales)
    void goToUserSales() {
        Intent userSalesIntent = new Intent(this, UserSalesWithSMBActivity.class);
        startActivity(userSalesIntent);
    }

    @OnClick(R.id.button_profil_anda)
    void goToProfilePage() {
        Intent profileIntent = new Intent(this, ProfileActivity.class);
        startActivity(profileIntent);
    }

    @OnClick(R.id.button_notification)
    void goToNotificationPage() {
        Intent notificationIntent = new Intent(this, NotificationActivity.class);
        startActivity(notificationIntent);
    }

    @OnClick(R.id.button_artikel)
    void goToArticleList() {
        Intent articleIntent = new Intent(this, ArticleListActivity.class);
        startActivity(articleIntent);
    }

    @OnClick(R.id.button_katalog)
    void goToKatalog() {
        Intent katalogIntent = new Intent(this, ProductCatalogActivity.class);
        startActivity(katalogIntent);
    }

    @OnClick(R.id.button_insentif)
    void goToincentivePage() {
        Intent incentiveIntent = new Intent(this, PromotorIncentiveWithSMBActivity.class);
        startActivity(incentiveIntent);
    }

    @OnClick(R.id.button_keluar)
    void logOut() {
        showLogoutAlert();
    }

    @OnClick(R.id.button_help)
    void help() {
        // Lazy creation keeps one dialog instance for the life of the activity.
        if (helpDialogFragment == null) {
            helpDialogFragment = new HelpDialogFragment();
            // The context is set only once, when the dialog is first created.
            helpDialogFragment.setContext(this);
        }
        // The "dialog_help" tag identifies the dialog in the fragment manager.
        helpDialogFragment.show(getSupportFragmentManager(), "dialog_help");
    }

    @Override
    public void onSuccessGetFeaturedArticle(List<ResourceArticle> articles) {
        // A fresh adapter is built over the given list on each call; the indicator is attached
        // only when the pager is bound.
        mPagerAdapter = new ScreenSlideFeaturedArticleAdapter(getSupportFragmentManager(), articles);
        if (mPager != null) {
            mPager.setAdapter(mPagerAdapter);
            mPageIndicator.setViewPager(mPager);
        }
        // The profile is requested only after the articles arrive, so the unit totals fill in
        // after the slider.
        presenter.getUserProfile();
        // The slider's progress bar is hidden on success.
        progressBarSlide.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessGetUserProfile(ResourcePromotorProfile resourcePromotorProfile) {
        // Each total gets a " Unit" suffix, so 12 is shown as "12 Unit".
        textUnitSold.setText(resourcePromotorProfile.getTotalUnits() + " Unit");
        textUnitSoldSMB.setText(resourcePromotorProfile.getSMBTotalUnits() + " Unit");
        // The deadline is stored under "date_key"; onResume counts the days left to it.
        Prefs.putString("date_key", resourcePromotorProfile.getDeadline());
    }

    @Override
    public void onSuccesGetUserInsentive() {

    }

    private void showLogoutAlert() {
        new MaterialDialog.Builder(HomeActivity.this)
                .title("Perhatian")
                .content("Anda yakin ingin keluar dari akun anda sekarang ?")
                .positiveText("Keluar")
                .negativeText("Batal")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Clearing both keys ends the session. finish closes this screen, so
                        // pressing back on the login screen does not return here.
                        Prefs.putString("session_token", null);
                        Prefs.putString("promotor_code", null);
                        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .cancelable(true)
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile requested here updates "date_key" only when its callback runs, so the next
        // line counts from the deadline saved earlier.
        presenter.getUserProfile();
        // The day count from DateHelper.dayLeft is converted to an int before the range checks
        // below.
        dayLeft = Integer.valueOf(DateHelper.dayLeft(Prefs.getString("date_key", "")));
        // From 1 to 7 days, the banner shows the count, e.g. 5 gives "...Dalam 5 Hari". At 0 it
        // shows the midnight message. Negative values and values above 7 hide the banner and
        // clear its text.
        if (dayLeft <= 7 && dayLeft >= 1) {
            areaQuarterLeft.setVisibility(View.VISIBLE);
            textQuarterLeft.setText("Quarter Akan Berakhir Dalam " + dayLeft + " Hari");
        } else if (dayLeft == 0) {
            areaQuarterLeft.setVisibility(View.VISIBLE);
            textQuarterLeft.setText("Quarter Akan Berakhir Pukul 24.00 Waktu Setempat");
        } else {
            areaQuarterLeft.setVisibility(View.GONE);
            textQuarterLeft.setText("");
        }
    }


    @Override
    public void dismissProgress() {

    }
}
