/*
 * Single action: log in with a username and password.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface LoginPresenter {
    void doLogin(String username, String password);
}
