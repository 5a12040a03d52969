/*
 * Presenter for the password-reset request. It wraps the entered email in a ForgotPasswordRequest,
 * sends it through the shared service, and reports progress and the result to the view.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.request.ForgotPasswordRequest;
import valdedex.com.lenovoirapromotor.model.response.ForgotPasswordResponse;
import valdedex.com.lenovoirapromotor.presenter.ForgotPasswordPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.ForgotPasswordView;

import android.widget.Toast;

import retrofit2.Call;

public class ForgotPasswordImpl implements ForgotPasswordPresenter {
    ForgotPasswordView view;

    public ForgotPasswordImpl(ForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void requestPasswordRequest(String email) {
        ForgotPasswordRequest forgotPasswordRequest = new ForgotPasswordRequest();
        // The email is sent in the request's username field.
        forgotPasswordRequest.setUsername(email);
        LenovoIRAService.getInstance().requestForgotPassword(forgotPasswordRequest, new ApiCallbackHandler<ForgotPasswordResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, ForgotPasswordResponse response) {
                // The progress is hidden only inside the OK branch, just before the view is told
                // the request succeeded.
                if(statusCode == AFHTTPStatusCode.OK.getValue()){
                    view.dismissProgress();
                    view.onSuccessForgotPassword();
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
                // Transport failures only hide the progress. No toast or view message tells the
                // user what happened.
                view.dismissProgress();
            }
        });
    }
}
