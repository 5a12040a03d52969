/*
 * Wires LoginActivity to its layout. The constructor looks up the two input fields and the
 * show-password icon, stores them in the activity's fields, and attaches debounced click listeners
 * that forward taps on three views to showPassword, doLogin and forgotPassword. Each clickable
 * view is also kept in a field here so unbind can later detach its listener. unbind may run only
 * once; it clears the activity's view fields and removes the listeners, and a second call throws.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0900a1;

  private View view7f09009b;

  private View view7f090095;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs, or the required lookups throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.formEmail = Utils.findRequiredViewAsType(source, R.id.form_email, "field 'formEmail'", EditText.class);
    target.formPassword = Utils.findRequiredViewAsType(source, R.id.form_password, "field 'formPassword'", EditText.class);
    // One lookup serves both the buttonShowPassword field and the click binding, and the
    // description string names both uses so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.button_show_password, "field 'buttonShowPassword' and method 'showPassword'");
    target.buttonShowPassword = Utils.castView(view, R.id.button_show_password, "field 'buttonShowPassword'", ImageView.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "method 'doLogin'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_forgot_password, "method 'forgotPassword'");
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formEmail = null;
    target.formPassword = null;
    target.buttonShowPassword = null;

    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
