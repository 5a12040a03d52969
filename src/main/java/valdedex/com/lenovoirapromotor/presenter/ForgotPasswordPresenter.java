/*
 * Single action: request a password reset for the given email.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface ForgotPasswordPresenter {
    void requestPasswordRequest(String email);
}
