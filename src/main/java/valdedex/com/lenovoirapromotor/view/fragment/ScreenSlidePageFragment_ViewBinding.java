/*
 * ButterKnife binder for ScreenSlidePageFragment. The constructor assigns the four bound views
 * from the page layout, each required and type-checked, and unbind sets them back to null. No
 * click handler is wired here, because the fragment sets the image listener itself.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScreenSlidePageFragment_ViewBinding implements Unbinder {
  private ScreenSlidePageFragment target;

  public ScreenSlidePageFragment_ViewBinding(ScreenSlidePageFragment target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_item_slide, "field 'mImageView'", ImageView.class);
    target.mTextTittle = Utils.findRequiredViewAsType(source, R.id.text_tittle, "field 'mTextTittle'", TextView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'mTextDescription'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_slide, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Clearing target first marks the binding as cleared, so calling unbind a second time throws
    // IllegalStateException.
    ScreenSlidePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextTittle = null;
    target.mTextDescription = null;
    target.progressBar = null;
  }
}
