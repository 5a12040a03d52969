/*
 * Assigns the incentive amount, product name, serial number and thumbnail views of an
 * IncentiveListAdapter row holder from its row view. It throws during construction if any id is
 * missing or has the wrong class. unbind clears all four fields and the holder reference, and a
 * repeat call throws IllegalStateException.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IncentiveListAdapter$IncentiveListItemViewHolder_ViewBinding implements Unbinder {
  private IncentiveListAdapter.IncentiveListItemViewHolder target;

  public IncentiveListAdapter$IncentiveListItemViewHolder_ViewBinding(
      IncentiveListAdapter.IncentiveListItemViewHolder target, View source) {
    this.target = target;

    target.textIncentive = Utils.findRequiredViewAsType(source, R.id.text_incentive, "field 'textIncentive'", TextView.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.thumbIncentive = Utils.findRequiredViewAsType(source, R.id.image_thumb_incentive, "field 'thumbIncentive'", ImageView.class);
    // text_SN is the same id the holder's @BindView declares for textSN.
    target.textSN = Utils.findRequiredViewAsType(source, R.id.text_SN, "field 'textSN'", TextView.class);
  }

  @Override
  public void unbind() {
    IncentiveListAdapter.IncentiveListItemViewHolder target = this.target;
    // This null check is what makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textIncentive = null;
    target.textProductName = null;
    target.thumbIncentive = null;
    target.textSN = null;
  }
}
