/*
 * Shows one article: a header image, a title, an author and an HTML body in a WebView. The article
 * either arrives serialized in the launching intent under "key_article", and is then rendered at
 * once in onCreate, or, when that extra is absent, is fetched by the id in "id_article" through a
 * presenter. The presenter reports back through the ArticleDetailView callbacks, which are
 * showProgress, dismissProgress and setDataArticle. Both paths fill the same bound views, and
 * those views exist only after BaseActivity.onCreate has set the layout and bound them.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.implementation.ArticleDetailImpl;
import valdedex.com.lenovoirapromotor.model.response.ResourceArticle;
import valdedex.com.lenovoirapromotor.presenter.ArticleDetailPresenter;
import valdedex.com.lenovoirapromotor.view.mvpView.ArticleDetailView;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

public class ArticleDetailActivity extends BaseActivity implements ArticleDetailView {

    /**
     * Created only on the id path; it stays null when the article arrives in the intent.
     */
    private ArticleDetailPresenter presenter;
    @BindView(R.id.image_header) ImageView imageHeaderArticle;
    @BindView(R.id.text_title_article) TextView textTitleArticle;
    @BindView(R.id.text_title_author) TextView textTitleAuthor;
    @BindView(R.id.text_content) WebView textContentArticle;
    /**
     * Built lazily by showProgress and reused on later calls.
     */
    private MaterialDialog mProgressDialog;
    private ResourceArticle mResourceAllArticle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because it inflates getLayout() and binds the @BindView fields that the
        // code below writes to.
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getIntent().getExtras();
        // With no extras at all, nothing is loaded and the views keep their layout defaults.
        if (bundle != null) {

            // A missing key yields null, which sends control to the presenter branch below.
            mResourceAllArticle = (ResourceArticle) bundle.getSerializable("key_article");
            if(mResourceAllArticle != null){

                // The image name is appended to a fixed base URL, and Glide loads it
                // asynchronously into the header view.
                Glide.with(this)
                        .load("https://files.example/files/articles/"+mResourceAllArticle.getImage())
                        .into(imageHeaderArticle);
                textTitleArticle.setText(mResourceAllArticle.getTitle());
                textTitleAuthor.setText(mResourceAllArticle.getAuthor());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The article body is inserted unescaped into a page whose style declares a
                    // font-face from the app's assets and applies it to the body.
                    String contentWithStyle =
                            "<html><head>"
                                    + "<style>@font-face {font-family: 'verdana';src: url('file:///android_asset/fonts/GothamRegular.otf');}body {font-family: 'verdana';}</style></head>"
                                    + "<body style=\"font-family: verdana\">"
                                    + mResourceAllArticle.getContent()
                                    + "</body></html>";

                    // loadDataWithBaseURL gives the page a base URL for resolving references. The
                    // empty last argument is the history URL.
                    textContentArticle.loadDataWithBaseURL("http://nada", contentWithStyle, "text/html", "utf-8", "");
                } else{
                    String contentWithStyle =
                            "<html><head>"
                                    + "<style>@font-face {font-family: 'verdana';src: url('file:///android_asset/fonts/GothamRegular.otf');}body {font-family: 'verdana';}</style></head>"
                                    + "<body style=\"font-family: verdana\">"
                                    + mResourceAllArticle.getContent()
                                    + "</body></html>";
                    textContentArticle.loadDataWithBaseURL("http://nada", contentWithStyle, "text/html", "utf-8", "");
                }

            } else{
                // The presenter receives this activity as its view so it can call back into
                // showProgress, dismissProgress and setDataArticle.
                presenter = new ArticleDetailImpl(this);

                // If "id_article" is absent, getString returns null, and that null is passed on to
                // the presenter.
                String id = bundle.getString("id_article");
                presenter.getArticleById(id);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition applies to the transition that finish() starts, so it must
        // follow finish directly. back() repeats the same pair for the on-screen button.
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @OnClick(R.id.button_back)
    void back(){
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void showProgress() {
        // The dialog is an indeterminate spinner. It is built on the first call and reused, so
        // repeated calls show the same instance.
        if(mProgressDialog == null)
            mProgressDialog = new MaterialDialog.Builder(this)
                    .content("Tunggu sebentar")
                    .progress(true, 0)
                    .build();

        mProgressDialog.show();
    }

    @Override
    public void dismissProgress() {
        // Does nothing when the dialog was never built or is already hidden.
        if(mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    @Override
    public void setDataArticle(ResourceArticle resourceArticle) {

        // Presenter callback that renders a fetched article exactly as onCreate renders one passed
        // in the intent.
        Glide.with(this)
                .load("https://files.example/files/articles/"+resourceArticle.getImage())
                .into(imageHeaderArticle);
        textTitleArticle.setText(resourceArticle.getTitle());
        textTitleAuthor.setText(resourceArticle.getAuthor());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String contentWithStyle =
                    "<html><head>"
                            + "<style>@font-face {font-family: 'verdana';src: url('file:///android_asset/fonts/GothamRegular.otf');}body {font-family: 'verdana';}</style></head>"
                            + "<body style=\"font-family: verdana\">"
                            + resourceArticle.getContent()
                            + "</body></html>";

            textContentArticle.loadDataWithBaseURL("http://nada", contentWithStyle, "text/html", "utf-8", "");
        } else{
            String contentWithStyle =
                    "<html><head>"
                            + "<style>@font-face {font-family: 'verdana';src: url('file:///android_asset/fonts/GothamRegular.otf');}body {font-family: 'verdana';}</style></head>"
                            + "<body style=\"font-family: verdana\">"
                            + resourceArticle.getContent()
                            + "</body></html>";
            textContentArticle.loadDataWithBaseURL("http://nada", contentWithStyle, "text/html", "utf-8", "");
        }
    }

    @Override
    public int getLayout() {
        // Read by BaseActivity.onCreate to inflate this screen.
        return R.layout.page_activity_detail_article;
    }

    public String getFontStyle(){
        return "<style>@font-face {font-family: Kannda';src: url('file:///android_asset/fonts/GothamRegular.otf');}body, h2, li, p, span, div{font-family: 'Kannda' !important;}</style>";
    }
}
