/*
 * Shows a pull-to-refresh list of notifications fetched through a presenter. onCreate builds the
 * presenter with this activity as its view, configures the recycler and adapter, then asks for the
 * first fetch; each pull-to-refresh repeats the same request. The presenter drives the progress
 * dialog through showProgress and dismissProgress and delivers results to
 * onSuccessGetNotification. That method hands the list to the adapter, toggles an empty-state area
 * and ends the refresh animation.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.NotificationImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourceNotification;
import valdedex.com.lenovoirapromotor.presenter.NotificationPresenter;
import valdedex.com.lenovoirapromotor.view.adapter.NotificationListAdapter;
import valdedex.com.lenovoirapromotor.view.mvpView.NotificationView;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.carlrocks.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity implements NotificationView {

    @BindView(R.id.rv_notification)
    XRecyclerView rvNotification;
    @BindView(R.id.area_not_available)
    View areaNotAvailable;

    private NotificationListAdapter notificationListAdapter;
    private MaterialDialog mProgressDialog;
    private NotificationPresenter presenter;
    /**
     * An empty backing list handed to the adapter at setup; later results reach the adapter
     * through setNotificationList rather than being added to this list.
     */
    private List<ResourceNotification> resourceNotificationList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new NotificationImpl(this);
        // Setup must come before the first request so that a result arriving at once finds
        // notificationListAdapter set; otherwise onSuccessGetNotification would skip the list
        // update.
        setupRecyclerView();
        presenter.getNotification();
    }

    @OnClick(R.id.button_back)
    void back(){
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.page_activity_notification;
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNotification.setLayoutManager(linearLayoutManager);
        rvNotification.setItemAnimator(new DefaultItemAnimator());
        notificationListAdapter = new NotificationListAdapter(this, resourceNotificationList);
        rvNotification.setAdapter(notificationListAdapter);
        // Pull refresh is on and load-more is off, so only onRefresh triggers a request and
        // onLoadMore stays empty.
        rvNotification.setPullRefreshEnabled(true);
        rvNotification.setLoadingMoreEnabled(false);
        rvNotification.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.getNotification();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void showProgress() {
        // The dialog is built once and reused, and the isShowing check keeps repeated calls from
        // showing it twice.
        if (mProgressDialog == null) {
            mProgressDialog = new MaterialDialog.Builder(this)
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .progress(true, 0)
                    .build();
        }

        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onFailureGetNotification() {

    }

    @Override
    public void onSuccessGetNotification(List<ResourceNotification> resourceNotificationList) {
        if (notificationListAdapter != null) {
            notificationListAdapter.setNotificationList(resourceNotificationList);
            // A result of size 0 shows the not-available area and any other size hides it; for
            // example, three notifications hide it.
            if (resourceNotificationList.size() == 0) {
                areaNotAvailable.setVisibility(View.VISIBLE);
            } else {
                areaNotAvailable.setVisibility(View.GONE);
            }
        }
        // refreshComplete ends the pull-to-refresh indicator started when onRefresh fired.
        if (rvNotification != null) {
            rvNotification.refreshComplete();
        }
    }
}
