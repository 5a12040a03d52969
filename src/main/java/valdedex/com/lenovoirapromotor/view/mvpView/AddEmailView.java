/*
 * Callbacks through which a presenter reports progress, the result of editing the user, and the
 * result of logging in again.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

public interface AddEmailView {
    void showProgress();

    void dismissProgress();

    void onSuccessEditUser();

    void onFailureEditUser(String message);

    void onReloginSuccess();

    void onReloginFailure();
}
