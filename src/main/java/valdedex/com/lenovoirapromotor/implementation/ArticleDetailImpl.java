/*
 * Loads one article by id through the LenovoIRAService singleton and hands the first returned
 * resource to the view. onPreExecute shows progress; every reported outcome dismisses it, with
 * toasts for server and transport errors.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.ArticleResponse;
import valdedex.com.lenovoirapromotor.presenter.ArticleDetailPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.ArticleDetailView;

import android.widget.Toast;

import retrofit2.Call;

public class ArticleDetailImpl implements ArticleDetailPresenter {
    /**
     * View set in the constructor and driven only from the request callbacks.
     */
    ArticleDetailView view;

    public ArticleDetailImpl(ArticleDetailView view) {
        this.view = view;
    }

    @Override
    public void getArticleById(String id) {

        LenovoIRAService lenovoIRAService = LenovoIRAService.getInstance();
        // The id is passed through as given, with no check for null or empty.
        lenovoIRAService.getArticleDetailById(id, new ApiCallbackHandler<ArticleResponse>() {
            @Override
            public void onPreExecute() {
               view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, ArticleResponse response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    view.dismissProgress();
                    // Only the first resource is shown; an empty list shows nothing. A success code
                    // other than 200 leaves progress showing.
                    if (response.getResource().size() != 0)
                        view.setDataArticle(response.getResource().get(0));
                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                // Both branches build the same toast: message followed directly by the code, e.g.
                // "Not Found" and 404 give "Not Found404".
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                }
                // Server errors show a toast and stop.
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Transport failures toast the throwable's toString, which is its class name
                // followed by any message it carries.
                view.dismissProgress();
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
            }
        });

    }
}
