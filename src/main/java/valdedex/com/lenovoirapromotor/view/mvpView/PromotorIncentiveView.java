/*
 * Callbacks for a promoter incentive screen: progress control, an error with a message, and the
 * list of incentive responses on success.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorIncentiveNewResponse;

import java.util.List;

public interface PromotorIncentiveView {
    void showProgress();

    void dismissProgress();

    void onErrorFetch(String message);

    void onSuccessGetIncentiveList(List<ResourcePromotorIncentiveNewResponse> data);
}
