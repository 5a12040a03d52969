/*
 * Shows incentive entries in a RecyclerView, inflating one item_layout_incentive_list row per
 * ResourceIncentiveList. Each row is filled with the amount, serial number, product name and a
 * scanned-barcode image loaded with Glide. setIncentiveList replaces the backing list and
 * setAddIncentiveList extends it in place; each is followed by a full data-set refresh. Rows have
 * no click handling.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.ResourceIncentiveList;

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

public class IncentiveListAdapter extends RecyclerView.Adapter<IncentiveListAdapter.IncentiveListItemViewHolder> {

    public int pagePosition = 0;

    LayoutInflater inflater;

    List<ResourceIncentiveList> resourceIncentiveLists;
    Context context;

    /**
     * Keeps the caller's list reference, so appends made by setAddIncentiveList are visible to the
     * caller as well.
     */
    public IncentiveListAdapter(Context context, List<ResourceIncentiveList> resourceIncentiveLists) {
        this.context = context;
        this.resourceIncentiveLists = resourceIncentiveLists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public IncentiveListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_layout_incentive_list, parent, false);
        return new IncentiveListItemViewHolder(view);
    }

    public void setIncentiveList(List<ResourceIncentiveList> resourceIncentiveLists){
        this.resourceIncentiveLists = resourceIncentiveLists;
        notifyDataSetChanged();
    }

    /**
     * addAll changes whatever list is currently held, so a list passed earlier to the constructor
     * or to setIncentiveList must be modifiable.
     */
    public void setAddIncentiveList(List<ResourceIncentiveList> resourceIncentiveLists){
        this.resourceIncentiveLists.addAll(resourceIncentiveLists);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final IncentiveListItemViewHolder holder, int position) {
        ResourceIncentiveList resourceIncentiveList = resourceIncentiveLists.get(position);
        // The amount follows the literal prefix "RP. ", so an amount of 50000 appears as RP.
        // 50000.
        holder.textIncentive.setText("RP. "+resourceIncentiveList.getIncentiveAmount());
        holder.textSN.setText(resourceIncentiveList.getSerialNumber());
        holder.textProductName.setText(resourceIncentiveList.getProductName());
        // Glide loads the image asynchronously from the scanned_barcode folder URL built from the
        // item's image name, and replaces any request the recycled holder's view still had
        // pending.
        Glide.with(context)
                .load("https://app.example/files/scanned_barcode/"+resourceIncentiveList.getImage())
                .into(holder.thumbIncentive);
    }

    @Override
    public int getItemCount() {
        return resourceIncentiveLists.size();
    }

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
}
