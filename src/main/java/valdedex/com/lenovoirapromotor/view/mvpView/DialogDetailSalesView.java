/*
 * Callbacks for a sales-detail dialog. One success callback carries rejected-sale detail and
 * another carries accepted-sale detail, so an implementing dialog fills in only the one it
 * requests.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourceDetailAccepted;
import valdedex.com.lenovoirapromotor.model.response.ResourceDetailRejected;

public interface DialogDetailSalesView {
    void showProgress();

    void dismissProgress();

    void onFailureGetDetail();

    void onSuccessGetDetail(ResourceDetailRejected data);

    void onSuccesGetDetailAccepted(ResourceDetailAccepted data);
}
