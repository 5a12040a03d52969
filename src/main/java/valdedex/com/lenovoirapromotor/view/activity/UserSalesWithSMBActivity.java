/*
 * Lets a promotor browse their sales on a one-page ViewPager and filter them by date range and
 * status. onCreate builds the pager for the role in the "serialnumberdetail" preference and seeds
 * the range with yesterday to today. The date pickers keep startDate and endDate as "yyyy-MM-dd"
 * strings and bound each other. The status checkboxes feed checkCheckBox, and onClickFilter or
 * reset passes the result to the UserSalesFragment on page 0. The filter button shows the filter
 * panel, and back, process or reset hides it.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.util.DateHelper;
import valdedex.com.lenovoirapromotor.view.fragment.UserSalesFragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Menampilkan User sales di tiap Channel (consumer atau SMB), sesuai dengan role promotor di setting
 */

public class UserSalesWithSMBActivity extends BaseActivity {

    /**
     * Panel holding the date and status controls, shown and hidden by the click handlers below.
     */
    @BindView(R.id.filter_area)
    View filterArea;
    @BindView(R.id.check_success)
    CheckBox checkSuccess;
    @BindView(R.id.check_pending)
    CheckBox checkPending;
    @BindView(R.id.check_rejected)
    CheckBox checkRejected;
    @BindView(R.id.text_date_start)
    TextView textDateStart;
    @BindView(R.id.text_date_end)
    TextView textDateEnd;
    @BindView(R.id.text_day_start)
    TextView textDayStart;
    @BindView(R.id.text_day_end)
    TextView textDayEnd;
    ViewPager viewPager;
    DemoCollectionPagerAdapter demoCollectionPagerAdapter;
    private int offset = 0;
    private boolean isLoadMoreTrigered = false;

    private boolean firstLoadingShown = false;

