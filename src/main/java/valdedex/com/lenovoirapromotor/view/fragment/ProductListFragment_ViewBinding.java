/*
 * ButterKnife binding for ProductListFragment. The constructor fills the list and search-box
 * fields from the inflated layout and fails if either id is missing or has another type. unbind
 * nulls both fields and may run only once; a repeat call throws.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.carlrocks.xrecyclerview.XRecyclerView;

public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    target.rvListProduct = Utils.findRequiredViewAsType(source, R.id.list_product, "field 'rvListProduct'", XRecyclerView.class);
    target.mEditCari = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditCari'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    ProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListProduct = null;
    target.mEditCari = null;
  }
}
