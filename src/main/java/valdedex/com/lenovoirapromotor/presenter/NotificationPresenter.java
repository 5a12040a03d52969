/*
 * Single action: load the notifications.
 */
package valdedex.com.lenovoirapromotor.presenter;

public interface NotificationPresenter {
    void getNotification();
}
