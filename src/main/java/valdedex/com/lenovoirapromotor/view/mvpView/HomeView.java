/*
 * Callbacks for a home screen that receives featured articles, the promoter profile and an
 * incentive notice. It has dismissProgress but no matching showProgress.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourceArticle;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorProfile;

import java.util.List;

public interface HomeView {
    void onSuccessGetFeaturedArticle(List<ResourceArticle> data);

    void onSuccessGetUserProfile(ResourcePromotorProfile data);

    void onSuccesGetUserInsentive();

    void dismissProgress();
}
