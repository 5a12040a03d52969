/*
 * Connects a UserSalesWithSMBActivity to its layout. The constructor looks up the filter panel,
 * the start and end day and date labels, and three status check boxes, and stores them in the
 * activity's fields. It then attaches listeners that forward clicks on seven views to activity
 * methods. Those seven views are kept in this object's own fields only so unbind can detach their
 * listeners later. unbind may run once; it clears the activity's view fields and the listeners, so
 * the views stop holding the activity.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserSalesWithSMBActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private UserSalesWithSMBActivity target;

  /**
   * Each View field below holds a clickable view only so unbind can remove its listener; the
   * activity never receives these references.
   */
  private View buttonBack;

  private View buttonFilterBar;

  private View buttonBackFilter;

  private View buttonFilter;

  private View buttonStartDate;

  private View buttonEndDate;

  private View buttonReset;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window and
   * the content view must already be set.
   */
  public UserSalesWithSMBActivity_ViewBinding(UserSalesWithSMBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSalesWithSMBActivity_ViewBinding(final UserSalesWithSMBActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, or, for the typed lookups, if
    // the view is not of the given class; the quoted text names the field in that error.
    target.filterArea = Utils.findRequiredView(source, R.id.filter_area, "field 'filterArea'");
    target.textDayStart = Utils.findRequiredViewAsType(source, R.id.text_day_start, "field 'textDayStart'", TextView.class);
    target.textDateStart = Utils.findRequiredViewAsType(source, R.id.text_date_start, "field 'textDateStart'", TextView.class);
    target.textDayEnd = Utils.findRequiredViewAsType(source, R.id.text_day_end, "field 'textDayEnd'", TextView.class);
    target.textDateEnd = Utils.findRequiredViewAsType(source, R.id.text_date_end, "field 'textDateEnd'", TextView.class);
    target.checkSuccess = Utils.findRequiredViewAsType(source, R.id.check_success, "field 'checkSuccess'", CheckBox.class);
    target.checkPending = Utils.findRequiredViewAsType(source, R.id.check_pending, "field 'checkPending'", CheckBox.class);
    target.checkRejected = Utils.findRequiredViewAsType(source, R.id.check_rejected, "field 'checkRejected'", CheckBox.class);
    // DebouncingOnClickListener collapses rapid repeated taps, so a burst of clicks calls the
    // activity method once rather than several times.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    buttonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The view with id button_filter is stored as buttonFilterBar and calls
    // onClickButtonFilterBar, while button_filter_process below is stored as buttonFilter; the
    // field names do not mirror the ids.
    view = Utils.findRequiredView(source, R.id.button_filter, "method 'onClickButtonFilterBar'");
    buttonFilterBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonFilterBar();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_filter, "method 'onClickBackFilter'");
    buttonBackFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_filter_process, "method 'onClickFilter'");
    buttonFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    // tanggal_mulai and tanggal_selesai are wired to picStartDate and picEndDate respectively.
    view = Utils.findRequiredView(source, R.id.tanggal_mulai, "method 'picStartDate'");
    buttonStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tanggal_selesai, "method 'picEndDate'");
    buttonEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picEndDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'reset'");
    buttonReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    UserSalesWithSMBActivity target = this.target;
    // A second call stops here instead of dereferencing the button fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views, and any activity code that reads them
    // afterwards gets null.
    target.filterArea = null;
    target.textDayStart = null;
    target.textDateStart = null;
    target.textDayEnd = null;
    target.textDateEnd = null;
    target.checkSuccess = null;
    target.checkPending = null;
    target.checkRejected = null;

    // Removing each listener drops the anonymous class that captured the activity; the local
    // reference is cleared after that.
    buttonBack.setOnClickListener(null);
    buttonBack = null;
    buttonFilterBar.setOnClickListener(null);
    buttonFilterBar = null;
    buttonBackFilter.setOnClickListener(null);
    buttonBackFilter = null;
    buttonFilter.setOnClickListener(null);
    buttonFilter = null;
    buttonStartDate.setOnClickListener(null);
    buttonStartDate = null;
    buttonEndDate.setOnClickListener(null);
    buttonEndDate = null;
    buttonReset.setOnClickListener(null);
    buttonReset = null;
  }
}
