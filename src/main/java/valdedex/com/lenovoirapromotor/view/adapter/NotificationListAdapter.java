/*
 * Lists notifications in a RecyclerView, one row each with a coloured badge, title, formatted
 * input date and content. Callers hand in a list through the constructor or setNotificationList,
 * which replace the held reference, or append a page through setAddNotificationtList. Every change
 * redraws all rows.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.ResourceNotification;
import valdedex.com.lenovoirapromotor.util.DateHelper;
import valdedex.com.lenovoirapromotor.widget.RoundedImageView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationItemViewHolder> {
    Context context;
    LayoutInflater inflater;

    /**
     * The empty ArrayList is replaced by the constructor argument, so the adapter reads and
     * appends to the caller's list itself.
     */
    List<ResourceNotification> resourceNotificationArrayList = new ArrayList<>();
    public int pagePosition = 0;

    public NotificationListAdapter(Context ctx, List<ResourceNotification> resourceNotificationArrayList) {
        this.context = ctx;
        this.resourceNotificationArrayList = resourceNotificationArrayList;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public NotificationListAdapter.NotificationItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = inflater.inflate(R.layout.item_layout_notification, viewGroup, false);
        return new NotificationItemViewHolder(view);
    }

    public void setNotificationList(List<ResourceNotification> resourceNotificationArrayList) {
        this.resourceNotificationArrayList = resourceNotificationArrayList;
        this.notifyDataSetChanged();
    }

    /**
     * addAll writes into whichever list was last passed in, so the caller's list grows too; if
     * that list is unmodifiable the call throws.
     */
    public void setAddNotificationtList(List<ResourceNotification> resourceNotificationArrayList) {
        this.resourceNotificationArrayList.addAll(resourceNotificationArrayList);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(NotificationItemViewHolder holder, final int i) {
        final ResourceNotification notification = resourceNotificationArrayList.get(i);
        // The colour string must be in a form Color.parseColor accepts, such as #RRGGBB; anything
        // else, including null, throws and stops the row from binding.
        holder.badgeColor.setBorderColor(Color.parseColor(notification.getColor()));
        holder.titleNotification.setText(notification.getTitle());
        holder.dateNotification.setText(DateHelper.changeFormatToBahasa(notification.getInputDate()));
        holder.contentNotification.setText(notification.getContent());
    }

    @Override
    public int getItemCount() {
        // Counts the held list, which is shared with the caller, so edits the caller makes change
        // this count directly.
        return resourceNotificationArrayList.size();
    }


    /**
     * Holder whose four views ButterKnife fills from item_layout_notification through its
     * _ViewBinding class.
     */
    public static class NotificationItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.badge_color)
        RoundedImageView badgeColor;
        @BindView(R.id.text_title_notification)
        TextView titleNotification;
        @BindView(R.id.text_date_notification)
        TextView dateNotification;
        @BindView(R.id.text_content_notification)
        TextView contentNotification;

        public NotificationItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
