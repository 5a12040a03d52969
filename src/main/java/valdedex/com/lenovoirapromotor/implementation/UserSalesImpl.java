/*
 * Presenter that loads the user's sales entries from LenovoIRAService and passes them to
 * UserSalesView. getUserSales forwards the offset, the period and the SMB flag. onPreExecute shows
 * progress, an OK response delivers response.getResource() and dismisses progress, and both
 * failure callbacks dismiss progress.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.UserSalesResponse;
import valdedex.com.lenovoirapromotor.presenter.UserSalesPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.UserSalesView;

import android.widget.Toast;

import retrofit2.Call;

public class UserSalesImpl implements UserSalesPresenter {

    UserSalesView view;

    public UserSalesImpl(UserSalesView view){
        this.view = view;
    }

    @Override
    public void getUserSales(final int offset, final String periode, final boolean isSMB) {
        // The service takes the arguments in a different order from this method: isSMB, periode,
        // offset. Keep that order if the signature changes.
        LenovoIRAService.getInstance().getUserSales(isSMB, periode, offset, new ApiCallbackHandler<UserSalesResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int httpCode, UserSalesResponse response) {
                // A non-OK code here leaves the view without data and without a dismissProgress
                // call.
                if (httpCode == AFHTTPStatusCode.OK.getValue()) {
                    view.onSuccessGetUserSales(response.getResource());
                    view.dismissProgress();
                }
            }

            // HTTP error codes are not shown to the user here, unlike in onFailure below; only the
            // progress indicator is cleared.
            @Override
            public void onResponseFailure(int httpCode, String errorMessage) {
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // A transport error surfaces as t.toString() in a long toast.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
                view.dismissProgress();
            }
        });
    }
}
