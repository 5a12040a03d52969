/*
 * Presenter contract for the profile screen: load the profile and the city list, submit an edit
 * request, and re-login with an email and password.
 */
package valdedex.com.lenovoirapromotor.presenter;

import valdedex.com.lenovoirapromotor.model.request.EditProfileRequest;

public interface ProfilePresenter {
    void getUserProfile();

    void getCityList();

    void editUserProfile(EditProfileRequest editProfileRequest);

    void needRelogin(String email, String password);
}
