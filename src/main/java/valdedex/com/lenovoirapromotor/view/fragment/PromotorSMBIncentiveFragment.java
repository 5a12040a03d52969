/*
 * Shows a promoter's incentive progress on two gates for one chosen month. On activity creation it
 * takes the current month and year, writes the month label and asks the UserIncentivePresenter for
 * that month's SMB detail. The month button starts the same request for another month. The SMB
 * detail callback fills both gates' text, arcs and color areas from the first list entry, or shows
 * a hint when the list is empty. showProgress and dismissProgress are the dialog hooks this view
 * offers the presenter, and the other callbacks do nothing.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.UserIncentiveImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorIncentiveList;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorIncentiveNewResponse;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorSMBIncentiveResponse;
import valdedex.com.lenovoirapromotor.presenter.UserIncentivePresenter;
import valdedex.com.lenovoirapromotor.util.DateHelper;
import valdedex.com.lenovoirapromotor.view.adapter.IncentiveListWithHeaderAdapter;
import valdedex.com.lenovoirapromotor.view.mvpView.UserIncentiveView;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.demogorgorn.monthpicker.MonthPickerDialog;
import com.github.lzyzsd.circleprogress.ArcProgress;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PromotorSMBIncentiveFragment extends BaseFragment implements UserIncentiveView {

    @BindView(R.id.text_total_insentif)
    TextView textTotalInsentif;
    @BindView(R.id.text_target_amount)
    TextView textTargetAmount;
    @BindView(R.id.text_target_amount_2)
    TextView textTargetAmount2;
    @BindView(R.id.text_revenue_total)
    TextView textRevenueTotal;
    @BindView(R.id.text_revenue_total_2)
    TextView textRevenueTotal2;
    @BindView(R.id.text_day_left)
    TextView textDayLeft;
    @BindView(R.id.count_target_left)
    TextView textCountTargetLeft;
    @BindView(R.id.text_count_percentage)
    TextView textCountPercentage;
    @BindView(R.id.text_count_percentage_2)
    TextView textCountPercentage2;
    @BindView(R.id.arc_progress_target)
    ArcProgress arcProgressTarget;
    @BindView(R.id.arc_progress_target_2)
    ArcProgress arcProgressTarget2;
    @BindView(R.id.text_total_sales)
    TextView textTotalSales;
    @BindView(R.id.text_total_sales_2)
    TextView textTotalSales2;
    @BindView(R.id.area_color)
    View areaColor;
    @BindView(R.id.area_color_2)
    View areaColor2;
    /**
     * Captured once when the fragment is created, so the default month and the picker's initial
     * values reflect that moment, not the time the picker is later opened.
     */
    final Calendar today = Calendar.getInstance();
    @BindView(R.id.text_month_active)
    TextView textMonthActive;
    @BindView(R.id.not_available_hint)
    View notAvailableHint;
    private UserIncentivePresenter presenter;
    private IncentiveListWithHeaderAdapter incentiveListAdapter;
    private List<ResourcePromotorIncentiveList> resourceIncentiveLists = new ArrayList<>();

    private MaterialDialog mProgressDialog;

    /**
     * Zero-based month as returned by Calendar.MONTH (0 = January); one is added only when the
     * presenter is called.
     */
    int selectedBulan = 0;

    /**
     * Full four-digit year paired with selectedBulan.
     */
    int selectedTahun = 0;

    boolean isSMB = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "smb" argument must be present; the flag is true only when its string equals "true"
        // ignoring case, so "TRUE" also counts.
        isSMB = getArguments().getString("smb").equalsIgnoreCase("true");
        presenter = new UserIncentiveImpl(this);

        // Example: in March, Calendar.MONTH gives 2, so the label is built from "2" and the
        // request below is sent with month 3.
        selectedBulan = today.get(Calendar.MONTH);
        selectedTahun = today.get(Calendar.YEAR);

        textMonthActive.setText(DateHelper.replaceMonthToBahasa(selectedBulan + "") + " " + selectedTahun);

        presenter.getPromotorSMBAchievementDetail(selectedBulan + 1, selectedTahun);

    }

    private void showImage(String imagePath, ImageView imageView) {
        String baseUrl = "https://dev.promotor-app.example/files/scanned_barcode/";
        Glide
                .with(this)
                .load(baseUrl + imagePath)
                .into(imageView);

    }

    @Override
    public void showProgress() {
        // Built lazily on first use and then reused; it cannot be cancelled by back or an outside
        // touch, and progress(true, 0) makes it an indeterminate spinner.
        if (mProgressDialog == null) {
            mProgressDialog = new MaterialDialog.Builder(getContext())
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .progress(true, 0)
                    .build();
        }

        // The isShowing check keeps repeated calls from showing the same dialog twice.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Dismiss progress dialog.
     */
    @Override
    public void dismissProgress() {
        // The null check lets dismiss run before any showProgress call without effect.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.page_fragment_promotor_incentive_smb;
    }

    @OnClick(R.id.button_month)
    void setMonth() {
        // The picker defaults to today's year and month but highlights the current selection, and
        // allows years 2017 to 2040 and all twelve months. The month it returns is treated as
        // zero-based like Calendar.MONTH: it is stored as is and sent plus one, the same as in
        // onActivityCreated.
        new MonthPickerDialog.Builder(getContext(), new MonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int selectedMonth, int selectedYear) {
                selectedBulan = selectedMonth;
                selectedTahun = selectedYear;
                textMonthActive.setText(DateHelper.replaceMonthToBahasa(selectedBulan + "") + " " + selectedTahun);
                presenter.getPromotorSMBAchievementDetail(selectedMonth + 1, selectedYear);
            }

        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH)).setActivatedMonth(selectedBulan)
                .setMinYear(2017)
                .setActivatedYear(selectedTahun)
                .setMaxYear(2040)
                .setMinMonth(Calendar.JANUARY)
                .setTitle("Silahkan Pilih Bulan")
                .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER)
                .setOnMonthChangedListener(selectedMonth -> {
                })
                .setOnYearChangedListener(selectedYear -> {
                })
                .build()
                .show();
    }

    @Override
    public void onFailUreGetStoreDetail() {
        //nothing
    }

    @Override
    public void onSuccessGetPromotorAchievementDetail(List<ResourcePromotorIncentiveNewResponse> resource) {
        //nothing
    }

    @Override
    public void onSuccessGetPromotorSMBAchievementDetail(List<ResourcePromotorSMBIncentiveResponse> resource) {

        // Only the first element is read. An empty list shows notAvailableHint and leaves the
        // previous month's values on screen underneath it.
        if (resource.size() != 0) {
            ResourcePromotorSMBIncentiveResponse response = resource.get(0);
            textTotalInsentif.setText(response.getTotalIncentive());

            textTargetAmount.setText(response.getGateOneTotal() + " Unit");

            textTargetAmount2.setText(response.getGateTwoTotal() + " Unit");
            textRevenueTotal.setText(response.getGateOneIncentive());
            textRevenueTotal2.setText(response.getGateTwoIncentive());

            textDayLeft.setText(response.getDayLeft() + "");
            textCountTargetLeft.setText(response.getNote());

            // Percentages are rounded up, so 42.1 becomes 43, and that same int drives both the
            // label and the arc.
            int gateOnePercent = (int) Math.ceil(response.getGateOnePercent());
            int gateTwoPercent = (int) Math.ceil(response.getGateTwoPercent());

            textCountPercentage.setText(gateOnePercent + "%");
            textCountPercentage2.setText(gateTwoPercent + "%");
            arcProgressTarget.setProgress(gateOnePercent);
            arcProgressTarget2.setProgress(gateTwoPercent);

            // Shown as "total/target", so a total of 7 and a target of 10 reads "7/10".
            textTotalSales.setText(response.getGateOneTotal() + "/" + response.getGateOneTarget());
            textTotalSales2.setText(response.getGateTwoTotal() + "/" + response.getGateTwoTarget());

            // Each color string must be in a form Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws IllegalArgumentException before the hint is hidden.
            areaColor.setBackgroundColor(Color.parseColor(response.getGateOnePercentColor()));
            areaColor2.setBackgroundColor(Color.parseColor(response.getGateTwoPercentColor()));
            notAvailableHint.setVisibility(View.GONE);
        } else {
            notAvailableHint.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccessGetPromotorIncentiveList(List<ResourcePromotorIncentiveList> incentiveLists) {
        if (incentiveListAdapter != null) {
            this.resourceIncentiveLists = incentiveLists;
        }
    }

    @Override
    public void onFailureGetStoreIncentiveList() {
        //nothing
    }
}
