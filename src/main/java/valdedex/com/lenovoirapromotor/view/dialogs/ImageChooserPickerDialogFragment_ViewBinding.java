/*
 * Binds the picker sheet's camera and gallery buttons onto the fragment by id, and clears them in
 * unbind, which may run only once.
 */
package valdedex.com.lenovoirapromotor.view.dialogs;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageChooserPickerDialogFragment_ViewBinding implements Unbinder {
  private ImageChooserPickerDialogFragment target;

  @UiThread
  public ImageChooserPickerDialogFragment_ViewBinding(ImageChooserPickerDialogFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or is not a RelativeLayout, and
    // names the field in the message.
    target.mButtonCamera = Utils.findRequiredViewAsType(source, R.id.button_camera, "field 'mButtonCamera'", RelativeLayout.class);
    target.mButtonGallery = Utils.findRequiredViewAsType(source, R.id.button_gallery, "field 'mButtonGallery'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageChooserPickerDialogFragment target = this.target;
    // A repeated unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonCamera = null;
    target.mButtonGallery = null;
  }
}
