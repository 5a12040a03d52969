/*
 * Shows a flat list of incentive records in a RecyclerView, where some records act as date headers
 * and the rest as product rows. getItemViewType decides the kind of each position from whether the
 * record's product name is null. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the holder back by the same rule and fills it. The list is held by
 * reference from the constructor or setResourceIncentiveListList, and a header row shows only the
 * record's creation date.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorIncentiveList;
import valdedex.com.lenovoirapromotor.util.DateHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class IncentiveListWithHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; they must stay distinct.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    Context context;
    LayoutInflater inflater;
    List<ResourcePromotorIncentiveList> resourceIncentiveListList;


    public IncentiveListWithHeaderAdapter(Context ctx, List<ResourcePromotorIncentiveList> resourceIncentiveListList) {
        this.context = ctx;
        this.resourceIncentiveListList = resourceIncentiveListList;
        inflater = LayoutInflater.from(ctx);
    }

    /**
     * Swaps in a new list reference and redraws every row; types are recomputed from the new list,
     * so header positions follow its records.
     */
    public void setResourceIncentiveListList(List<ResourcePromotorIncentiveList> resourceIncentiveListList) {
        this.resourceIncentiveListList = resourceIncentiveListList;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RecyclerView.ViewHolder itemHolder = null;

        switch (viewType) {
            case TYPE_HEADER:
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_layout_incentive_list_header, parent, false);
                itemHolder = new IncentiveListHeaderViewHolder(headerView);
                break;
            case TYPE_ITEM:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_layout_incentive_list, parent, false);
                itemHolder = new IncentiveListItemViewHolder(itemView);
                break;
            default:
                // Reached only if a view type other than the two codes arrives, which
                // getItemViewType never returns.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }

        return itemHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the record rather than read from the holder, so the cast
        // below matches the holder built in onCreateViewHolder only while the record at this
        // position is unchanged.
        int type = getItemViewType(position);
        final ResourcePromotorIncentiveList resourcePromotorIncentiveList = resourceIncentiveListList.get(position);

        switch (type) {
            case TYPE_HEADER:
                IncentiveListHeaderViewHolder incentiveListHeaderViewHolder = (IncentiveListHeaderViewHolder) holder;
                incentiveListHeaderViewHolder.textDateIncentive.setText(DateHelper.changeFormatToBahasaWithoutTime(resourcePromotorIncentiveList.getCreatedAt()));
                break;
            case TYPE_ITEM:
                IncentiveListItemViewHolder incentiveListItemViewHolder = (IncentiveListItemViewHolder) holder;
                incentiveListItemViewHolder.textIncentive.setText(resourcePromotorIncentiveList.getProductName());
                incentiveListItemViewHolder.textSN.setText(resourcePromotorIncentiveList.getSerialNumber());

                incentiveListItemViewHolder.textProductName.setText(resourcePromotorIncentiveList.getIncentiveName());
                // The thumbnail URL is the fixed scanned_barcode path plus the record's image
                // value; Glide loads it asynchronously into the row's ImageView.
                Glide.with(context)
                        .load("https://app.example/files/scanned_barcode/" +resourcePromotorIncentiveList.getImage())
                        .into(incentiveListItemViewHolder.thumbIncentive);

                break;
        }
    }

    @Override
    public int getItemCount() {
        return resourceIncentiveListList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A record with a null product name is a header; e.g. records [date-only, phone, tablet]
        // give types 0, 1, 1.
        if (resourceIncentiveListList.get(position).getProductName() == null) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holder for product rows; ButterKnife fills its four annotated views through the matching
     * _ViewBinding class.
     */
    public static class IncentiveListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_incentive)
        TextView textIncentive;
        @BindView(R.id.text_SN)
        TextView textSN;
        @BindView(R.id.text_product_name)
        TextView textProductName;
        @BindView(R.id.image_thumb_incentive)
        ImageView thumbIncentive;
        public IncentiveListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public static class IncentiveListHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_date_incentive)
        TextView textDateIncentive;

        public IncentiveListHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
