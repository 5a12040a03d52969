/*
 * Binds ProductCatalogActivity's tab layout and pager fields from the layout and sends debounced
 * back-button clicks to back(). unbind nulls those fields, removes the click listener and throws
 * IllegalStateException if called again.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ProductCatalogActivity_ViewBinding implements Unbinder {
  private ProductCatalogActivity target;

  private View view7f09008a;

  public ProductCatalogActivity_ViewBinding(ProductCatalogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductCatalogActivity_ViewBinding(final ProductCatalogActivity target, View source) {
    this.target = target;

    View view;
    target.tabCatalog = Utils.findRequiredViewAsType(source, R.id.sliding_tabs_catalog, "field 'tabCatalog'", TabLayout.class);
    target.viewPagerCatalog = Utils.findRequiredViewAsType(source, R.id.viewpager_catalog, "field 'viewPagerCatalog'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'back'");
    view7f09008a = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an accepted one, so a
    // double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ProductCatalogActivity target = this.target;
    // target doubles as the bound flag: it is set to null here, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCatalog = null;
    target.viewPagerCatalog = null;

    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
