/*
 * Fills the title, author and thumbnail fields of an ArticleListAdapter row holder from the row
 * view passed in as source. It fails at once if any of the three ids is missing or has the wrong
 * view type. unbind nulls those fields and the stored holder; a second call throws
 * IllegalStateException because target is already null.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ArticleListAdapter$ArticleListItemViewHolder_ViewBinding implements Unbinder {
  private ArticleListAdapter.ArticleListItemViewHolder target;

  public ArticleListAdapter$ArticleListItemViewHolder_ViewBinding(ArticleListAdapter.ArticleListItemViewHolder target,
      View source) {
    this.target = target;

    // source is the row root given to the holder, so each id is searched only inside that one row.
    target.textTitleArticle = Utils.findRequiredViewAsType(source, R.id.text_title_article, "field 'textTitleArticle'", TextView.class);
    target.textAuthorArticle = Utils.findRequiredViewAsType(source, R.id.text_author_article, "field 'textAuthorArticle'", TextView.class);
    target.imageThumbArticle = Utils.findRequiredViewAsType(source, R.id.image_thumb_article, "field 'imageThumbArticle'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleListAdapter.ArticleListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleArticle = null;
    target.textAuthorArticle = null;
    target.imageThumbArticle = null;
  }
}
