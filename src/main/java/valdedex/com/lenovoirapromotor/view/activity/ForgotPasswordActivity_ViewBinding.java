/*
 * Binds ForgotPasswordActivity's username field and routes reset-button clicks to requestPassword,
 * then undoes both in unbind. The button view is kept in a field only so that unbind can clear its
 * listener.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View viewButtonReset;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Searches the whole window's view tree, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks form_username or if that view is not an EditText.
    target.formUserName = Utils.findRequiredViewAsType(source, R.id.form_username, "field 'formUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_reset, "method 'requestPassword'");
    viewButtonReset = view;
    // Debouncing drops clicks that arrive while an earlier click is still being handled, so a
    // quick double tap sends one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formUserName = null;

    viewButtonReset.setOnClickListener(null);
    viewButtonReset = null;
  }
}
