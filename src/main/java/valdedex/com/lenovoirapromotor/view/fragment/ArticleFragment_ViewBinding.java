/*
 * ButterKnife binding for ArticleFragment. The constructor looks up four views in the inflated
 * layout and stores them in the fragment's annotated fields, and unbind clears them.
 * findRequiredViewAsType fails when an id is absent or has another type, so the layout must
 * contain all four views.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.carlrocks.xrecyclerview.XRecyclerView;
import com.viewpagerindicator.CirclePageIndicator;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.slide_pager, "field 'mPager'", ViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.view_circles, "field 'mPageIndicator'", CirclePageIndicator.class);
    target.progressBarSlide = Utils.findRequiredViewAsType(source, R.id.progress_bar_slide, "field 'progressBarSlide'", ProgressBar.class);
    target.rvListArtcile = Utils.findRequiredViewAsType(source, R.id.rv_list_article, "field 'rvListArtcile'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.mPager = null;
    target.mPageIndicator = null;
    target.progressBarSlide = null;
    target.rvListArtcile = null;
  }
}
