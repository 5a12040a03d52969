/*
 * Binds HomeActivity's layout to its fields and click methods using ButterKnife. The constructor
 * looks up each view by id under a root view and assigns it to the activity's field. Clickable
 * views also get a debouncing listener that calls the matching activity method. Each clickable
 * view is also kept in a field of this class so unbind can detach its listener. unbind clears
 * every bound activity field and listener; it works once, and a second call throws.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeActivity target;

  /**
   * This field and the nine below each hold one clickable view, one per click method, so unbind
   * can remove each listener.
   */
  private View view2131296391;

  private View view2131296392;

  private View view2131296425;

  private View view2131296414;

  private View view2131296413;

  private View view2131296393;

  private View view2131296409;

  private View view2131296408;

  private View view2131296410;

  private View view2131296407;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole window; the
   * activity's content must already be set.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a wrong view type throws, and the message names the
   * field or method involved.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.slide_pager, "field 'mPager'", ViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.view_circles, "field 'mPageIndicator'", CirclePageIndicator.class);
    target.progressBarSlide = Utils.findRequiredViewAsType(source, R.id.progress_bar_slide, "field 'progressBarSlide'", ProgressBar.class);
    target.textUnitSold = Utils.findRequiredViewAsType(source, R.id.text_unit_sold, "field 'textUnitSold'", TextView.class);
    target.textUnitSoldSMB = Utils.findRequiredViewAsType(source, R.id.text_unit_sold_smb, "field 'textUnitSoldSMB'", TextView.class);
    // areaQuarterLeft is declared as a plain View, so no cast is needed.
    target.areaQuarterLeft = Utils.findRequiredView(source, R.id.area_quarter_left, "field 'areaQuarterLeft'");
    target.textQuarterLeft = Utils.findRequiredViewAsType(source, R.id.text_quarter_left, "field 'textQuarterLeft'", TextView.class);
    // This button has both a field and a click method, so it is found once, cast for the field,
    // and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.button_add_sales, "field 'btn_add_sales' and method 'goToAddSalesPage'");
    target.btn_add_sales = Utils.castView(view, R.id.button_add_sales, "field 'btn_add_sales'", LinearLayout.class);
    view2131296391 = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAddSalesPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add_sales_smb, "field 'btn_add_sales_smb' and method 'goToAddSalesPageSMB'");
    target.btn_add_sales_smb = Utils.castView(view, R.id.button_add_sales_smb, "field 'btn_add_sales_smb'", LinearLayout.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToAddSalesPageSMB();
      }
    });
    target.ll_total_consumer = Utils.findRequiredViewAsType(source, R.id.ll_total_consumer, "field 'll_total_consumer'", LinearLayout.class);
    target.ll_total_smb = Utils.findRequiredViewAsType(source, R.id.ll_total_smb, "field 'll_total_smb'", LinearLayout.class);
    // The buttons from here on have only a click method and no activity field.
    view = Utils.findRequiredView(source, R.id.button_your_sales, "method 'goToUserSales'");
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToUserSales();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_profil_anda, "method 'goToProfilePage'");
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProfilePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_notification, "method 'goToNotificationPage'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNotificationPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_artikel, "method 'goToArticleList'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToArticleList();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_katalog, "method 'goToKatalog'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToKatalog();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_insentif, "method 'goToincentivePage'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToincentivePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_keluar, "method 'logOut'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_help, "method 'help'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer reference the layout.
    target.mPager = null;
    target.mPageIndicator = null;
    target.progressBarSlide = null;
    target.textUnitSold = null;
    target.textUnitSoldSMB = null;
    target.areaQuarterLeft = null;
    target.textQuarterLeft = null;
    target.btn_add_sales = null;
    target.btn_add_sales_smb = null;
    target.ll_total_consumer = null;
    target.ll_total_smb = null;

    // Removing each listener drops its reference to the activity.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
  }
}
