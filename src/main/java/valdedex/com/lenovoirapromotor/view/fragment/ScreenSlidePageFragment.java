/*
 * One page of an article slider. newInstance stores the article in the arguments under
 * "key_article". onActivityCreated reads it back, shows the title and author, loads the article
 * image with Glide, and hides the spinner when loading ends. It also makes the image open
 * ArticleDetailActivity for that article. Without arguments or an article, the views keep their
 * layout defaults.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.ResourceArticle;
import valdedex.com.lenovoirapromotor.view.activity.ArticleDetailActivity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ScreenSlidePageFragment extends BaseFragment {

    @BindView(R.id.image_item_slide)
    ImageView mImageView;

    @BindView(R.id.text_tittle)
    TextView mTextTittle;

    @BindView(R.id.text_description)
    TextView mTextDescription;

    @BindView(R.id.progress_bar_slide)
    ProgressBar progressBar;

    /**
     * Image file name taken from the article, later appended to a fixed base path.
     */
    private String mImageUrl;

    public static ScreenSlidePageFragment newInstance(ResourceArticle resourceArticle) {
        ScreenSlidePageFragment f = new ScreenSlidePageFragment();
        Bundle args = new Bundle();
        // The article travels as a Serializable, and this key must match the one read in
        // onActivityCreated.
        args.putSerializable("key_article", resourceArticle);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayout() {
        return R.layout.page_fragment_slider;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            final ResourceArticle resourceArticle = (ResourceArticle) args.getSerializable("key_article");
            if (resourceArticle != null) {
                mImageUrl = resourceArticle.getImage();
                mTextTittle.setText(resourceArticle.getTitle());
                // The description view shows the article's author, not its body.
                mTextDescription.setText(resourceArticle.getAuthor());

                String mImageUrlTobeViewed = "https://dev.promotor-app.example/files/articles/" + mImageUrl;
                // Both callbacks hide the progress bar, so the spinner stops whether loading
                // succeeds or fails. Returning false leaves Glide's normal handling in place, so
                // on success the drawable is still set into mImageView.
                Glide.with(this)
                        .load(mImageUrlTobeViewed).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.INVISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.INVISIBLE);
                        return false;
                    }

                }).into(mImageView);



                // The click passes the same article under the same key. overridePendingTransition
                // has to follow startActivity to apply the slide animation to that launch.
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                        intent.putExtra("key_article", resourceArticle);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

                    }
                });
            }
        }
    }
}
