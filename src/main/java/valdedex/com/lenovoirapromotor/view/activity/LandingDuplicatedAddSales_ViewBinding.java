/*
 * Binds LandingDuplicatedAddSales' five text views and its back button under a root view, and
 * wires the button to buttonBack through a debouncing listener. Every lookup is required, so a
 * missing id or a wrong view type throws. unbind clears the fields and the listener; a second call
 * throws.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LandingDuplicatedAddSales_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LandingDuplicatedAddSales target;

  /**
   * Keeps the back button so unbind can remove its listener.
   */
  private View view2131296394;

  public LandingDuplicatedAddSales_ViewBinding(LandingDuplicatedAddSales target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LandingDuplicatedAddSales_ViewBinding(final LandingDuplicatedAddSales target,
      View source) {
    this.target = target;

    View view;
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.text_header, "field 'txt_header'", TextView.class);
    target.tipeProduk = Utils.findRequiredViewAsType(source, R.id.text_tipe_product, "field 'tipeProduk'", TextView.class);
    target.textSN = Utils.findRequiredViewAsType(source, R.id.text_SN, "field 'textSN'", TextView.class);
    target.textToko = Utils.findRequiredViewAsType(source, R.id.text_toko, "field 'textToko'", TextView.class);
    target.textTanggal = Utils.findRequiredViewAsType(source, R.id.text_tanggal, "field 'textTanggal'", TextView.class);
    // The back button has only a click method, so it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'buttonBack'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonBack();
      }
    });
  }

  @Override
  public void unbind() {
    LandingDuplicatedAddSales target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_header = null;
    target.tipeProduk = null;
    target.textSN = null;
    target.textToko = null;
    target.textTanggal = null;

    view2131296394.setOnClickListener(null);
    view2131296394 = null;
  }
}
