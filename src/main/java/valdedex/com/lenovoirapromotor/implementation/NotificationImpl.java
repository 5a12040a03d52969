/*
 * Presenter that loads the notification list through the shared service and passes it to the view.
 * It shows progress while the request runs and hides it in each failure path and after an OK
 * result.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.NotificationResponse;
import valdedex.com.lenovoirapromotor.presenter.NotificationPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.NotificationView;

import android.widget.Toast;

import retrofit2.Call;

public class NotificationImpl implements NotificationPresenter {
    /**
     * View given at construction. Every callback writes to it directly.
     */
    NotificationView view;
    public NotificationImpl(NotificationView view) {
        this.view = view;
    }

    @Override
    public void getNotification() {
        // The request takes no arguments. The handler alone decides what the view sees.
        LenovoIRAService.getInstance().getNotificationList(new ApiCallbackHandler<NotificationResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, NotificationResponse response) {
                if(statusCode == AFHTTPStatusCode.OK.getValue()){
                // The whole resource list is handed over without checks, then the progress is
                // hidden.
                view.onSuccessGetNotification(response.getResource());
                view.dismissProgress();
            }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    // Only the status code is shown, not the server message. Server errors end the
                    // progress.
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Transport failures show the throwable's toString as a toast, then hide the
                // progress.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
                view.dismissProgress();
            }
        });
    }

}
