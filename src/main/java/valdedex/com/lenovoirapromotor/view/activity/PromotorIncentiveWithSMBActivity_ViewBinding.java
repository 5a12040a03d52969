package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Hooks the back button of PromotorIncentiveWithSMBActivity to back() through a debouncing click
 * listener and detaches it in unbind(). No activity fields are injected.
 */
public class PromotorIncentiveWithSMBActivity_ViewBinding implements Unbinder {
  private PromotorIncentiveWithSMBActivity target;

  private View view7f09008a;

  public PromotorIncentiveWithSMBActivity_ViewBinding(PromotorIncentiveWithSMBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The listener keeps the final target captured here, so clicks reach back() until unbind removes
   * the listener.
   */
  public PromotorIncentiveWithSMBActivity_ViewBinding(final PromotorIncentiveWithSMBActivity target,
      View source) {
    this.target = target;

    View view;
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
    PromotorIncentiveWithSMBActivity target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
