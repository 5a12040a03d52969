/*
 * ButterKnife binder for PromotorSMBIncentiveFragment. Its constructor looks up each bound view by
 * id in the inflated layout, assigns it to the fragment's package-visible field, and wires the
 * month button to setMonth. unbind reverses all of this. An instance binds one fragment, and
 * unbind may run only once.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.ArcProgress;

public class PromotorSMBIncentiveFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private PromotorSMBIncentiveFragment target;

  /**
   * Kept only so unbind can detach the click listener it attaches.
   */
  private View buttonMonth;

  public PromotorSMBIncentiveFragment_ViewBinding(PromotorSMBIncentiveFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with an IllegalStateException that names
    // the field from the description string.
    target.textTotalInsentif = Utils.findRequiredViewAsType(source, R.id.text_total_insentif, "field 'textTotalInsentif'", TextView.class);
    target.textTargetAmount = Utils.findRequiredViewAsType(source, R.id.text_target_amount, "field 'textTargetAmount'", TextView.class);
    target.textTargetAmount2 = Utils.findRequiredViewAsType(source, R.id.text_target_amount_2, "field 'textTargetAmount2'", TextView.class);
    target.textRevenueTotal = Utils.findRequiredViewAsType(source, R.id.text_revenue_total, "field 'textRevenueTotal'", TextView.class);
    target.textRevenueTotal2 = Utils.findRequiredViewAsType(source, R.id.text_revenue_total_2, "field 'textRevenueTotal2'", TextView.class);
    target.textDayLeft = Utils.findRequiredViewAsType(source, R.id.text_day_left, "field 'textDayLeft'", TextView.class);
    target.textCountTargetLeft = Utils.findRequiredViewAsType(source, R.id.count_target_left, "field 'textCountTargetLeft'", TextView.class);
    target.textCountPercentage = Utils.findRequiredViewAsType(source, R.id.text_count_percentage, "field 'textCountPercentage'", TextView.class);
    target.textCountPercentage2 = Utils.findRequiredViewAsType(source, R.id.text_count_percentage_2, "field 'textCountPercentage2'", TextView.class);
    target.arcProgressTarget = Utils.findRequiredViewAsType(source, R.id.arc_progress_target, "field 'arcProgressTarget'", ArcProgress.class);
    target.arcProgressTarget2 = Utils.findRequiredViewAsType(source, R.id.arc_progress_target_2, "field 'arcProgressTarget2'", ArcProgress.class);
    target.textTotalSales = Utils.findRequiredViewAsType(source, R.id.text_total_sales, "field 'textTotalSales'", TextView.class);
    target.textTotalSales2 = Utils.findRequiredViewAsType(source, R.id.text_total_sales_2, "field 'textTotalSales2'", TextView.class);
    // The color areas and the hint are bound as plain View, because the fragment only changes
    // their background and visibility.
    target.areaColor = Utils.findRequiredView(source, R.id.area_color, "field 'areaColor'");
    target.areaColor2 = Utils.findRequiredView(source, R.id.area_color_2, "field 'areaColor2'");
    target.textMonthActive = Utils.findRequiredViewAsType(source, R.id.text_month_active, "field 'textMonthActive'", TextView.class);
    target.notAvailableHint = Utils.findRequiredView(source, R.id.not_available_hint, "field 'notAvailableHint'");
    // The description names the target method, so an error message for a missing button points at
    // setMonth.
    View view = Utils.findRequiredView(source, R.id.button_month, "method 'setMonth'");
    buttonMonth = view;
    // The debouncing listener ignores a tap that arrives before clicks are re-enabled on the main
    // thread, so a quick double tap opens only one month picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMonth();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local lets the field be cleared first; a second unbind finds null and throws.
    PromotorSMBIncentiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTotalInsentif = null;
    target.textTargetAmount = null;
    target.textTargetAmount2 = null;
    target.textRevenueTotal = null;
    target.textRevenueTotal2 = null;
    target.textDayLeft = null;
    target.textCountTargetLeft = null;
    target.textCountPercentage = null;
    target.textCountPercentage2 = null;
    target.arcProgressTarget = null;
    target.arcProgressTarget2 = null;
    target.textTotalSales = null;
    target.textTotalSales2 = null;
    target.areaColor = null;
    target.areaColor2 = null;
    target.textMonthActive = null;
    target.notAvailableHint = null;

    // Detaching the listener drops the anonymous class's reference back to the fragment held by
    // the button.
    buttonMonth.setOnClickListener(null);
    buttonMonth = null;
  }
}
