/*
 * Binds the help sheet's email and chat buttons onto the fragment by id, and nulls them again in
 * unbind, which may run once.
 */
package valdedex.com.lenovoirapromotor.view.dialogs;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HelpDialogFragment_ViewBinding implements Unbinder {
  private HelpDialogFragment target;

  @UiThread
  public HelpDialogFragment_ViewBinding(HelpDialogFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or is not a RelativeLayout.
    target.mButtonEmail = Utils.findRequiredViewAsType(source, R.id.button_email, "field 'mButtonEmail'", RelativeLayout.class);
    target.mButtonWhatsapp = Utils.findRequiredViewAsType(source, R.id.button_whatsapp, "field 'mButtonWhatsapp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDialogFragment target = this.target;
    // Once target is cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonEmail = null;
    target.mButtonWhatsapp = null;
  }
}
