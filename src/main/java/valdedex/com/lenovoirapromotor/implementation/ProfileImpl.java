/*
 * Presenter for the profile screen. It loads the user's profile and then the city list, submits
 * profile edits, and can log in again with new credentials. getUserProfile chains into getCityList
 * on an OK response, so both requests drive the same progress indicator: the first shows it, and
 * the second shows it again and hides it when the cities arrive. needRelogin repeats the login
 * request and rewrites the same Prefs keys as LoginImpl, except for the email verification flag.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.request.EditProfileRequest;
import valdedex.com.lenovoirapromotor.model.response.CitiesListResponse;
import valdedex.com.lenovoirapromotor.model.response.LoginResponse;
import valdedex.com.lenovoirapromotor.model.response.PromotorProfileResponse;
import valdedex.com.lenovoirapromotor.presenter.ProfilePresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.ProfileView;

import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Call;

public class ProfileImpl implements ProfilePresenter {
    /**
     * Set once in the constructor and shared by all four request flows.
     */
    ProfileView view;

    public ProfileImpl(ProfileView view) {
        this.view = view;
    }

    @Override
    public void getUserProfile() {
        // Progress starts here and is hidden by the chained city request, or by this handler's
        // failure callbacks.
        LenovoIRAService.getInstance().getUserProfile(new ApiCallbackHandler<PromotorProfileResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, PromotorProfileResponse response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    // Only the first entry is used. An empty list throws here, and the cities are
                    // not requested.
                    view.onSuccessGetUserProfile(response.getResource().get(0));
                    // The city request starts only after the profile is delivered. Progress is not
                    // hidden here because getCityList hides it when it finishes.
                    getCityList();
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
                view.dismissProgress();
            }
        });
    }

    @Override
    public void getCityList() {
        LenovoIRAService.getInstance().getCityList(new ApiCallbackHandler<CitiesListResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, CitiesListResponse response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    // The whole city list goes to the view, then the progress is hidden.
                    view.onSuccessGetCityList(response.getResource());
                    view.dismissProgress();
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Both branches show only the bare status code as a toast.
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
                view.dismissProgress();
            }
        });
    }

    @Override
    public void editUserProfile(final EditProfileRequest editProfileRequest) {
        // The response is typed as LoginResponse, but its content is not read. Only the status
        // decides the outcome.
        LenovoIRAService.getInstance().editProfile(editProfileRequest, new ApiCallbackHandler<LoginResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, LoginResponse response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    // The view is told of the success before the progress is dismissed.
                    view.onSuccessEditUser();
                    view.dismissProgress();

                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Server errors pass the message to the view.
                view.onFailureEditUser(message);
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Network failures pass a fixed message instead, the same text LoginImpl shows on
                // a network error.
                view.onFailureEditUser("Terdapat Kesalahan Jaringan");
                view.dismissProgress();
            }
        });
    }

    @Override
    public void needRelogin(final String email, final String password) {
        // Same call as LoginImpl.doLogin, including the stored Firebase token, but with no role
        // check on the response.
        LenovoIRAService.getInstance().loginUser(email, password, Prefs.getString("firebase_token", null), new ApiCallbackHandler<LoginResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, LoginResponse response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    // Overwrites the session token, store code, id and role under the same keys
                    // LoginImpl uses. promotor_email_ver is left as it was.
                    Prefs.putString("session_token", response.getSessionToken());
                    Prefs.putString("promotor_code", response.getStore_code());
                    Prefs.putString("promotor_id", response.getId() + "");
                    Prefs.putString("serialnumberdetail", response.getPromoter_role());
                    view.dismissProgress();
                    // Called only after the new session values are saved.
                    view.onSuccessRelogin();
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Both branches show the server message with the status code appended, then the
                // progress is hidden.
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Transport failures toast the throwable's toString and hide the progress. The
                // stored session stays unchanged.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
                view.dismissProgress();
            }
        });
    }
}
