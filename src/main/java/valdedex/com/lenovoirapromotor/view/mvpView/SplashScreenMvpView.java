/*
 * Callbacks for a splash-screen version check; the not-OK case also reports whether the update is
 * forced.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

public interface SplashScreenMvpView {
    void showProgress();

    void dismissProgress();

    void versionOK();

    void versionNotOK(boolean isForceUpdate);
}
