/*
 * Connects NotificationActivity to its layout by storing the recycler and the empty-state view in
 * the activity's fields and routing debounced back-button clicks to back(). unbind clears those
 * fields and detaches the listener, and it throws if called a second time.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.carlrocks.xrecyclerview.XRecyclerView;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View view7f09008a;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rv_notification, "field 'rvNotification'", XRecyclerView.class);
    // areaNotAvailable is stored as a plain View, so no cast is done and any view type with this
    // id is accepted.
    target.areaNotAvailable = Utils.findRequiredView(source, R.id.area_not_available, "field 'areaNotAvailable'");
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
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotification = null;
    target.areaNotAvailable = null;

    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
