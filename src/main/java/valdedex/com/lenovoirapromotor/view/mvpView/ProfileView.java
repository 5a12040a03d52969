/*
 * Callbacks for a profile screen. They cover progress, the result of editing the user, the city
 * list, re-login success and the loaded promoter profile; there is no re-login failure callback.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourceCitiesList;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorProfile;

import java.util.List;

public interface ProfileView {
    void showProgress();

    void dismissProgress();

    void onSuccessEditUser();

    void onFailureEditUser(String message);

    void onSuccessGetCityList(List<ResourceCitiesList> data);

    void onSuccessRelogin();

    void onSuccessGetUserProfile(ResourcePromotorProfile data);
}
