/*
 * Home screen loads: featured articles by isSMB, and the user profile.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface HomePresenter {
    void getFrontFeaturedArticle(boolean isSMB);

    void getUserProfile();
}
