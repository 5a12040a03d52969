/*
 * Fills the monthly incentive card holder from a row view: eight text views, an ArcProgress arc
 * and a plain coloured frame, and clears all ten references on unbind. The adapter reads every one
 * of these fields in onBindViewHolder, so each lookup must succeed before a row can be shown.
 * unbind keeps the single-use rule: target is cleared first, and a repeat call throws
 * IllegalStateException.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.ArcProgress;

public class PromotorIncentiveNewAdapter$IncentiveListNewItemViewHolder_ViewBinding implements Unbinder {
  private PromotorIncentiveNewAdapter.IncentiveListNewItemViewHolder target;

  public PromotorIncentiveNewAdapter$IncentiveListNewItemViewHolder_ViewBinding(
      PromotorIncentiveNewAdapter.IncentiveListNewItemViewHolder target, View source) {
    this.target = target;

    target.textMonth = Utils.findRequiredViewAsType(source, R.id.text_month, "field 'textMonth'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'textStatus'", TextView.class);
    target.textTotalPenjualanEm = Utils.findRequiredViewAsType(source, R.id.text_total_penjualan_em, "field 'textTotalPenjualanEm'", TextView.class);
    target.textTotalPenjualanPremium = Utils.findRequiredViewAsType(source, R.id.text_total_penjualan_premium, "field 'textTotalPenjualanPremium'", TextView.class);
    // The percentage label is the count_percentage_em view and the arc is arc_progress_target; the
    // adapter writes the same percent into both.
    target.progressBarText = Utils.findRequiredViewAsType(source, R.id.count_percentage_em, "field 'progressBarText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.arc_progress_target, "field 'progressBar'", ArcProgress.class);
    target.textTarget = Utils.findRequiredViewAsType(source, R.id.text_target, "field 'textTarget'", TextView.class);
    target.textGrandTotal = Utils.findRequiredViewAsType(source, R.id.text_grand_total, "field 'textGrandTotal'", TextView.class);
    target.textIncentiveAmount = Utils.findRequiredViewAsType(source, R.id.text_incentive_amount, "field 'textIncentiveAmount'", TextView.class);
    // The frame is looked up untyped because only setBackgroundColor, available on any View, is
    // called on it.
    target.frameColor = Utils.findRequiredView(source, R.id.frame1, "field 'frameColor'");
  }

  @Override
  public void unbind() {
    PromotorIncentiveNewAdapter.IncentiveListNewItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMonth = null;
    target.textStatus = null;
    target.textTotalPenjualanEm = null;
    target.textTotalPenjualanPremium = null;
    target.progressBarText = null;
    target.progressBar = null;
    target.textTarget = null;
    target.textGrandTotal = null;
    target.textIncentiveAmount = null;
    target.frameColor = null;
  }
}
