/*
 * Callbacks for a notification screen: progress control, the list of notifications on success, and
 * a failure signal.
 */
package valdedex.com.lenovoirapromotor.view.mvpView;

import valdedex.com.lenovoirapromotor.model.response.ResourceNotification;

import java.util.List;

public interface NotificationView {
    void showProgress();

    void dismissProgress();

    void onSuccessGetNotification(List<ResourceNotification> data);

    void onFailureGetNotification();
}
