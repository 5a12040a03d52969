/*
 * Presenter that fetches one sales detail record by serial number and hands it to the dialog view.
 * Both methods pass the shared service singleton an anonymous ApiCallbackHandler. onPreExecute
 * shows the progress indicator. The success and failure callbacks then report the outcome and hide
 * it again. The two methods share only the view field, and each works on its own handler.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.DetailAcceptedResponse;
import valdedex.com.lenovoirapromotor.model.response.DetailRejectedResponse;
import valdedex.com.lenovoirapromotor.presenter.DialogDetailSalesPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.DialogDetailSalesView;

import android.widget.Toast;

import retrofit2.Call;

public class DialogDetailSalesImpl implements DialogDetailSalesPresenter {
    /**
     * Set once in the constructor and used by every callback, so it must not be null before either
     * request method is called.
     */
    DialogDetailSalesView view;

    public DialogDetailSalesImpl(DialogDetailSalesView view) {
        this.view = view;
    }

    @Override
    public void getDetail(final String serialNumber, final boolean isSMB) {
        // The isSMB flag and the serial number go straight to the rejected-detail call. A new
        // handler is built on each call, so overlapping requests all write to the same view.
        LenovoIRAService.getInstance().getDetailRejected(isSMB, serialNumber, new ApiCallbackHandler<DetailRejectedResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, DetailRejectedResponse response) {
                if(statusCode == AFHTTPStatusCode.OK.getValue()){
                    // Only the first resource entry is shown. An empty list shows nothing.
                    if (response.getResource().size() != 0)
                        view.onSuccessGetDetail(response.getResource().get(0));
                }
                // Runs for OK and non-OK statuses alike, so the progress is hidden even when
                // nothing was shown.
                view.dismissProgress();
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Both branches build the same text: the server message with the status code
                // appended and no separator. For example, message "Bad gateway" with 502 gives
                // "Bad gateway502".
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Transport-level failure. The toast shows the throwable's toString, which is its
                // class name and message.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
                view.dismissProgress();
            }
        });
    }

    @Override
    public void getDetailAccepted(final String serialNumber) {
        // Unlike getDetail, this request takes no isSMB flag. Only the serial number is sent.
        LenovoIRAService.getInstance().getDetailAccepted(serialNumber, new ApiCallbackHandler<DetailAcceptedResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, DetailAcceptedResponse response) {
                if(statusCode == AFHTTPStatusCode.OK.getValue()){
                    // Same first-entry rule as getDetail.
                    if (response.getResource().size() != 0)
                        view.onSuccesGetDetailAccepted(response.getResource().get(0));
                }
                view.dismissProgress();
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Same toast format as the rejected-detail handler: the message followed by the
                // status code.
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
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
}
