/*
 * Shows products in a RecyclerView and opens a detail screen for the tapped one. Rows bind name,
 * category and a remote image. The backing list comes from the constructor or
 * setResourceProductLists and can be appended to page by page. animateTo reshapes the current list
 * into a new one through single removals, inserts and moves, each reported with its own notify
 * call so RecyclerView can animate it rather than redraw everything.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.ResourceProductList;
import valdedex.com.lenovoirapromotor.view.activity.ProductDetailActivity;

import android.content.Context;
import android.content.Intent;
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

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductItemViewHolder> {
    Context context;
    LayoutInflater inflater;

    List<ResourceProductList> resourceProductLists = new ArrayList<>();
    public int pagePosition = 0;

    public ProductListAdapter(Context ctx, List<ResourceProductList> resourceProductLists) {
        this.context = ctx;
        this.resourceProductLists = resourceProductLists;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public ProductListAdapter.ProductItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = inflater.inflate(R.layout.item_layout_product_list, viewGroup, false);
        return new ProductItemViewHolder(view);
    }

    public void setResourceProductLists(List<ResourceProductList> resourceProductLists) {
        this.resourceProductLists = resourceProductLists;
        this.notifyDataSetChanged();
    }

    /**
     * Appends into the list last passed in, so the caller's list grows as well; the whole list is
     * then redrawn.
     */
    public void setAddProducttList(List<ResourceProductList> resourceProductListArrayList) {
        this.resourceProductLists.addAll(resourceProductListArrayList);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ProductItemViewHolder productItemViewHolder, final int i) {
        final ResourceProductList resourceProductList = resourceProductLists.get(i);
        productItemViewHolder.textTitleProduct.setText(resourceProductList.getProductName());
        productItemViewHolder.textDescProduct.setText(resourceProductList.getCategoryName());
        Glide.with(context)
                .load("https://app.example/files/products/" + resourceProductList.getImage())
                .into(productItemViewHolder.imageProduct);

        // A new listener is set on every bind, and the final record captured here is the one the
        // recycled row currently shows.
        productItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                // The record travels as an extra under key_product, so ResourceProductList must be
                // Serializable or Parcelable for this putExtra overload to compile.
                intent.putExtra("key_product", resourceProductList);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return resourceProductLists.size();
    }

    /**
     * Order matters: removals leave only surviving items, additions then insert new ones at their
     * target indexes, and moves fix what is left. E.g. current [A,B,C], new [C,A,D]: B is removed
     * giving [A,C], D is inserted at 2 giving [A,C,D], then A moves from 0 to 1 giving [C,A,D].
     * Matching uses equals through contains and indexOf.
     */
    public void animateTo(List<ResourceProductList> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
        applyAndAnimateMovedItems(models);
    }

    private void applyAndAnimateRemovals(List<ResourceProductList> newModels) {
        // Walks backwards so removing index i never shifts an index not yet visited.
        for (int i = resourceProductLists.size() - 1; i >= 0; i--) {
            final ResourceProductList model = resourceProductLists.get(i);
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private void applyAndAnimateAdditions(List<ResourceProductList> newModels) {
        // After removals every held item is in newModels, and all of newModels[0..i-1] are already
        // held, so the list has at least i items and add at i stays in range.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final ResourceProductList model = newModels.get(i);
            if (!resourceProductLists.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void applyAndAnimateMovedItems(List<ResourceProductList> newModels) {
        // Fills positions from the last down, moving each model from the index indexOf finds;
        // models already in place or not found are left alone.
        for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
            final ResourceProductList model = newModels.get(toPosition);
            final int fromPosition = resourceProductLists.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition);
            }
        }
    }

    private List<ResourceProductList> getDatas(){
        return resourceProductLists;
    }

    public ResourceProductList removeItem(int position) {
        final ResourceProductList model = getDatas().remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void addItem(int position, ResourceProductList model) {
        getDatas().add(position, model);
        notifyItemInserted(position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Removing then inserting shifts every item between the two positions by one, which is
        // what notifyItemMoved reports.
        final ResourceProductList model = getDatas().remove(fromPosition);
        getDatas().add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    public static class ProductItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title_product)
        TextView textTitleProduct;
        @BindView(R.id.text_desc_product)
        TextView textDescProduct;
        @BindView(R.id.image_product)
        ImageView imageProduct;

        public ProductItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
