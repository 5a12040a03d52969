/*
 * Loads featured articles and the article list, each with an isSMB switch.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface ArticleListPresenter {
    void getFrontFeaturedArticle(boolean isSMB);

    void getArticleList(boolean isSMB);
}
