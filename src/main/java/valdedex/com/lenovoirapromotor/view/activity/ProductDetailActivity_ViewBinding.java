/*
 * Fills ProductDetailActivity's header image, two text views and WebView from the layout, checking
 * each view's type, and routes debounced back-button clicks to back(). unbind reverses this: it
 * nulls the four fields, removes the click listener and throws if the bindings were already
 * cleared.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View view7f09008a;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has a
    // different class, naming the field from the description string.
    target.imageHeaderArticle = Utils.findRequiredViewAsType(source, R.id.image_header, "field 'imageHeaderArticle'", ImageView.class);
    target.textTitleArticle = Utils.findRequiredViewAsType(source, R.id.text_title_article, "field 'textTitleArticle'", TextView.class);
    target.textTitleAuthor = Utils.findRequiredViewAsType(source, R.id.text_title_author, "field 'textTitleAuthor'", TextView.class);
    target.textContentArticle = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContentArticle'", WebView.class);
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
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeaderArticle = null;
    target.textTitleArticle = null;
    target.textTitleAuthor = null;
    target.textContentArticle = null;

    // Removing the listener drops its reference to target, so the back button no longer holds the
    // activity after unbinding.
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
