/*
 * Wires ArticleListActivity's back button to its back() method and removes that listener again in
 * unbind. Only the button is looked up here; the pager and tab strip are found by id in onCreate
 * instead.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArticleListActivity_ViewBinding implements Unbinder {
  private ArticleListActivity target;

  private View viewButtonBack;

  public ArticleListActivity_ViewBinding(ArticleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleListActivity_ViewBinding(final ArticleListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no button_back view.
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
    ArticleListActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
  }
}