    DatePickerDialog datePickerDialog = null;
    SimpleDateFormat dateFormatter = null;
    private boolean filterIsActive = false;
    private String queryWithFilter;
    private String queryNonFilter = ("user_id=" + Prefs.getString("promotor_id", null));
    /**
     * Kept as "yyyy-MM-dd" strings. prepareDate fills both in onCreate before any picker or filter
     * reads them.
     */
    private String startDate;
    private String endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to "consumer" when the preference is missing. Any other value makes the
        // fragment's "smb" argument "true".
        String role = Prefs.getString("serialnumberdetail", "consumer");
        demoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager(), role);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(demoCollectionPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        // With a single page, the tab strip is hidden.
        tabLayout.setVisibility(View.GONE);

        // Writes the date TextViews, so they must already be bound. It also sets startDate and
        // endDate.
        prepareDate();
    }

    @OnClick(R.id.button_back)
    void back() {
        finish();
    }

    @OnClick(R.id.button_filter)
    void onClickButtonFilterBar() {
        filterArea.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back_filter)
    void onClickBackFilter() {
        filterArea.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_filter_process)
    void onClickFilter() {
        // Example: promotor id 42, range S to E, with success and rejected checked, gives
        // "user_id=42 AND start_date = S AND end_date = E AND status =success_rejected".
        queryWithFilter = "user_id=" + Prefs.getString("promotor_id", null) + " AND start_date = " +
                startDate +
                " AND end_date = " + endDate;

        // The status clause is added only when at least one box is checked; with none, the query
        // has no status part.
        if (!checkCheckBox().trim().equals(""))
            queryWithFilter += " AND status =" + checkCheckBox();

        // instantiateItem returns the fragment the pager shows on page 0, also one restored after
        // the activity is recreated.
        UserSalesFragment fragment = (UserSalesFragment) viewPager.getAdapter().instantiateItem(viewPager, 0);
        fragment.onClickFilter(queryWithFilter);

        // Uses INVISIBLE rather than the GONE of onClickBackFilter, so the panel keeps its layout
        // space while hidden.
        filterArea.setVisibility(View.INVISIBLE);
    }


    /**
     * Joins the checked statuses with "_" in a fixed order: success, pending, rejected. Example:
     * pending and rejected checked gives "pending_rejected". None checked gives an empty string.
     */
    private String checkCheckBox() {
        List<String> strings = new ArrayList<>();
        if (checkSuccess.isChecked()) strings.add("success");
        if (checkPending.isChecked()) strings.add("pending");
        if (checkRejected.isChecked()) strings.add("rejected");
        String statuses = "";
        if (strings.size() != 0) {
            for (int i = 0; i < strings.size(); i++) {
                if (i == strings.size() - 1)
                    statuses = statuses + strings.get(i);
                else statuses = statuses + strings.get(i) + "_";
            }
        }
        return statuses;
    }

    /**
     * Opens on today's date, and the latest selectable day is the current endDate.
     */
    @OnClick(R.id.tanggal_mulai)
    void picStartDate() {
        if (dateFormatter == null)
            dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Calendar newCalendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                // Both labels and startDate come from the same "yyyy-MM-dd" string of the picked
                // day.
                textDayStart.setText(DateHelper.changeDateToDayOnly(dateFormatter.format(newDate.getTime())));
                textDateStart.setText(DateHelper.changeFormatToBahasaWithoutTimeAndDay(dateFormatter.format(newDate.getTime())));
                startDate = dateFormatter.format(newDate.getTime());
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // If endDate cannot be parsed, the exception is swallowed and the dialog is never shown.
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            long millisecond = df.parse(endDate).getTime();
            datePickerDialog.getDatePicker().setMaxDate(millisecond);
            datePickerDialog.setTitle("");
            datePickerDialog.show();
        } catch (Throwable tr) {
        }
    }

    /**
     * Mirrors picStartDate: it opens on today, and the earliest selectable day is the current
     * startDate.
     */
    @OnClick(R.id.tanggal_selesai)
    void picEndDate() {
        if (dateFormatter == null)
            dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Calendar newCalendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, R.style.datepicker, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                textDayEnd.setText(DateHelper.changeDateToDayOnly(dateFormatter.format(newDate.getTime())));
                textDateEnd.setText(DateHelper.changeFormatToBahasaWithoutTimeAndDay(dateFormatter.format(newDate.getTime())));
                endDate = dateFormatter.format(newDate.getTime());

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // If startDate cannot be parsed, the dialog is silently not shown.
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            long millisecond = df.parse(startDate).getTime();
            datePickerDialog.getDatePicker().setMinDate(millisecond);
            datePickerDialog.setTitle("");
            datePickerDialog.show();
        } catch (Throwable tr) {
        }
    }

    /**
     * Restores the yesterday-to-today range and its labels through prepareDate, then clears every
     * status box. It then tells the page 0 fragment to reset and hides the panel.
     */
    @OnClick(R.id.reset)
    void reset() {
        prepareDate();

        checkPending.setChecked(false);
        checkRejected.setChecked(false);
        checkSuccess.setChecked(false);

        UserSalesFragment fragment = (UserSalesFragment) viewPager.getAdapter().instantiateItem(viewPager, 0);
        fragment.reset();
        filterArea.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets endDate to today and startDate to yesterday, both as "yyyy-MM-dd". Each is shown as a
     * day name and a date label through DateHelper.
     */
    private void prepareDate() {
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        endDate = date;
        textDayEnd.setText(DateHelper.changeDateToDayOnly(date));
        textDateEnd.setText(DateHelper.changeFormatToBahasaWithoutTimeAndDay(date));

        textDayStart.setText(DateHelper.changeDateToDayOnly(getYesyterday()));
        textDateStart.setText(DateHelper.changeFormatToBahasaWithoutTimeAndDay(getYesyterday()));
        startDate = getYesyterday();
    }

    /**
     * Calendar.add rolls across month and year, so on the first of a month this gives the last day
     * of the previous month.
     */
    public String getYesyterday() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return dateFormat.format(cal.getTime());
    }
    
    @Override
    public int getLayout() {
        return R.layout.activity_user_sales_with_s_m_b;
    }

    /**
     * Page 0 is always a UserSalesFragment. role only chooses its "smb" argument and the page
     * title.
     */
    public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

        private HashMap<Integer, Fragment> fragmentHashMap;
        String role;

        public DemoCollectionPagerAdapter(FragmentManager fm, String role) {
            super(fm);
            fragmentHashMap = new HashMap<Integer, Fragment>();
            this.role = role;
        }

        @Override
        public Fragment getItem(int i) {
            // A cached fragment is returned as is, so its "smb" argument stays what it was when it
            // was created.
            if (fragmentHashMap.get(i) != null)
                return fragmentHashMap.get(i);
            else {
                UserSalesFragment fragment = new UserSalesFragment();
                fragmentHashMap.put(i, fragment);

                Bundle args = new Bundle();
                // Example: role "CONSUMER" gives smb "false". Any other role gives "true".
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
            // Only page 0 exists, which is why filter and reset reach the fragment on page 0.
            return 1;
        }
    }

}
