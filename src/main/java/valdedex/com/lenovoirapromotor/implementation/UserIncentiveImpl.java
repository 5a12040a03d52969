/*
 * Presenter behind UserIncentiveView that fetches three incentive datasets from LenovoIRAService:
 * a monthly achievement detail, the promotor incentive list and the SMB achievement detail. Each
 * public method passes an anonymous ApiCallbackHandler whose onPreExecute shows progress. On an OK
 * response the callback forwards response.getResource() to the view method for that dataset, then
 * dismisses progress. HTTP failures and transport failures both show a long toast and dismiss
 * progress. The callbacks share only the view field set by the constructor.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.PromotorIncentiveListResponse;
import valdedex.com.lenovoirapromotor.model.response.PromotorIncentiveNewResponse;
import valdedex.com.lenovoirapromotor.model.response.PromotorSMBIncentiveResponse;
import valdedex.com.lenovoirapromotor.presenter.UserIncentivePresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.UserIncentiveView;

import android.widget.Toast;

import retrofit2.Call;

public class UserIncentiveImpl implements UserIncentivePresenter {

    /**
     * Set once by the constructor and read by every callback of all three requests, so a null view
     * fails at the first callback.
     */
    UserIncentiveView view;

    public UserIncentiveImpl(UserIncentiveView view){
        this.view = view;
    }

    @Override
    public void getPromotorAchievementDetail(final int month, final int year) {
        LenovoIRAService.getInstance().getPromotorAchievementDetail(month, year, new ApiCallbackHandler<PromotorIncentiveNewResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int httpCode, PromotorIncentiveNewResponse response) {
                // Only an OK code forwards data; other codes delivered as successes skip both the
                // view update and dismissProgress.
                if (httpCode == AFHTTPStatusCode.OK.getValue()) {
                    view.onSuccessGetPromotorAchievementDetail(response.getResource());
                    view.dismissProgress();
                }
            }

            @Override
            public void onResponseFailure(int httpCode, String errorMessage) {
                // The toast text is the bare code, so 502 shows as "502", and errorMessage is
                // never displayed.
                if (httpCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + httpCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + httpCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Transport errors such as a timeout show t.toString(), the exception class and
                // message, instead of an HTTP code.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
                view.dismissProgress();
            }
        });
    }

    @Override
    public void getPromotorIncentiveList() {
        LenovoIRAService.getInstance().getPromotorIncentiveList(new ApiCallbackHandler<PromotorIncentiveListResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int httpCode, PromotorIncentiveListResponse response) {
                if (httpCode == AFHTTPStatusCode.OK.getValue()) {
                    view.onSuccessGetPromotorIncentiveList(response.getResource());
                    view.dismissProgress();
                }
            }

            @Override
            public void onResponseFailure(int httpCode, String errorMessage) {
                if (httpCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + httpCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + httpCode, Toast.LENGTH_LONG).show();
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

    /**
     * This is the SMB counterpart of getPromotorAchievementDetail, with the same OK-only success
     * path.
     */
    @Override
    public void getPromotorSMBAchievementDetail(final int month, final int year) {
        // Month and year follow the same order as in getPromotorAchievementDetail. The body is
        // parsed as PromotorSMBIncentiveResponse, and the view receives whatever that type's
        // getResource returns.
        LenovoIRAService.getInstance().getPromotorSMBAchievementDetail(month, year, new ApiCallbackHandler<PromotorSMBIncentiveResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int httpCode, PromotorSMBIncentiveResponse response) {
                if (httpCode == AFHTTPStatusCode.OK.getValue()) {
                    view.onSuccessGetPromotorSMBAchievementDetail(response.getResource());
                    view.dismissProgress();
                }
            }

            @Override
            public void onResponseFailure(int httpCode, String errorMessage) {
                if (httpCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + httpCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + httpCode, Toast.LENGTH_LONG).show();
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
