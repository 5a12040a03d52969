/*
 * Fills the incentive item holder's three text views and thumbnail image from a row view when
 * constructed, and nulls all four on unbind. The constructor must run before the holder is bound
 * to data. unbind can run only once, because it clears target first and a repeat call throws
 * IllegalStateException.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IncentiveListWithHeaderAdapter$IncentiveListItemViewHolder_ViewBinding implements Unbinder {
  private IncentiveListWithHeaderAdapter.IncentiveListItemViewHolder target;

  public IncentiveListWithHeaderAdapter$IncentiveListItemViewHolder_ViewBinding(
      IncentiveListWithHeaderAdapter.IncentiveListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from the row or
    // the view has another type.
    target.textIncentive = Utils.findRequiredViewAsType(source, R.id.text_incentive, "field 'textIncentive'", TextView.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.thumbIncentive = Utils.findRequiredViewAsType(source, R.id.image_thumb_incentive, "field 'thumbIncentive'", ImageView.class);
    target.textSN = Utils.findRequiredViewAsType(source, R.id.text_SN, "field 'textSN'", TextView.class);
  }

  @Override
  public void unbind() {
    IncentiveListWithHeaderAdapter.IncentiveListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textIncentive = null;
    target.textProductName = null;
    target.thumbIncentive = null;
    target.textSN = null;
  }
}
