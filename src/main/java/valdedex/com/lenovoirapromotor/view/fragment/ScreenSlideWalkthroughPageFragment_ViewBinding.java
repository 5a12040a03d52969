/*
 * ButterKnife binder for ScreenSlideWalkthroughPageFragment. It assigns only the image and title
 * views by id, each required and type-checked, and unbind sets them back to null. Because target
 * is cleared first, a second unbind throws IllegalStateException.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScreenSlideWalkthroughPageFragment_ViewBinding implements Unbinder {
  private ScreenSlideWalkthroughPageFragment target;

  public ScreenSlideWalkthroughPageFragment_ViewBinding(ScreenSlideWalkthroughPageFragment target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_item_slide, "field 'mImageView'", ImageView.class);
    target.mTextTittle = Utils.findRequiredViewAsType(source, R.id.text_tittle, "field 'mTextTittle'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreenSlideWalkthroughPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextTittle = null;
  }
}
