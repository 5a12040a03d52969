/*
 * Fills a product row holder's title, description and image views from the inflated row and nulls
 * them on unbind. All lookups happen once in the constructor; each throws, naming its field, if
 * the id is missing or of another type. A second unbind finds target cleared and throws
 * IllegalStateException.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductListAdapter$ProductItemViewHolder_ViewBinding implements Unbinder {
  private ProductListAdapter.ProductItemViewHolder target;

  public ProductListAdapter$ProductItemViewHolder_ViewBinding(ProductListAdapter.ProductItemViewHolder target,
      View source) {
    this.target = target;

    target.textTitleProduct = Utils.findRequiredViewAsType(source, R.id.text_title_product, "field 'textTitleProduct'", TextView.class);
    target.textDescProduct = Utils.findRequiredViewAsType(source, R.id.text_desc_product, "field 'textDescProduct'", TextView.class);
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductListAdapter.ProductItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.textTitleProduct = null;
    target.textDescProduct = null;
    target.imageProduct = null;
  }
}
