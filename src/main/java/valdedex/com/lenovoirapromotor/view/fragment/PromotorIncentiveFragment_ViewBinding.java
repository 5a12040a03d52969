/*
 * ButterKnife binding for PromotorIncentiveFragment. The constructor copies sixteen views from the
 * inflated layout into the fragment's annotated fields. It also attaches a listener that sends
 * taps on the month button to setMonth, and unbind undoes both. unbind may run once: it clears the
 * target first, so a second call throws.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.ArcProgress;

public class PromotorIncentiveFragment_ViewBinding implements Unbinder {
  private PromotorIncentiveFragment target;

  /**
   * Kept only so unbind can detach the click listener it installs.
   */
  private View viewButtonMonth;

  /**
   * target is final so the anonymous click listener below can call setMonth on it.
   */
  public PromotorIncentiveFragment_ViewBinding(final PromotorIncentiveFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted text names the field in that error.
    target.textTotalInsentif = Utils.findRequiredViewAsType(source, R.id.text_total_insentif, "field 'textTotalInsentif'", TextView.class);
    target.textTargetAmount = Utils.findRequiredViewAsType(source, R.id.text_target_amount, "field 'textTargetAmount'", TextView.class);
    target.textRevenueTotal = Utils.findRequiredViewAsType(source, R.id.text_revenue_total, "field 'textRevenueTotal'", TextView.class);
    target.textRevenueYoga = Utils.findRequiredViewAsType(source, R.id.text_revenue_yoga, "field 'textRevenueYoga'", TextView.class);
    target.textPotensi1 = Utils.findRequiredViewAsType(source, R.id.text_potensi_1, "field 'textPotensi1'", TextView.class);
    target.textPotensi2 = Utils.findRequiredViewAsType(source, R.id.text_potensi_2, "field 'textPotensi2'", TextView.class);
    target.textPotensi3 = Utils.findRequiredViewAsType(source, R.id.text_potensi_3, "field 'textPotensi3'", TextView.class);
    target.textPotensi4 = Utils.findRequiredViewAsType(source, R.id.text_potensi_4, "field 'textPotensi4'", TextView.class);
    target.textDayLeft = Utils.findRequiredViewAsType(source, R.id.text_day_left, "field 'textDayLeft'", TextView.class);
    target.textCountTargetLeft = Utils.findRequiredViewAsType(source, R.id.count_target_left, "field 'textCountTargetLeft'", TextView.class);
    target.textCountPercentage = Utils.findRequiredViewAsType(source, R.id.text_count_percentage, "field 'textCountPercentage'", TextView.class);
    target.arcProgressTarget = Utils.findRequiredViewAsType(source, R.id.arc_progress_target, "field 'arcProgressTarget'", ArcProgress.class);
    target.textTotalSales = Utils.findRequiredViewAsType(source, R.id.text_total_sales, "field 'textTotalSales'", TextView.class);
    // areaColor and notAvailableHint are plain View fields, so they are looked up without a type
    // cast.
    target.areaColor = Utils.findRequiredView(source, R.id.area_color, "field 'areaColor'");
    target.textMonthActive = Utils.findRequiredViewAsType(source, R.id.text_month_active, "field 'textMonthActive'", TextView.class);
    target.notAvailableHint = Utils.findRequiredView(source, R.id.not_available_hint, "field 'notAvailableHint'");
    // The "method 'setMonth'" text names the click handler in the error raised if the button is
    // missing.
    view = Utils.findRequiredView(source, R.id.button_month, "method 'setMonth'");
    viewButtonMonth = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMonth();
      }
    });
  }

  @Override
  public void unbind() {
    PromotorIncentiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail on the check above.
    this.target = null;

    target.textTotalInsentif = null;
    target.textTargetAmount = null;
    target.textRevenueTotal = null;
    target.textRevenueYoga = null;
    target.textPotensi1 = null;
    target.textPotensi2 = null;
    target.textPotensi3 = null;
    target.textPotensi4 = null;
    target.textDayLeft = null;
    target.textCountTargetLeft = null;
    target.textCountPercentage = null;
    target.arcProgressTarget = null;
    target.textTotalSales = null;
    target.areaColor = null;
    target.textMonthActive = null;
    target.notAvailableHint = null;

    // Removing the listener means the button no longer holds a reference to the fragment once
    // unbound.
    viewButtonMonth.setOnClickListener(null);
    viewButtonMonth = null;
  }
}
