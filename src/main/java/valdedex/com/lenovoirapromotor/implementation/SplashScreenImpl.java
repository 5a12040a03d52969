/*
 * Presenter for the splash screen that asks LenovoIRAService for the latest version and tells
 * SplashScreenMvpView whether to continue. getVersion shows progress before the call. An OK
 * response is checked against a fixed version number and routed to versionOK or versionNotOK. HTTP
 * and transport failures show a long toast with the code or the exception, then dismiss progress.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.VersionResponse;
import valdedex.com.lenovoirapromotor.presenter.SplashScreenPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.SplashScreenMvpView;

import android.widget.Toast;

import retrofit2.Call;

public class SplashScreenImpl implements SplashScreenPresenter {

    SplashScreenMvpView view;

    public SplashScreenImpl(SplashScreenMvpView view){
        this.view = view;
    }

    @Override
    public void getVersion() {
        LenovoIRAService.getInstance().getLastestVersion(new ApiCallbackHandler<VersionResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int httpCode, VersionResponse response) {
                // Neither branch of this success path calls dismissProgress, unlike the two
                // failure callbacks.
                if (httpCode == AFHTTPStatusCode.OK.getValue()) {
                    // The comparison is exact, so a returned 18 and a returned 20 both take the
                    // else branch and call versionNotOK with the response's isImportant flag.
                    if(response.getVersion() == 19){
                        view.versionOK();
                    }else{
                        view.versionNotOK(response.isImportant());
                    }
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
