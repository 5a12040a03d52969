/*
 * Presenter for sign-in. It sends the credentials and the stored Firebase token to the login call.
 * On an OK response with a role, it saves the session data to Prefs before telling the view. All
 * keys are written before onLoginSucces runs, so whatever the view does next can already read
 * them.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.LoginResponse;
import valdedex.com.lenovoirapromotor.presenter.LoginPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.LoginView;

import android.util.Log;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;

import retrofit2.Call;

public class LoginImpl implements LoginPresenter {
    LoginView view;

    public LoginImpl(LoginView view) {
        this.view = view;
    }

    @Override
    public void doLogin(String username, String password) {
        // The Firebase token is read from Prefs with null as the default, so a device without a
        // stored token sends null.
        LenovoIRAService.getInstance().loginUser(username, password, Prefs.getString("firebase_token", null), new ApiCallbackHandler<LoginResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, LoginResponse response) {
                if(statusCode == AFHTTPStatusCode.OK.getValue()){
                    // A null role counts as a failed login. Nothing is saved, and the view gets
                    // onWrongAccountDmorStore instead of onLoginSucces.
                    if (response.getRole() != null) {
                        Prefs.putString("session_token", response.getSessionToken());
                        Prefs.putString("promotor_code", response.getStore_code());
                        // The id is concatenated into text, so an id of 42 is stored as "42".
                        Prefs.putString("promotor_id", response.getId() + "");
                        Prefs.putString("serialnumberdetail", response.getPromoter_role());
                        // The flag is true only when the email is non-null and non-empty, and
                        // false otherwise, so each login overwrites any earlier value.
                        if(response.getEmail() != null && !response.getEmail().equalsIgnoreCase("")) {
                            Prefs.putBoolean("promotor_email_ver", true);
                        } else {
                            Prefs.putBoolean("promotor_email_ver", false);
                        }
                        view.dismissProgress();
                        view.onLoginSucces();
                    } else {
                        view.dismissProgress();
                        view.onWrongAccountDmorStore();
                    }
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Only a bad-gateway status adds a toast. Every server error then ends the same
                // way, with the fixed login error message sent to the view.
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
                view.onLoginFailure("Email atau Password yang dikirimkan salah");
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Network failures send a different fixed message to the view and log the
                // throwable under the tag "error".
                view.dismissProgress();
                view.onLoginFailure("Terdapat Kesalahan Jaringan");
                Log.e("error", t.toString());
            }
        });
    }
}
