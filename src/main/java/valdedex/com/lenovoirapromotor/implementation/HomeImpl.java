/*
 * Presenter for the home screen that loads the featured articles and the user profile through the
 * shared service singleton. Neither request shows progress in onPreExecute. The article callbacks
 * still hide the progress when they finish, while the profile callbacks never touch it. The two
 * methods share nothing but the view.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.ArticleResponse;
import valdedex.com.lenovoirapromotor.model.response.PromotorProfileResponse;
import valdedex.com.lenovoirapromotor.presenter.HomePresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.HomeView;

import android.widget.Toast;

import retrofit2.Call;

public class HomeImpl implements HomePresenter {
    HomeView view;

    public HomeImpl(HomeView view) {
        this.view = view;
    }

    @Override
    public void getFrontFeaturedArticle(final boolean isSMB) {
        // The isSMB flag is passed through to select the featured-article request. The whole
        // resource list goes to the view without checks.
        LenovoIRAService.getInstance().getFeaturedArticle(isSMB, new ApiCallbackHandler<ArticleResponse>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onResponseSuccess(int statusCode, ArticleResponse response) {
                if(statusCode == AFHTTPStatusCode.OK.getValue()){
                    // The view receives the articles before the progress is dismissed.
                    view.onSuccessGetFeaturedArticle(response.getResource());
                    view.dismissProgress();
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                }
                // Server errors show the message plus the code and hide the progress.
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Progress is hidden first, then the throwable's toString is shown as a toast.
                view.dismissProgress();
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void getUserProfile() {
        // Profile loading is silent. No callback shows or hides progress, and failures appear only
        // as toasts.
        LenovoIRAService.getInstance().getUserProfile(new ApiCallbackHandler<PromotorProfileResponse>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onResponseSuccess(int statusCode, PromotorProfileResponse response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    // Only the first entry is used. An empty list throws here.
                    view.onSuccessGetUserProfile(response.getResource().get(0));
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Both branches are the same, so every failure status gives the same toast.
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    // The toast shows only the status code, e.g. "502".
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), "" + statusCode, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Transport failures show the throwable's toString and leave the view unchanged.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
