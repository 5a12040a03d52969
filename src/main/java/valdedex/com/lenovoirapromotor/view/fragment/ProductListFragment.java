/*
 * Lists the products of the family given to newInstance and filters them by name as the user
 * types. onCreate reads the family, and onActivityCreated creates the presenter, requests that
 * family's products and sets up the list. onSuccessGetProduct stores the reply as the full list
 * that every filter pass starts from. Each text change builds a filtered copy from that full list,
 * so the stored list itself is never narrowed.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.ProductImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourceProductList;
import valdedex.com.lenovoirapromotor.presenter.ProductPresenter;
import valdedex.com.lenovoirapromotor.view.adapter.ProductListAdapter;
import valdedex.com.lenovoirapromotor.view.mvpView.ProductView;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.carlrocks.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends BaseFragment implements ProductView {

    /**
     * Bundle key shared by newInstance, which writes the family, and onCreate, which reads it.
     */
    private static final String ARG_TAB_KEY = "tab_key";

    @BindView(R.id.list_product)
    XRecyclerView rvListProduct;

    @BindView(R.id.edit_search)
    AppCompatEditText mEditCari;

    /**
     * Stays null when the fragment has no arguments, and is passed to the presenter as it is.
     */
    private String family;

    private ProductListAdapter productListAdapter;
    private ProductPresenter presenter;

    /**
     * Full, unfiltered product list. It starts empty, so typing before a reply arrives filters
     * nothing and shows an empty list.
     */
    private List<ResourceProductList> resourceProductLists = new ArrayList<>();

    /**
     * Creates the fragment with the family stored in its arguments, so onCreate can read it back.
     */
    public static ProductListFragment newInstance(String familyString) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle b = new Bundle();
        b.putString(ARG_TAB_KEY, familyString);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.page_fragment_product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            family = getArguments().getString(ARG_TAB_KEY);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new ProductImpl(this);

        // A reply is kept only once productListAdapter exists, as onSuccessGetProduct checks;
        // setRecyclerView creates that adapter.
        presenter.getProductByFamily(family);

        setRecyclerView();

        mEditCari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception from filtering or updating the adapter is logged under the "bug"
                // tag. The adapter then keeps the list it showed before.
                try {
                    productListAdapter.setResourceProductLists(filter(resourceProductLists, mEditCari.getText().toString()));
                    // Jumps back to the first row so the matches start in view.
                    rvListProduct.scrollToPosition(0);
                } catch (Exception ex) {
                    Log.e("bug", ex.toString());
                }
            }
        });
    }

    @Override
    public void onSuccessGetProduct(List<ResourceProductList> productList) {
        // The reply is stored and shown only after setRecyclerView has created the adapter.
        if (productListAdapter != null) {
            resourceProductLists = productList;
            productListAdapter.setResourceProductLists(productList);
        }
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        rvListProduct.setLayoutManager(layoutManager);
        rvListProduct.setItemAnimator(new DefaultItemAnimator());
        productListAdapter = new ProductListAdapter(getContext(), resourceProductLists);
        rvListProduct.setAdapter(productListAdapter);
        rvListProduct.setPullRefreshEnabled(false);
        rvListProduct.setLoadingMoreEnabled(false);
        rvListProduct.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Case-insensitive substring match on product names that keeps the original order. For
     * example, the query "Pro" becomes "pro" and matches "Tab Pro 10" and "pro stand" but not
     * "Pad".
     */
    private List<ResourceProductList> filter(List<ResourceProductList> models, String query) {
        query = query.toLowerCase();

        final List<ResourceProductList> filteredModelList = new ArrayList<>();
        for (ResourceProductList model : models) {
            final String text = model.getProductName().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }
}
