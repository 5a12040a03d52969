/*
 * ButterKnife binding for AddSalesActivity. It fills formSerialNumber, imageSerialNumber and
 * textMessage, and routes clicks on the image, send and back views to pickImage, send and back.
 * Each clickable view is kept in a field so unbind can remove its listener. unbind nulls the
 * activity's fields and throws if it is called twice.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddSalesActivity_ViewBinding implements Unbinder {
  private AddSalesActivity target;

  private View viewImageSerialNumber;

  private View viewButtonSend;

  private View viewButtonBack;

  public AddSalesActivity_ViewBinding(AddSalesActivity target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddSalesActivity_ViewBinding(final AddSalesActivity target, View source) {
    this.target = target;

    View view;
    target.formSerialNumber = Utils.findRequiredViewAsType(source, R.id.form_serial_number, "field 'formSerialNumber'", EditText.class);
    // The image view is both a field and a click target, so it is found once and then cast, unlike
    // the single-purpose lookups.
    view = Utils.findRequiredView(source, R.id.image_serial_number, "field 'imageSerialNumber' and method 'pickImage'");
    target.imageSerialNumber = Utils.castView(view, R.id.image_serial_number, "field 'imageSerialNumber'", ImageView.class);
    viewImageSerialNumber = view;
    // Debounced, so a double tap opens the picker dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImage();
      }
    });
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'textMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_send, "method 'send'");
    viewButtonSend = view;
    // Debounced, so one double tap does not start the upload chain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AddSalesActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formSerialNumber = null;
    target.imageSerialNumber = null;
    target.textMessage = null;

    // Listeners are removed so the views no longer reference the activity after unbind.
    viewImageSerialNumber.setOnClickListener(null);
    viewImageSerialNumber = null;
    viewButtonSend.setOnClickListener(null);
    viewButtonSend = null;
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
  }
}
