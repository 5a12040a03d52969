/*
 * Connects UserSalesFragment's annotated fields and click handlers to the views under a given
 * root, and undoes this in unbind. The constructor finds each required view by id and assigns it
 * to the fragment, failing with the quoted field or method name if it is absent. It also attaches
 * debouncing click listeners to the start-date, end-date and reset buttons and keeps those buttons
 * so unbind can detach them. unbind may run once; a second call throws.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carlrocks.xrecyclerview.XRecyclerView;

public class UserSalesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the once-only guard.
   */
  private UserSalesFragment target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View view2131296422;

  private View view2131296402;

  private View view2131296415;

  public UserSalesFragment_ViewBinding(final UserSalesFragment target, View source) {
    this.target = target;

    View view;
    target.rvUserSales = Utils.findRequiredViewAsType(source, R.id.rv_user_sales, "field 'rvUserSales'", XRecyclerView.class);
    target.areaNotAvailable = Utils.findRequiredView(source, R.id.area_not_available, "field 'areaNotAvailable'");
    target.filterArea = Utils.findRequiredView(source, R.id.filter_area, "field 'filterArea'");
    target.textDayStart = Utils.findRequiredViewAsType(source, R.id.text_day_start, "field 'textDayStart'", TextView.class);
    target.textDateStart = Utils.findRequiredViewAsType(source, R.id.text_date_start, "field 'textDateStart'", TextView.class);
    target.textDayEnd = Utils.findRequiredViewAsType(source, R.id.text_day_end, "field 'textDayEnd'", TextView.class);
    target.textDateEnd = Utils.findRequiredViewAsType(source, R.id.text_date_end, "field 'textDateEnd'", TextView.class);
    target.checkSuccess = Utils.findRequiredViewAsType(source, R.id.check_success, "field 'checkSuccess'", CheckBox.class);
    target.checkPending = Utils.findRequiredViewAsType(source, R.id.check_pending, "field 'checkPending'", CheckBox.class);
    target.checkRejected = Utils.findRequiredViewAsType(source, R.id.check_rejected, "field 'checkRejected'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button_start_date, "method 'picStartDate'");
    view2131296422 = view;
    // Debouncing drops a quick repeat click, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_end_date, "method 'picEndDate'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picEndDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_reset, "method 'reset'");
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    UserSalesFragment target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no references to the released views.
    target.rvUserSales = null;
    target.areaNotAvailable = null;
    target.filterArea = null;
    target.textDayStart = null;
    target.textDateStart = null;
    target.textDayEnd = null;
    target.textDateEnd = null;
    target.checkSuccess = null;
    target.checkPending = null;
    target.checkRejected = null;

    // Detaching listeners stops the buttons from holding the fragment through their callbacks.
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}
