/*
 * Callbacks for a forgot-password screen: progress control and a success notice.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

public interface ForgotPasswordView {
    void showProgress();

    void dismissProgress();

    void onSuccessForgotPassword();
}
