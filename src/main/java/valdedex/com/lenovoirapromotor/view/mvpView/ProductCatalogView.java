/*
 * Callbacks for a product catalog screen: progress control and delivery of the fetched
 * product-family list.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourceProductFamily;

import java.util.List;

public interface ProductCatalogView {
    void showProgress();

    void dismissProgress();

    void onFamilyProductFetched(List<ResourceProductFamily> data);
}
