/*
 * Shows incentive and target-achievement figures for one chosen month. onActivityCreated reads the
 * "smb" flag, creates the presenter with this fragment as its view, starts on the current month
 * and requests that month's detail. Tapping the month button opens a picker, and the confirmed
 * choice updates the label and requests again. onSuccessGetPromotorAchievementDetail fills the
 * summary views from the first record, or shows the not-available hint when the reply is empty.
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

public class PromotorIncentiveFragment extends BaseFragment implements UserIncentiveView {

    @BindView(R.id.text_total_insentif)
    TextView textTotalInsentif;
    @BindView(R.id.text_target_amount)
    TextView textTargetAmount;
    @BindView(R.id.text_revenue_total)
    TextView textRevenueTotal;
    @BindView(R.id.text_revenue_yoga)
    TextView textRevenueYoga;
    @BindView(R.id.text_potensi_1)
    TextView textPotensi1;
    @BindView(R.id.text_potensi_2)
    TextView textPotensi2;
    @BindView(R.id.text_potensi_3)
    TextView textPotensi3;
    @BindView(R.id.text_potensi_4)
    TextView textPotensi4;
    @BindView(R.id.text_day_left)
    TextView textDayLeft;
    @BindView(R.id.count_target_left)
    TextView textCountTargetLeft;
    @BindView(R.id.text_count_percentage)
    TextView textCountPercentage;
    @BindView(R.id.arc_progress_target)
    ArcProgress arcProgressTarget;
    @BindView(R.id.text_total_sales)
    TextView textTotalSales;
    @BindView(R.id.area_color)
    View areaColor;
    @BindView(R.id.text_month_active)
    TextView textMonthActive;
    @BindView(R.id.not_available_hint)
    View notAvailableHint;

    private UserIncentivePresenter presenter;

    private MaterialDialog mProgressDialog;

    /**
     * Taken once, when the fragment object is created. It supplies the initial month and the
     * picker's starting values.
     */
    final Calendar today = Calendar.getInstance();

    private List<ResourcePromotorIncentiveList> resourceIncentiveLists = new ArrayList<>();

    private IncentiveListWithHeaderAdapter incentiveListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.page_fragment_promotor_incentive;
    }

    /**
     * Zero-based month as Calendar.MONTH gives it, where January is 0. It is shifted by one only
     * when passed to the presenter.
     */
    int selectedBulan = 0;
    int selectedTahun = 0;

    boolean isSMB = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Expects an "smb" string argument; any casing of "true" counts as true.
        isSMB = getArguments().getString("smb").equalsIgnoreCase("true");

        presenter = new UserIncentiveImpl(this);

        // Example: on a day in March, MONTH returns 2. The label is built from "2", and the
        // presenter receives 3.
        selectedBulan = today.get(Calendar.MONTH);
        selectedTahun = today.get(Calendar.YEAR);

        textMonthActive.setText(DateHelper.replaceMonthToBahasa("" + selectedBulan) + " " + selectedTahun);

        presenter.getPromotorAchievementDetail(selectedBulan + 1, selectedTahun);
    }

    /**
     * Loads into the given view the image whose file name is appended to a fixed base address.
     */
    private void showImage(String barcodeImage, ImageView imageViewBarcode) {
        Glide.with(this)
                .load("https://files.example/files/scanned_barcode/" + barcodeImage)
                .into(imageViewBarcode);
    }

    @Override
    public void showProgress() {
        // Built once, on first use. Neither the back key nor a touch outside can dismiss it.
        if (mProgressDialog == null) {
            mProgressDialog = new MaterialDialog.Builder(getContext())
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .progress(true, 0)
                    .build();
        }
        // Repeated progress calls do not show the same dialog twice.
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

    /**
     * Bound to the month button through the binding class's click listener.
     */
    @OnClick(R.id.button_month)
    void setMonth() {
        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(),
                (selectedMonth, selectedYear) -> {
                    selectedBulan = selectedMonth;
                    selectedTahun = selectedYear;
                    textMonthActive.setText(DateHelper.replaceMonthToBahasa("" + selectedBulan) + " " + selectedTahun);
                    presenter.getPromotorAchievementDetail(selectedMonth + 1, selectedTahun);
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH));

        builder.setActivatedMonth(selectedBulan)
                .setMinYear(2017)
                .setActivatedYear(selectedTahun)
                .setMaxYear(2040)
                .setMinMonth(Calendar.JANUARY)
                .setTitle("Silahkan Pilih Bulan")
                .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER)
                .setOnMonthChangedListener(selectedMonth -> {

                })
                .setOnYearChangedListener(selectedYear -> {

                }).build().show();
    }

    @Override
    public void onFailureGetStoreIncentiveList() {

    }

    @Override
    public void onFailUreGetStoreDetail() {

    }

    @Override
    public void onSuccessGetPromotorAchievementDetail(List<ResourcePromotorIncentiveNewResponse> resourcePromotorIncentiveNewResponses) {
        // With an empty reply, only the hint is shown, and the text views keep whatever they last
        // displayed.
        if (resourcePromotorIncentiveNewResponses.size() != 0) {
            // Only the first record is shown; any others are ignored.
            ResourcePromotorIncentiveNewResponse response = resourcePromotorIncentiveNewResponses.get(0);

            textTotalInsentif.setText(response.getTotalPayout());
            // Prefixing with "" makes a String, so setText shows the value as text. An int passed
            // alone would be read as a resource id.
            textTargetAmount.setText("" + response.getTarget());
            textRevenueTotal.setText(response.getTotalRevenue());
            textRevenueYoga.setText(response.getTotalYoyaLegion());
            textPotensi1.setText(response.getTotalPotensi70());
            textPotensi2.setText(response.getTotalPotensi100());
            textPotensi3.setText(response.getTotalPotensiPremium());
            textPotensi4.setText(response.getAccelerator());
            textDayLeft.setText("" + response.getDayLeft());
            textCountTargetLeft.setText(response.getNote());
            // The same percent drives the label and the arc. For example, 75 gives "75%" and an
            // arc at 75.
            textCountPercentage.setText(response.getPercent() + "%");
            arcProgressTarget.setProgress(response.getPercent());
            textTotalSales.setText("" + response.getTotal());

            // Color.parseColor accepts values such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse.
            areaColor.setBackgroundColor(Color.parseColor(response.getColorPercent()));

            notAvailableHint.setVisibility(View.GONE);
        } else {
            notAvailableHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessGetPromotorSMBAchievementDetail(List<ResourcePromotorSMBIncentiveResponse> resourcePromotorSMBIncentiveResponses) {

    }

    @Override
    public void onSuccessGetPromotorIncentiveList(List<ResourcePromotorIncentiveList> resourcePromotorIncentiveLists) {
        // The list is stored only when incentiveListAdapter is non-null.
        if (incentiveListAdapter != null) {
            resourceIncentiveLists = resourcePromotorIncentiveLists;
        }
    }
}
