package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorIncentiveList;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorIncentiveNewResponse;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorSMBIncentiveResponse;

import java.util.List;

/**
 * Callbacks for a user incentive screen: progress control, a promoter incentive list, and
 * achievement details. The details arrive in two shapes, one list of SMB responses and one list of
 * the new incentive response type. Two separate failure callbacks exist, one for the list and one
 * for the detail.
 */
public interface UserIncentiveView {
    void showProgress();

    void dismissProgress();

    void onFailureGetStoreIncentiveList();

    void onSuccessGetPromotorIncentiveList(List<ResourcePromotorIncentiveList> data);

    void onSuccessGetPromotorSMBAchievementDetail(List<ResourcePromotorSMBIncentiveResponse> data);

    void onSuccessGetPromotorAchievementDetail(List<ResourcePromotorIncentiveNewResponse> data);

    void onFailUreGetStoreDetail();
}
