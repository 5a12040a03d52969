/*
 * Fills the notification holder's colour badge and its title, date and content text views from a
 * row view, and nulls them again on unbind. The badge is looked up as a RoundedImageView so the
 * adapter can call setBorderColor on it. After unbind, target is null, so a second call throws
 * IllegalStateException.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.widget.RoundedImageView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationListAdapter$NotificationItemViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.NotificationItemViewHolder target;

  public NotificationListAdapter$NotificationItemViewHolder_ViewBinding(
      NotificationListAdapter.NotificationItemViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if badge_color is missing or is not a RoundedImageView.
    target.badgeColor = Utils.findRequiredViewAsType(source, R.id.badge_color, "field 'badgeColor'", RoundedImageView.class);
    target.titleNotification = Utils.findRequiredViewAsType(source, R.id.text_title_notification, "field 'titleNotification'", TextView.class);
    target.dateNotification = Utils.findRequiredViewAsType(source, R.id.text_date_notification, "field 'dateNotification'", TextView.class);
    target.contentNotification = Utils.findRequiredViewAsType(source, R.id.text_content_notification, "field 'contentNotification'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.NotificationItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeColor = null;
    target.titleNotification = null;
    target.dateNotification = null;
    target.contentNotification = null;
  }
}
