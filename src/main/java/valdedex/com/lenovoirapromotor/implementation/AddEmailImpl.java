/*
 * Presenter for the add-email screen. editUserProfile submits the edited profile and, on HTTP 200,
 * records in preferences that the promoter's email is set; relogin logs in again from the stored
 * email, stored password and FCM token and refreshes the session values in preferences. In both
 * calls onPreExecute shows progress and each reported outcome dismisses it before calling the
 * view.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.request.EditProfileRequest;
import valdedex.com.lenovoirapromotor.model.response.LoginResponse;
import valdedex.com.lenovoirapromotor.presenter.AddEmailPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.AddEmailView;

import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Call;

public class AddEmailImpl implements AddEmailPresenter {

    AddEmailView view;

    public AddEmailImpl(AddEmailView view) {
        this.view = view;
    }

    @Override
    public void editUserProfile(EditProfileRequest request) {
        LenovoIRAService lenovoIRAService = LenovoIRAService.getInstance();
        lenovoIRAService.editProfile(request, new ApiCallbackHandler<LoginResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, LoginResponse response) {
                // Only 200 counts as success; any other success code leaves progress showing and
                // the view is never told.
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    Prefs.putBoolean("promotor_email_ver", true);
                    view.dismissProgress();
                    view.onSuccessEditUser();
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                view.dismissProgress();
                view.onFailureEditUser(message);
            }

            @Override
            public void onFailure(Call<?> call, Throwable throwable) {
                view.dismissProgress();
                // Transport failures get a fixed network-error message instead of a server one.
                view.onFailureEditUser("Terdapat Kesalahan Jaringan");
            }
        });
    }

    @Override
    public void relogin() {
        LenovoIRAService lenovoIRAService = LenovoIRAService.getInstance();
        // Saved by MyFirebaseInstanceIdService on each token refresh; null when none has been
        // stored yet.
        String firebase_token = Prefs.getString("firebase_token", null);
        lenovoIRAService.loginUser(Prefs.getString("promotor_email", null), Prefs.getString("pasasdeawprom", null), firebase_token, new ApiCallbackHandler<LoginResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, LoginResponse response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    // A 200 reply with a null role updates nothing and calls no view method, so
                    // progress stays up.
                    if (response.getRole() != null){
                        Prefs.putString("session_token", response.getSessionToken());
                        Prefs.putString("promotor_code", response.getStore_code());
                        // The numeric id is stored as text, for example 57 becomes "57".
                        Prefs.putString("promotor_id", "" + response.getId());
                        // A null or empty email stores false; any other value stores true.
                        if (response.getEmail() == null || response.getEmail().equalsIgnoreCase("")){
                            Prefs.putBoolean("promotor_email_ver", false);
                        } else {
                            Prefs.putBoolean("promotor_email_ver", true);
                        }
                        view.dismissProgress();
                        view.onReloginSuccess();
                    }
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Both server errors and transport failures end in the same message-less
                // onReloginFailure.
                view.dismissProgress();
                view.onReloginFailure();
            }

            @Override
            public void onFailure(Call<?> call, Throwable throwable) {
                view.dismissProgress();
                view.onReloginFailure();
            }
        });
    }
}
