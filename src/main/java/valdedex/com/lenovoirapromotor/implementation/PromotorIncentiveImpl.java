/*
 * Presenter that loads the promotor incentive list through LenovoIRAService and reports the result
 * to PromotorIncentiveView. getPromotorIncentiveList hands the service an anonymous
 * ApiCallbackHandler. Its onPreExecute shows progress, and a success carrying HTTP OK passes the
 * response's resource to the view. Both failure callbacks show a long toast and dismiss progress.
 * The view given to the constructor is the only state, and every callback reads it.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.PromotorIncentiveNewResponse;
import valdedex.com.lenovoirapromotor.presenter.PromotorIncentivePresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.PromotorIncentiveView;

import android.widget.Toast;

import retrofit2.Call;

public class PromotorIncentiveImpl implements PromotorIncentivePresenter {

    PromotorIncentiveView view;

    public PromotorIncentiveImpl(PromotorIncentiveView view){
        this.view = view;
    }

    @Override
    public void getPromotorIncentiveList() {
        LenovoIRAService.getInstance().getPromotorIncentiveNew(new ApiCallbackHandler<PromotorIncentiveNewResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int httpCode, PromotorIncentiveNewResponse response) {
                // Only an OK code is handled; any other code delivered as a success reaches
                // neither the view nor dismissProgress.
                if (httpCode == AFHTTPStatusCode.OK.getValue()) {
                    view.onSuccessGetIncentiveList(response.getResource());
                    view.dismissProgress();
                }
            }

            @Override
            public void onResponseFailure(int httpCode, String errorMessage) {
                if (httpCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    // The toast text is just the numeric code, so 502 shows as "502", and
                    // errorMessage is not shown.
                    Toast.makeText(ApplicationDelegate.getContext(), "" + httpCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + httpCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Transport errors show t.toString(), which is the exception class name followed
                // by its message.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
                view.dismissProgress();
            }
        });
    }
}
