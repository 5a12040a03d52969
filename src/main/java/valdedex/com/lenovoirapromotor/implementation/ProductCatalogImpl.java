/*
 * Presenter that fetches the list of product families for the catalog screen and passes it to the
 * view. Progress is shown when the request starts and hidden after an OK result or any failure.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.ProductFamilyResponse;
import valdedex.com.lenovoirapromotor.presenter.ProductCatalogPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.ProductCatalogView;

import android.widget.Toast;

import retrofit2.Call;

public class ProductCatalogImpl implements ProductCatalogPresenter {
    /**
     * Set by the constructor and used by every callback of getProductFamily.
     */
    ProductCatalogView view;

    public ProductCatalogImpl(ProductCatalogView view) {
        this.view = view;
    }

    @Override
    public void getProductFamily() {
        // No parameters are sent. The response's resource list is the full set of families the
        // view shows.
        LenovoIRAService.getInstance().getProductFamily(new ApiCallbackHandler<ProductFamilyResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, ProductFamilyResponse response) {
                if(statusCode == AFHTTPStatusCode.OK.getValue()){
                    // The list is delivered before the progress is hidden.
                    view.onFamilyProductFetched(response.getResource());
                    view.dismissProgress();
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    // Server errors show only the status code, e.g. "500", then hide the progress.
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Transport failures toast the throwable's toString, then hide the progress.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
                view.dismissProgress();
            }
        });
    }
}
