/*
 * A single callback that delivers a fetched product list to a screen.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourceProductList;

import java.util.List;

public interface ProductView {
    void onSuccessGetProduct(List<ResourceProductList> data);
}
