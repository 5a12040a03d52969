/*
 * Callbacks for a user sales screen: progress control and the fetched list of sales records.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourceUserSales;

import java.util.List;

public interface UserSalesView {
    void showProgress();

    void dismissProgress();

    void onSuccessGetUserSales(List<ResourceUserSales> data);
}
