/*
 * Wires PromotorIncentiveV1Activity's views. The constructor injects the recycler view into the
 * activity's rvIncentive field and hooks the back button to back() through a debouncing click
 * listener. unbind() clears both, and a second call to it throws.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carlrocks.xrecyclerview.XRecyclerView;

public class PromotorIncentiveV1Activity_ViewBinding implements Unbinder {
  private PromotorIncentiveV1Activity target;

  private View view7f09008a;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public PromotorIncentiveV1Activity_ViewBinding(PromotorIncentiveV1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotorIncentiveV1Activity_ViewBinding(final PromotorIncentiveV1Activity target,
      View source) {
    this.target = target;

    View view;
    target.rvIncentive = Utils.findRequiredViewAsType(source, R.id.rv_incentive, "field 'rvIncentive'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PromotorIncentiveV1Activity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIncentive = null;

    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
