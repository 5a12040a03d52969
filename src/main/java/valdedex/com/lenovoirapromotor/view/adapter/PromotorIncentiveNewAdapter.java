/*
 * Shows one card per incentive period in a RecyclerView. Each card has the month name and year, a
 * status note, sales totals, a percentage drawn as text and as an arc, the target, grand total,
 * payout and a frame colour taken from the record. The list starts empty; setIncentiveList swaps
 * in the caller's list and setAddIncentiveList grows it, and both redraw every row.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorIncentiveNewResponse;
import valdedex.com.lenovoirapromotor.util.DateHelper;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.circleprogress.ArcProgress;

import java.util.ArrayList;
import java.util.List;

public class PromotorIncentiveNewAdapter extends RecyclerView.Adapter<PromotorIncentiveNewAdapter.IncentiveListNewItemViewHolder> {

    Context context;
    LayoutInflater inflater;

    /**
     * Starts empty so getItemCount is 0 until a list arrives, since the constructor takes none.
     */
    List<ResourcePromotorIncentiveNewResponse>  resourceIncentiveLists = new ArrayList<>();


    public PromotorIncentiveNewAdapter(Context ctx) {
        this.context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public IncentiveListNewItemViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_layout_incentive_new_list, parent, false);
        return new IncentiveListNewItemViewHolder(view);
    }

    public void setIncentiveList(List<ResourcePromotorIncentiveNewResponse> incentiveNewResponseList) {
        this.resourceIncentiveLists = incentiveNewResponseList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list, which is the caller's own list after setIncentiveList, so that
     * list grows too.
     */
    public void setAddIncentiveList(List<ResourcePromotorIncentiveNewResponse> resourceIncentiveLists) {
        this.resourceIncentiveLists.addAll(resourceIncentiveLists);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return resourceIncentiveLists.size();
    }

    @Override
    public void onBindViewHolder(IncentiveListNewItemViewHolder holder, int position) {
        ResourcePromotorIncentiveNewResponse item = resourceIncentiveLists.get(position);
        // The month is shifted down by one before the lookup, so a record with month 3 passes the
        // string "2" to replaceMonthToBahasa, and the year follows after a space.
        holder.textMonth.setText(DateHelper.replaceMonthToBahasa("" + (item.getMonth() - 1)) + " " + item.getYear());
        holder.textStatus.setText(item.getNote());
        holder.textTotalPenjualanEm.setText(item.getTotalRevenue());
        holder.textTotalPenjualanPremium.setText(item.getTotalYoyaLegion());
        // The same percent value labels the arc and sets its progress.
        holder.progressBarText.setText(item.getPercent() + "%");
        holder.progressBar.setProgress(item.getPercent());
        // Concatenating with an empty string passes text to setText; an int on its own would be
        // taken as a string resource id.
        holder.textTarget.setText("" + item.getTarget());
        holder.textGrandTotal.setText("" + item.getTotal());
        holder.textIncentiveAmount.setText(item.getTotalPayout());
        // getColorPercent must return a colour string that Color.parseColor accepts, such as
        // #RRGGBB, or binding throws.
        holder.frameColor.setBackgroundColor(Color.parseColor(item.getColorPercent()));
    }
    public static class IncentiveListNewItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_month)
        TextView textMonth;
        @BindView(R.id.text_status)
        TextView textStatus;
        @BindView(R.id.text_total_penjualan_em)
        TextView textTotalPenjualanEm;
        @BindView(R.id.text_total_penjualan_premium)
        TextView textTotalPenjualanPremium;
        @BindView(R.id.count_percentage_em)
        TextView progressBarText;
        @BindView(R.id.arc_progress_target)
        ArcProgress progressBar;
        @BindView(R.id.text_target)
        TextView textTarget;
        @BindView(R.id.text_grand_total)
        TextView textGrandTotal;
        @BindView(R.id.text_incentive_amount)
        TextView textIncentiveAmount;
        @BindView(R.id.frame1)
        View frameColor;

        public IncentiveListNewItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
