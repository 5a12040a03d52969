/*
 * Callbacks for an article list screen: progress control, plus separate deliveries of the full
 * list and of the featured articles.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourceArticle;

import java.util.List;

public interface ArticleListView {
    void showProgress();

    void dismissProgress();

    void onSuccessGetArticleList(List<ResourceArticle> data);

    void onSuccessGetFeaturedArticle(List<ResourceArticle> data);
}
