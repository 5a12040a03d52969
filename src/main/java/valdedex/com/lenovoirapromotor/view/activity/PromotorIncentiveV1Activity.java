/*
 * Lists the promoter's incentive records in a vertical recycler view. onCreate creates the
 * presenter, sets up the list and its adapter, then asks the presenter for the data. Results come
 * back through onSuccessGetIncentiveList, which hands non-null data to the adapter; errors arrive
 * through onErrorFetch as a short toast. The presenter also drives a lazily built progress dialog
 * through showProgress and dismissProgress.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.PromotorIncentiveImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourcePromotorIncentiveNewResponse;
import valdedex.com.lenovoirapromotor.presenter.PromotorIncentivePresenter;
import valdedex.com.lenovoirapromotor.view.adapter.PromotorIncentiveNewAdapter;
import valdedex.com.lenovoirapromotor.view.mvpView.PromotorIncentiveView;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.carlrocks.xrecyclerview.XRecyclerView;

import java.util.List;

public class PromotorIncentiveV1Activity extends BaseActivity implements PromotorIncentiveView {

    @BindView(R.id.rv_incentive)
    XRecyclerView rvIncentive;

    PromotorIncentiveNewAdapter promotorIncentiveNewAdapter;

    MaterialDialog mProgressDialog;
    PromotorIncentivePresenter presenter;

    /**
     * The last list received, stored even when it is null.
     */
    List<ResourcePromotorIncentiveNewResponse> resourcePromotorIncentiveNewResponses;

    @Override
    public int getLayout() {
        return R.layout.page_activity_promotor_incentive_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new PromotorIncentiveImpl(this);

        // The adapter must exist before the fetch, because onSuccessGetIncentiveList writes
        // straight into it.
        setupRecyclerView();
        presenter.getPromotorIncentiveList();

    }

    @OnClick(R.id.button_back)
    void back(){
        finish();
    }

    @Override
    public void showProgress() {
        if(mProgressDialog == null){
            mProgressDialog = new MaterialDialog.Builder(this)
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .progress(true,0)
                    .build();
        }

        if(!mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    private void setupRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rvIncentive.setLayoutManager(layoutManager);
        rvIncentive.setItemAnimator(new DefaultItemAnimator());
        promotorIncentiveNewAdapter = new PromotorIncentiveNewAdapter(this);
        rvIncentive.setAdapter(promotorIncentiveNewAdapter);
        // Nested scrolling is off, and pull-to-refresh and load-more are disabled; onRefresh still
        // refetches the whole list if a refresh is triggered.
        rvIncentive.setNestedScrollingEnabled(false);
        rvIncentive.setPullRefreshEnabled(false);
        rvIncentive.setLoadingMoreEnabled(false);
        rvIncentive.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.getPromotorIncentiveList();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onSuccessGetIncentiveList(List<ResourcePromotorIncentiveNewResponse> resourcePromotorIncentiveNewResponses) {
        this.resourcePromotorIncentiveNewResponses = resourcePromotorIncentiveNewResponses;
        // A null result leaves the adapter's current rows in place.
        if(resourcePromotorIncentiveNewResponses != null){
            promotorIncentiveNewAdapter.setIncentiveList(resourcePromotorIncentiveNewResponses);
        }
        // refreshComplete runs even for a null result, ending any refresh indicator.
        if(rvIncentive != null) {
            rvIncentive.refreshComplete();
        }
    }

    @Override
    public void onErrorFetch(String errorMsg) {
        Toast.makeText(this,errorMsg,Toast.LENGTH_SHORT).show();
    }
}
