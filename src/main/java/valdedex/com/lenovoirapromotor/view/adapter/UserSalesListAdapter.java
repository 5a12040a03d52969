/*
 * Renders a user's sales entries in a RecyclerView. Each row shows the serial number, product
 * name, family, category, formatted input date and scanned image loaded with Glide. It also shows
 * a status label whose text and background come from the entry's status string. setUserSalesList
 * replaces the data and setAddUserSalesList appends to it, and both refresh every row. Row taps
 * call back into the owning UserSalesFragment with the entry's serial number.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.ResourceUserSales;
import valdedex.com.lenovoirapromotor.util.DateHelper;
import valdedex.com.lenovoirapromotor.view.fragment.UserSalesFragment;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a user's sales entries with serial number, product, date, scanned image and a status
 * badge. Tapping a duplicated row shows its rejected detail, an accepted row its accepted detail.
 */
public class UserSalesListAdapter extends RecyclerView.Adapter<UserSalesListAdapter.UserSalesItemViewHolder> {
    public int pagePosition = 0;
    /**
     * Replaced by the constructor's list, so the adapter holds the caller's list itself.
     * setAddUserSalesList appends into that same object, so it has to be a mutable list.
     */
    List<ResourceUserSales> resourceUserSalesList = new ArrayList<>();
    List<String> imageLink = new ArrayList<>();
    Context context;
    UserSalesFragment fragment;
    LayoutInflater inflater;

    public UserSalesListAdapter(UserSalesFragment fragment, Context context, List<ResourceUserSales> list) {
        this.context = context;
        this.fragment = fragment;
        this.resourceUserSalesList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public UserSalesItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for layout parameters.
        View view = inflater.inflate(R.layout.item_layout_user_sales, parent, false);
        return new UserSalesItemViewHolder(view);
    }

    /**
     * Swaps the list reference and rebinds every row. Entries appended earlier through
     * setAddUserSalesList belong to the replaced list and no longer show.
     */
    public void setUserSalesList(List<ResourceUserSales> list) {
        this.resourceUserSalesList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place: 10 rows plus 5 new entries gives getItemCount 15. The whole list is then
     * refreshed, not just the added range.
     */
    public void setAddUserSalesList(List<ResourceUserSales> list) {
        this.resourceUserSalesList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(UserSalesItemViewHolder holder, int position) {

        ResourceUserSales resourceUserSales = resourceUserSalesList.get(position);


        holder.textSn.setText(resourceUserSales.getSerialNumber());

        // A null product name means the product is not identified yet: a placeholder title is
        // shown and the family and type views are hidden. The else branch restores visibility
        // because recycled holders may still carry GONE from an earlier row.
        if (resourceUserSales.getProductName() == null) {
            holder.textTitle.setText("Produk masih diidentifikasi");
            holder.textType.setVisibility(View.GONE);
            holder.textFamily.setVisibility(View.GONE);
        } else {
            holder.textTitle.setText(resourceUserSales.getProductName());
            holder.textType.setVisibility(View.VISIBLE);
            holder.textFamily.setVisibility(View.VISIBLE);
        }

        // Family and category text is set even when those views are hidden, so it is ready if the
        // row is later shown identified.
        holder.textFamily.setText(resourceUserSales.getFamilyName());
        holder.textType.setText(resourceUserSales.getCategoryName());
        // The raw status is shown first and is then overwritten by whichever branch below matches.
        holder.textStatus.setText(resourceUserSales.getStatus());

        // Matching ignores case, so "SUCCESS" takes the success branch. getStatus must be
        // non-null, or equalsIgnoreCase throws NullPointerException. duplicated, not-consume and
        // expired share the rejected background. Any value outside the five listed falls through
        // to the invalid background.
        if (resourceUserSales.getStatus().equalsIgnoreCase("duplicated")) {
            holder.textStatus.setBackgroundResource(R.drawable.bg_ditolak);
            holder.textStatus.setText("Ditolak - Duplikat");
        } else if (resourceUserSales.getStatus().equalsIgnoreCase("not-consume")) {
            holder.textStatus.setBackgroundResource(R.drawable.bg_ditolak);
            holder.textStatus.setText("Ditolak - Non Consumer");
        } else if (resourceUserSales.getStatus().equalsIgnoreCase("expired")) {
            holder.textStatus.setBackgroundResource(R.drawable.bg_ditolak);
            holder.textStatus.setText("Kadaluarsa");
        } else if (resourceUserSales.getStatus().equalsIgnoreCase("success")) {
            holder.textStatus.setBackgroundResource(R.drawable.bg_diterima);
            holder.textStatus.setText("Diterima");
        } else if (resourceUserSales.getStatus().equalsIgnoreCase("pending")) {
            holder.textStatus.setBackgroundResource(R.drawable.bg_pending);
            holder.textStatus.setText("Proses Verifikasi");
        } else {
            holder.textStatus.setBackgroundResource(R.drawable.bg_invalid);
            holder.textStatus.setText("Tidak Ditemukan");
        }

        // The input date is converted by DateHelper into a date-only display form.
        holder.textDate.setText(DateHelper.changeFormatToBahasaWithoutTime(resourceUserSales.getInputDate()));

        String image = resourceUserSales.getImage();
        // The image file name is appended to a fixed base path. Glide loads it asynchronously into
        // the recycled ImageView and replaces any earlier request on that view.
        Glide.with(context).load("https://files.example/files/scanned_barcode/" + image).into(holder.imageSn);

        // The listener is set again on every bind, so a recycled row reacts to the entry now bound
        // to it and not to its previous one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only duplicated and success entries open a dialog, each identified by its serial
                // number. Taps on rows with any other status do nothing.
                if(resourceUserSales.getStatus().equalsIgnoreCase("duplicated")){
                    fragment.showDialogRejectedDetail(resourceUserSales.getSerialNumber());
                }else if(resourceUserSales.getStatus().equalsIgnoreCase("success")){
                    fragment.showDialogAcceptedDetail(resourceUserSales.getSerialNumber());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return resourceUserSalesList.size();
    }

    /**
     * The fields are package-private so that the binding class in this package can assign and
     * clear them.
     */
    public static class UserSalesItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.image_sn)
        ImageView imageSn;
        @BindView(R.id.text_sn)
        TextView textSn;
        @BindView(R.id.text_family)
        TextView textFamily;
        @BindView(R.id.text_type)
        TextView textType;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_date)
        TextView textDate;
        @BindView(R.id.text_status)
        TextView textStatus;

        public UserSalesItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. A missing id fails here, while the holder
            // is being created.
            ButterKnife.bind(this, itemView);
        }
    }
}
