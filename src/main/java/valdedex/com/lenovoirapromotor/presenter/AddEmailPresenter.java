/*
 * Add-email screen actions: submit a profile edit and log in again.
 */
package valdedex.com.lenovoirapromotor.presenter;

import valdedex.com.lenovoirapromotor.model.request.EditProfileRequest;

public interface AddEmailPresenter {
    void editUserProfile(EditProfileRequest request);

    void relogin();
}
