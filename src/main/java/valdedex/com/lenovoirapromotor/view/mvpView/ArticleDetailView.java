/*
 * Callbacks for a screen that displays a single article, plus progress show and dismiss.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourceArticle;

public interface ArticleDetailView {
    void setDataArticle(ResourceArticle data);

    void showProgress();

    void dismissProgress();
}
