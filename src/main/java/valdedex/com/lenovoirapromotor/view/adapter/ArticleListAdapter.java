/*
 * Displays ResourceArticle items in a RecyclerView, inflating one item_layout_article_list row per
 * item. Each row shows the title, the author and a thumbnail that Glide loads from a fixed server
 * folder joined with the article's image name. Tapping a row opens ArticleDetailActivity with the
 * article put in the intent under key_article. setArticleList replaces the list and
 * setAddArticleList extends it; both trigger a full refresh.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.ResourceArticle;
import valdedex.com.lenovoirapromotor.view.activity.ArticleDetailActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ArticleListItemViewHolder> {

    Context context;
    public int pagePosition = 0;

    LayoutInflater inflater;

    List<ResourceArticle> resourceArticleList;

    /**
     * The list is stored as given and not copied, so appends made by setAddArticleList also change
     * the caller's list.
     */
    public ArticleListAdapter(Context context, List<ResourceArticle> resourceArticleList) {
        this.context = context;
        this.resourceArticleList = resourceArticleList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ArticleListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params resolve against it.
        View view = inflater.inflate(R.layout.item_layout_article_list, parent, false);
        return new ArticleListItemViewHolder(view);
    }

    public void setArticleList(List<ResourceArticle> resourceArticles){
        this.resourceArticleList = resourceArticles;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, so that list must accept addAll; the whole list is
     * redrawn, not only the new range.
     */
    public void setAddArticleList(List<ResourceArticle> resourceArticles){
        this.resourceArticleList.addAll(resourceArticles);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ArticleListItemViewHolder holder, int position) {
        final ResourceArticle article = resourceArticleList.get(position);
        holder.textTitleArticle.setText(article.getTitle());
        holder.textAuthorArticle.setText(article.getAuthor());
        Glide.with(context)
                .load("https://app.example/files/articles/"+article.getImage())
                .into(holder.imageThumbArticle);
        // A new listener is set on every bind because holders are recycled; the final article it
        // captures is the one bound at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ArticleDetailActivity.class);
                // For putExtra to accept the article, ResourceArticle has to be Serializable or
                // Parcelable.
                intent.putExtra("key_article", article);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the current list, so positions 0 to size-1 are passed
        // to onBindViewHolder.
        return resourceArticleList.size();
    }

    public static class ArticleListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title_article)
        TextView textTitleArticle;

        @BindView(R.id.text_author_article)
        TextView textAuthorArticle;

        @BindView(R.id.image_thumb_article)
        ImageView imageThumbArticle;

        public ArticleListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
