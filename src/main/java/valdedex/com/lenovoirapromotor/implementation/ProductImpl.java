/*
 * Presenter that loads the products of one family and passes the list to the view. It builds a
 * query string from the family name and sends it through the shared service. No callback in this
 * flow shows or hides progress.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.ProductListResponse;
import valdedex.com.lenovoirapromotor.presenter.ProductPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.ProductView;

import android.widget.Toast;

import retrofit2.Call;

public class ProductImpl implements ProductPresenter {
    ProductView view;

    public ProductImpl(ProductView view) {
        this.view = view;
    }

    @Override
    public void getProductByFamily(final String family) {
        // The query is one key=value string, so a family "X1" gives "family_name=X1". The family
        // value is appended as it is given.
        String familyQuery = "family_name=" + family;
        LenovoIRAService.getInstance().getProductListBtFamily(familyQuery, new ApiCallbackHandler<ProductListResponse>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onResponseSuccess(int statusCode, ProductListResponse response) {
                if(statusCode == AFHTTPStatusCode.OK.getValue()){
                    // The resource list goes to the view unchecked. Non-OK statuses that arrive
                    // here are ignored.
                    view.onSuccessGetProduct(response.getResource());
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Both branches show only the bare status code as a toast.
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    // Server errors show only the status code.
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Transport failures show the throwable's toString and leave the view as it was.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
