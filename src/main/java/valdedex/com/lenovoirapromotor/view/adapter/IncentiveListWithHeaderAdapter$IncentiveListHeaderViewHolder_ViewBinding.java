/*
 * Wires the incentive header holder's date TextView from a row view when constructed and clears it
 * on unbind. The holder is kept in target only between those two calls, so a second unbind finds
 * null and throws IllegalStateException.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IncentiveListWithHeaderAdapter$IncentiveListHeaderViewHolder_ViewBinding implements Unbinder {
  private IncentiveListWithHeaderAdapter.IncentiveListHeaderViewHolder target;

  public IncentiveListWithHeaderAdapter$IncentiveListHeaderViewHolder_ViewBinding(
      IncentiveListWithHeaderAdapter.IncentiveListHeaderViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming textDateIncentive if the row lacks that view id or the view
    // isn't a TextView.
    target.textDateIncentive = Utils.findRequiredViewAsType(source, R.id.text_date_incentive, "field 'textDateIncentive'", TextView.class);
  }

  @Override
  public void unbind() {
    IncentiveListWithHeaderAdapter.IncentiveListHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDateIncentive = null;
  }
}
