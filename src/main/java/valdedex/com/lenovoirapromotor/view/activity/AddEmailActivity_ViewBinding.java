/*
 * ButterKnife binding for AddEmailActivity. It puts the form_email view into the activity's field
 * and routes button_submit clicks to submit(). unbind clears both. The findRequired lookups throw
 * if the layout lacks a view.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddEmailActivity_ViewBinding implements Unbinder {
  private AddEmailActivity target;

  private View viewButtonSubmit;

  public AddEmailActivity_ViewBinding(AddEmailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddEmailActivity_ViewBinding(final AddEmailActivity target, View source) {
    this.target = target;

    View view;
    target.formEmail = Utils.findRequiredViewAsType(source, R.id.form_email, "field 'formEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "method 'submit'");
    viewButtonSubmit = view;
    // DebouncingOnClickListener drops a click that comes right after one it just handled, so a
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    AddEmailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formEmail = null;

    // Removing the listener stops the button from holding a reference to the activity.
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
  }
}
