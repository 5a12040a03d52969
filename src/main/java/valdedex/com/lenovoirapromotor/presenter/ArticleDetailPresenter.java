/*
 * Loads one article, identified by a string id.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface ArticleDetailPresenter {
    void getArticleById(String id);
}
