/*
 * Shows the current user's sales as a paged, pull-to-refresh list, with a filter panel holding a
 * start/end date pair and three status checkboxes. The presenter created in onActivityCreated
 * fetches pages and reports back through the progress methods and onSuccessGetUserSales. The
 * list's loading listener issues the fetches: a refresh starts at offset 0 and each load-more
 * moves on by 20. The shared fields offset, isLoadMoreTrigered and filterIsActive decide which
 * query string is sent and whether a result replaces or extends the adapter's rows.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.UserSalesImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourceUserSales;
import valdedex.com.lenovoirapromotor.presenter.UserSalesPresenter;
import valdedex.com.lenovoirapromotor.util.DateHelper;
import valdedex.com.lenovoirapromotor.view.adapter.UserSalesListAdapter;
import valdedex.com.lenovoirapromotor.view.mvpView.UserSalesView;
import valdedex.com.lenovoirapromotor.widget.DialogSalesDetailAccepted;
import valdedex.com.lenovoirapromotor.widget.DialogSalesDetailRejected;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.carlrocks.xrecyclerview.XRecyclerView;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserSalesFragment extends BaseFragment implements UserSalesView {

    @BindView(R.id.rv_user_sales)
    XRecyclerView rvUserSales;
    @BindView(R.id.area_not_available)
    View areaNotAvailable;
    @BindView(R.id.filter_area)
    View filterArea;
    @BindView(R.id.text_day_start)
    TextView textDayStart;
    @BindView(R.id.text_date_start)
    TextView textDateStart;
    @BindView(R.id.text_day_end)
    TextView textDayEnd;
    @BindView(R.id.text_date_end)
    TextView textDateEnd;
    @BindView(R.id.check_success)
    CheckBox checkSuccess;
    @BindView(R.id.check_pending)
    CheckBox checkPending;
    @BindView(R.id.check_rejected)
    CheckBox checkRejected;

    /**
     * Handed to the adapter at setup, then reassigned to each delivered page, so afterwards it
     * holds only the most recent page, not every row on screen.
     */
    private List<ResourceUserSales> resourceUserSalesList = new ArrayList<>();
    /**
     * Row offset for the next request: refresh, filter and reset set it to 0, and each load-more
     * adds 20, so the third load-more after a refresh asks for offset 60.
     */
    private int offset = 0;
    private MaterialDialog mProgressDialog;
    /**
     * True while the pending request is a load-more; onSuccessGetUserSales reads it to choose
     * append over replace and to stop the matching indicator.
     */
    private boolean isLoadMoreTrigered = false;
    /**
     * Set by the first dismissProgress; after that the blocking dialog is skipped and later loads
     * show only the list's own indicators.
     */
    private boolean firstLoadingShown = false;
    private UserSalesPresenter presenter;
    private UserSalesListAdapter userSalesListAdapter;
    DatePickerDialog datePickerDialog = null;
    SimpleDateFormat dateFormatter = null;

    private String startDate;
    private String endDate;

    /**
     * Chooses queryWithFilter over queryNonFilter in both loading-listener callbacks.
     */
    private boolean filterIsActive = false;
    private String queryWithFilter;
    /**
     * Built once when the fragment is constructed; if the stored id comes back null, concatenation
     * gives the text "user_id=null".
     */
    private String queryNonFilter = "user_id="+Prefs.getString("promotor_id",null);

    /**
     * Passed to every fetch and forwarded to the rejected-detail dialog.
     */
    boolean isSMB = false;

    @Override
    public int getLayout() {
        return R.layout.page_fragment_user_sales;
    }

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
    }

    @Override
    public void onActivityCreated(Bundle savedInstance){
        super.onActivityCreated(savedInstance);
        // The presenter must exist before the listener attached in setupRecyclerView can fire and
        // before the first fetch below.
        presenter = new UserSalesImpl(this);
        setupRecyclerView();
        // Any "smb" value other than "true", compared without regard to case, means false.
        isSMB = getArguments().getString("smb").equalsIgnoreCase("true");
        // The first page is always unfiltered at offset 0; the default dates set next do not
        // affect it.
        presenter.getUserSales(offset,queryNonFilter,isSMB);
        prepareDate();
    }

    /**
     * Switches to filtered mode and restarts at page zero without fetching here; the request is
     * expected to come from the listener's onRefresh, which reads the state set above.
     */
    public void onClickFilter(String query){
        filterIsActive = true;
        isLoadMoreTrigered = false;
        offset = 0;
        queryWithFilter = query;
        rvUserSales.setRefreshing(true);
    }

    @Override
    public void showProgress() {
        // The modal dialog appears only until the first load finishes.
        if(!firstLoadingShown){
            // Built lazily once and reused: non-cancelable, with an indeterminate spinner.
            if (mProgressDialog == null) {
                mProgressDialog = new MaterialDialog.Builder(getContext())
                        .content("Tunggu sebentar")
                        .cancelable(false)
                        .progress(true, 0).build();
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public void dismissProgress() {
        if(!firstLoadingShown) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            // Set even when no dialog was shown, so no later load brings it back.
            firstLoadingShown = true;
        }
    }

    @Override
    public void onSuccessGetUserSales(List<ResourceUserSales> userSalesList) {
        if(userSalesListAdapter != null){
            resourceUserSalesList = userSalesList;
            // A refresh or first load replaces the rows; a load-more appends them. Each branch
            // stops its own indicator.
            if(!isLoadMoreTrigered){
                userSalesListAdapter.setUserSalesList(userSalesList);
                if(rvUserSales != null){
                    rvUserSales.refreshComplete();
                }
            }else{
                userSalesListAdapter.setAddUserSalesList(userSalesList);
                if(rvUserSales != null){
                    rvUserSales.loadMoreComplete();
                }
            }
        }

        // An empty first page shows the not-available area and turns paging off; an empty later
        // page only turns paging off and keeps the rows. Any non-empty page turns paging back on,
        // even a short one, so paging stops only after an empty response.
        if(!isLoadMoreTrigered){
            if(userSalesList.size() == 0){
                areaNotAvailable.setVisibility(View.VISIBLE);
                rvUserSales.setLoadingMoreEnabled(false);
            }else{
                areaNotAvailable.setVisibility(View.GONE);
                rvUserSales.setLoadingMoreEnabled(true);
            }
        }else{
            if(userSalesList.size() == 0){
                rvUserSales.setLoadingMoreEnabled(false);
            }else{
                rvUserSales.setLoadingMoreEnabled(true);
            }
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,false);
        rvUserSales.setLayoutManager(linearLayoutManager);
        rvUserSales.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets this fragment, so it can reach the public detail-dialog methods.
        userSalesListAdapter = new UserSalesListAdapter(this,getContext(),resourceUserSalesList);
        rvUserSales.setAdapter(userSalesListAdapter);
        rvUserSales.setPullRefreshEnabled(true);
        rvUserSales.setLoadingMoreEnabled(true);
        rvUserSales.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing isLoadMoreTrigered makes the result replace the list instead of
                // appending.
                offset = 0;
                isLoadMoreTrigered = false;
                if(!filterIsActive){
                    presenter.getUserSales(offset,queryNonFilter,isSMB);
                }else{
                    presenter.getUserSales(offset,queryWithFilter,isSMB);
                }
            }

            @Override
            public void onLoadMore() {
                // The offset is moved before fetching, so it already points at the requested page
                // when the result arrives.
                offset = offset + 20;
                isLoadMoreTrigered = true;
                if(!filterIsActive){
                    presenter.getUserSales(offset,queryNonFilter,isSMB);
                }else{
                    presenter.getUserSales(offset,queryWithFilter,isSMB);
                }
            }
        });
    }

    public void showDialogRejectedDetail(String serialNumberDetail) {
        DialogSalesDetailRejected dialogSalesDetailRejected = new DialogSalesDetailRejected();
        Bundle bundle = new Bundle();
        bundle.putString("serialnumberdetail",serialNumberDetail);
        // Sent as the text "true"/"false", the same form onActivityCreated reads from its own
        // arguments.
        bundle.putString("smb",isSMB ? "true" : "false");
        dialogSalesDetailRejected.setArguments(bundle);
        dialogSalesDetailRejected.show(getChildFragmentManager(), "dialog_item");
    }

    public void showDialogAcceptedDetail(String serialNumberDetail) {
        DialogSalesDetailAccepted dialogSalesDetailAccepted = new DialogSalesDetailAccepted();
        Bundle bundle = new Bundle();
        bundle.putString("serialnumberdetail",serialNumberDetail);
        // Unlike the rejected dialog, this one gets no smb flag.
        dialogSalesDetailAccepted.setArguments(bundle);
        dialogSalesDetailAccepted.show(getChildFragmentManager(), "dialog_item");
    }

    /**
     * Restores the default range: today as the end and one calendar day earlier as the start, both
     * yyyy-MM-dd, written to the labels and to startDate/endDate.
     */
    private void prepareDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = simpleDateFormat.format(new Date());
        endDate = date;
        textDayEnd.setText(DateHelper.changeDateToDayOnly(date));
        textDateEnd.setText(DateHelper.changeFormatToBahasaWithoutTimeAndDay(date));
        textDayStart.setText(DateHelper.changeDateToDayOnly(getYesyterday()));
        textDateStart.setText(DateHelper.changeFormatToBahasaWithoutTimeAndDay(getYesyterday()));
        startDate = getYesyterday();
    }

    public String getYesyterday() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // Calendar.add carries across month and year edges, so on the first of a month this gives
        // the previous month's last day.
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }

    @OnClick(R.id.button_start_date)
    void picStartDate(){
        if (dateFormatter == null) {
            // Created once with Locale.US so the formatted yyyy-MM-dd digits stay ASCII.
            dateFormatter = new SimpleDateFormat("yyyy-MM-dd",  Locale.US);
        }
        // The picker opens on today's date, not on the current startDate.
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // Only year, month and day are replaced; the time of day stays, but only the date
                // part is formatted.
                calendar.set(year, monthOfYear, dayOfMonth);
                textDayStart.setText(DateHelper.changeDateToDayOnly(dateFormatter.format(calendar.getTime())));
                textDateStart.setText(DateHelper.changeFormatToBahasaWithoutTimeAndDay(dateFormatter.format(calendar.getTime())));
                startDate = dateFormatter.format(calendar.getTime());
            }
        },calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        try{
            // The current endDate caps the picker, so the start cannot be chosen after the end.
            String maxDate = endDate;
            long milis = new SimpleDateFormat("yyyy-MM-dd").parse(maxDate).getTime();
            datePickerDialog.getDatePicker().setMaxDate(milis);
            datePickerDialog.setTitle("");
            // Showing happens inside the try; if endDate fails to parse, the dialog is never shown
            // and the error is swallowed.
            datePickerDialog.show();
        }catch(Throwable t){

        }
    }

    @OnClick(R.id.button_end_date)
    void picEndDate(){
        if (dateFormatter == null) {
            dateFormatter = new SimpleDateFormat("yyyy-MM-dd",  Locale.US);
        }
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(getContext(), R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                textDayEnd.setText(DateHelper.changeDateToDayOnly(dateFormatter.format(calendar.getTime())));
                textDateEnd.setText(DateHelper.changeFormatToBahasaWithoutTimeAndDay(dateFormatter.format(calendar.getTime())));
                endDate = dateFormatter.format(calendar.getTime());
            }
        },calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        try{
            // The current startDate is the lower bound, so the end cannot be chosen before the
            // start.
            String minDate = startDate;
            long milis = new SimpleDateFormat("yyyy-MM-dd").parse(minDate).getTime();
            datePickerDialog.getDatePicker().setMinDate(milis);
            datePickerDialog.setTitle("");
            datePickerDialog.show();
        }catch(Throwable t){

        }
    }

    /**
     * Joins the checked statuses with "_" in the fixed order success, pending, rejected; checking
     * success and rejected gives "success_rejected", and checking none gives "".
     */
    private String checkCheckBox(){
        List<String> listStatus = new ArrayList<>();
        String status = "";
        if(checkSuccess.isChecked()){
            listStatus.add("success");
        }

        if(checkPending.isChecked()){
            listStatus.add("pending");
        }

        if(checkRejected.isChecked()){
            listStatus.add("rejected");
        }

        if(listStatus.size() != 0) {
            for (int x = 0; x < listStatus.size(); x++) {
                // The last item gets no separator.
                if(x == listStatus.size() - 1){
                    status = status+listStatus.get(x);
                }else{
                    status = status+listStatus.get(x)+"_";
                }
            }
        }
        return status;
    }

    @OnClick(R.id.button_reset)
    public void reset(){
        // Leaves filtered mode and restarts paging, then restores the default dates and unchecks
        // every status before refreshing.
        filterIsActive = false;
        isLoadMoreTrigered = false;
        offset = 0;
        prepareDate();
        checkPending.setChecked(false);
        checkRejected.setChecked(false);
        checkSuccess.setChecked(false);
        Toast.makeText(getContext(),"Penyaringan Non Aktif",Toast.LENGTH_LONG).show();
        // The refresh listener then fetches with queryNonFilter, since filterIsActive is already
        // false.
        rvUserSales.setRefreshing(true);
        filterArea.setVisibility(View.INVISIBLE);
    }
}
