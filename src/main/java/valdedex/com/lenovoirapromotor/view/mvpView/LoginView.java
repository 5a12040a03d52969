/*
 * Callbacks for a login screen: progress, success, failure with a message, and a wrong-account
 * case.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

public interface LoginView {
    void showProgress();

    void dismissProgress();

    void onLoginSucces();

    void onLoginFailure(String message);

    void onWrongAccountDmorStore();
}
