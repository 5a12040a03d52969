/*
 * Connects ArticleDetailActivity's views to its fields and wires the back button to back(), then
 * undoes all of that in unbind. Each view is looked up by id under a root view. The lookups fill
 * the activity's four view fields, and the button is held here so its listener can be cleared
 * later.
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

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  private View viewButtonBack;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or if the view is not of
    // the given type. The string names the field in that error.
    target.imageHeaderArticle = Utils.findRequiredViewAsType(source, R.id.image_header, "field 'imageHeaderArticle'", ImageView.class);
    target.textTitleArticle = Utils.findRequiredViewAsType(source, R.id.text_title_article, "field 'textTitleArticle'", TextView.class);
    target.textTitleAuthor = Utils.findRequiredViewAsType(source, R.id.text_title_author, "field 'textTitleAuthor'", TextView.class);
    target.textContentArticle = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContentArticle'", WebView.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    viewButtonBack = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap triggers back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeaderArticle = null;
    target.textTitleArticle = null;
    target.textTitleAuthor = null;
    target.textContentArticle = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
  }
}
