/*
 * Binds WalkthroughActivity's pager, page indicator and badge image fields to the views in its
 * window, and forwards clicks on button_login to daftarLogin through a debouncing listener. The
 * login view is kept here only so unbind can detach its listener. unbind may run once; a second
 * call throws IllegalStateException.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

public class WalkthroughActivity_ViewBinding implements Unbinder {
  private WalkthroughActivity target;

  private View buttonLogin;

  /**
   * Ids are looked up from the window's decor view, so the content view must be set before
   * construction.
   */
  public WalkthroughActivity_ViewBinding(WalkthroughActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalkthroughActivity_ViewBinding(final WalkthroughActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class, and the
    // message names the field.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.slide_pager, "field 'mPager'", ViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.view_circles, "field 'mPageIndicator'", CirclePageIndicator.class);
    target.imageIraBadge = Utils.findRequiredViewAsType(source, R.id.image_ira_badge, "field 'imageIraBadge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_login, "method 'daftarLogin'");
    buttonLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daftarLogin();
      }
    });
  }

  @Override
  public void unbind() {
    WalkthroughActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mPageIndicator = null;
    target.imageIraBadge = null;

    // Detaching the listener drops its captured reference to the activity before the field is
    // cleared.
    buttonLogin.setOnClickListener(null);
    buttonLogin = null;
  }
}
