/*
 * ButterKnife binding for LandingInvalidAddSalesActivity. It puts the text_message view into
 * messageText and routes button_back clicks to back(). unbind clears both and throws on a second
 * call.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LandingInvalidAddSalesActivity_ViewBinding implements Unbinder {
  private LandingInvalidAddSalesActivity target;

  private View viewButtonBack;

  public LandingInvalidAddSalesActivity_ViewBinding(LandingInvalidAddSalesActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LandingInvalidAddSalesActivity_ViewBinding(final LandingInvalidAddSalesActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without text_message throws here instead of leaving the field
    // null.
    target.messageText = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'messageText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    viewButtonBack = view;
    // Debounced, so a quick double tap on back calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LandingInvalidAddSalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageText = null;

    // Removing the listener drops the button's reference to the activity.
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
  }
}
