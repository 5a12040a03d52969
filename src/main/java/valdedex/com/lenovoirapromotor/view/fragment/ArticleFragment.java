/*
 * Shows two article sections for the audience chosen by the "smb" argument: a swipeable pager of
 * featured articles with a circle indicator, and a vertical article list. onActivityCreated reads
 * the argument and creates the presenter with this fragment as its view. It wires the list to an
 * adapter over resourceArticleList, then asks for featured articles and for the list. The
 * presenter answers through onSuccessGetFeaturedArticle and onSuccessGetArticleList. showProgress
 * and dismissProgress share one dialog that is built on first use.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.ArticleListImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourceArticle;
import valdedex.com.lenovoirapromotor.presenter.ArticleListPresenter;
import valdedex.com.lenovoirapromotor.view.adapter.ArticleListAdapter;
import valdedex.com.lenovoirapromotor.view.adapter.ScreenSlideFeaturedArticleAdapter;
import valdedex.com.lenovoirapromotor.view.mvpView.ArticleListView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.carlrocks.xrecyclerview.XRecyclerView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;


public class ArticleFragment extends BaseFragment implements ArticleListView {

    @BindView(R.id.slide_pager)
    ViewPager mPager;

    @BindView(R.id.view_circles)
    CirclePageIndicator mPageIndicator;

    @BindView(R.id.progress_bar_slide)
    ProgressBar progressBarSlide;

    @BindView(R.id.rv_list_article)
    XRecyclerView rvListArtcile;

    /**
     * Replaced by a new adapter on every featured-article reply, so each reply fully replaces the
     * pages shown.
     */
    private PagerAdapter mPagerAdapter;

    private MaterialDialog mProgressDialog;

    private ArticleListPresenter presenter;
    private ArticleListAdapter articleListAdapter;

    /**
     * Starts empty so setupRecyclerView can hand the adapter a non-null list; each article reply
     * replaces the reference.
     */
    private List<ResourceArticle> resourceArticleList = new ArrayList<>();

    /**
     * Every presenter request passes this flag, including the one made from the list's refresh
     * listener.
     */
    boolean isSMB = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.page_fragment_article;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Expects the arguments to carry an "smb" string; "true", "True" or "TRUE" give true, and
        // any other value gives false.
        isSMB = getArguments().getString("smb").equalsIgnoreCase("true");

        presenter = new ArticleListImpl(this);

        // The list and its adapter are set up before the requests below, because
        // onSuccessGetArticleList only pushes data when articleListAdapter exists.
        setupRecyclerView();

        presenter.getFrontFeaturedArticle(isSMB);
        presenter.getArticleList(isSMB);
    }

    @Override
    public void onSuccessGetFeaturedArticle(List<ResourceArticle> resourceArticle) {
        // The adapter receives the child fragment manager, which nests whatever fragments it
        // creates under this fragment.
        mPagerAdapter = new ScreenSlideFeaturedArticleAdapter(getChildFragmentManager(), resourceArticle);

        // The size check keeps get(0) from running on an empty reply.
        if (resourceArticle.size() != 0)
            Log.e("data " + isSMB, resourceArticle.get(0).getImage());

        // The pager field is null after unbinding, so the adapter is attached only while views are
        // bound. The indicator is attached after the adapter so that it follows a pager that
        // already has pages.
        if (mPager != null) {
            mPager.setAdapter(mPagerAdapter);
            mPageIndicator.setViewPager(mPager);
        }

        // Hides the slide spinner once any reply arrives, including an empty one.
        progressBarSlide.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // Built once and then reused by every later showProgress call. It cannot be cancelled by
        // the user.
        if (mProgressDialog == null) {
            mProgressDialog = new MaterialDialog.Builder(getBaseActivity())
                    .content("Tunggu sebentar")
                    .cancelable(false)
                    .progress(true, 0)
                    .build();
        }
        // When two requests both report progress, the second call does not show the dialog a
        // second time.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        // Does nothing if showProgress never ran or the dialog is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccessGetArticleList(List<ResourceArticle> resourceArticleList) {
        this.resourceArticleList = resourceArticleList;
        if (articleListAdapter != null) {
            articleListAdapter.setArticleList(resourceArticleList);
        }
        if (rvListArtcile != null) {
            // Ends the list's refresh state, because onRefresh reloads through this same callback.
            rvListArtcile.refreshComplete();
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        rvListArtcile.setLayoutManager(linearLayoutManager);
        rvListArtcile.setItemAnimator(new DefaultItemAnimator());
        articleListAdapter = new ArticleListAdapter(getBaseActivity(), resourceArticleList);
        rvListArtcile.setAdapter(articleListAdapter);
        // With pull-to-refresh and load-more off, the user cannot start either gesture. The
        // listener below still defines what a refresh would do.
        rvListArtcile.setPullRefreshEnabled(false);
        rvListArtcile.setLoadingMoreEnabled(false);
        // Turning nested scrolling off makes the list scroll together with an enclosing scrolling
        // parent.
        rvListArtcile.setNestedScrollingEnabled(false);
        rvListArtcile.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the list request for the same audience flag; the result
                // returns through onSuccessGetArticleList.
                presenter.getArticleList(isSMB);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }
}
