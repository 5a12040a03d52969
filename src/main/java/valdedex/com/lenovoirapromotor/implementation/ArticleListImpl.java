/*
 * Loads the featured articles and the full article list for the segment chosen by isSMB, passing
 * the flag through to LenovoIRAService. Each success with HTTP 200 hands the whole resource list
 * to the view and then dismisses progress; server errors toast message plus code and transport
 * errors toast the throwable. Only getArticleList shows progress before its request; the featured
 * load leaves onPreExecute empty but still dismisses progress on every outcome.
 */
package valdedex.com.lenovoirapromotor.implementation;

import valdedex.com.lenovoirapromotor.ApplicationDelegate;
import valdedex.com.lenovoirapromotor.interfaces.ApiCallbackHandler;
import valdedex.com.lenovoirapromotor.model.response.ArticleResponse;
import valdedex.com.lenovoirapromotor.presenter.ArticleListPresenter;
import valdedex.com.lenovoirapromotor.service.LenovoIRAService;
import valdedex.com.lenovoirapromotor.util.AFHTTPStatusCode;
import valdedex.com.lenovoirapromotor.view.mvpView.ArticleListView;

import android.widget.Toast;

import retrofit2.Call;

public class ArticleListImpl implements ArticleListPresenter {
    /**
     * View set once in the constructor; both loads report to it.
     */
    ArticleListView view;

    public ArticleListImpl(ArticleListView view) { this.view = view; }

    @Override
    public void getFrontFeaturedArticle(boolean isSMB) {

        LenovoIRAService lenovoIRAService = LenovoIRAService.getInstance();
        lenovoIRAService.getFeaturedArticle(isSMB, new ApiCallbackHandler<ArticleResponse>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void onResponseSuccess(int statusCode, ArticleResponse response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    // The list goes to the view as returned, empty or not; a non-200 success code
                    // calls nothing and leaves progress as it was.
                    view.onSuccessGetFeaturedArticle(response.getResource());
                    view.dismissProgress();

                }
            }

            @Override
            public void onResponseFailure(int statusCode, String message) {
                if (statusCode == AFHTTPStatusCode.BadGateway.getValue()) {
                    // Same toast in both branches, e.g. "Server Error" and 500 give "Server
                    // Error500".
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ApplicationDelegate.getContext(), message + statusCode, Toast.LENGTH_LONG).show();
                }
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                view.dismissProgress();
                // Dismisses before the toast, which shows the throwable's class name and message.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void getArticleList(boolean isSMB) {
        LenovoIRAService lenovoIRAService = LenovoIRAService.getInstance();
        lenovoIRAService.getArticleList(isSMB, new ApiCallbackHandler<ArticleResponse>() {
            @Override
            public void onPreExecute() {
                view.showProgress();
            }

            @Override
            public void onResponseSuccess(int statusCode, ArticleResponse response) {
                if (statusCode == AFHTTPStatusCode.OK.getValue()) {
                    // As for the featured list, the full resource list is passed before progress
                    // is dismissed.
                    view.onSuccessGetArticleList(response.getResource());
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
                view.dismissProgress();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                view.dismissProgress();
                // Same transport handling as the featured load.
                Toast.makeText(ApplicationDelegate.getContext(), "" + t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
