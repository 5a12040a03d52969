/*
 * Presenter contract with one call, getVersion, taking no arguments.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface SplashScreenPresenter {
    void getVersion();
}
