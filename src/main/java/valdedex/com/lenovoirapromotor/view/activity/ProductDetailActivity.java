/*
 * Shows one product passed in through the launching intent. Its image is loaded into the header
 * with Glide, its name into the title, and its HTML description into a WebView inside a page that
 * applies a bundled font. Nothing is filled in when the intent has no extras or holds no product
 * under the key. Leaving through the back button or the system back key finishes the activity with
 * the same slide-out animation.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import valdedex.com.lenovoirapromotor.R;
import valdedex.com.lenovoirapromotor.model.response.ResourceProductList;
import valdedex.com.lenovoirapromotor.presenter.ArticleDetailPresenter;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.image_header)
    ImageView imageHeaderArticle;
    @BindView(R.id.text_title_article)
    TextView textTitleArticle;
    @BindView(R.id.text_title_author)
    TextView textTitleAuthor;
    @BindView(R.id.text_content)
    WebView textContentArticle;

    private ResourceProductList resourceProductList;
    private MaterialDialog mProgressDialog;
    private ArticleDetailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The product arrives as a Serializable under "key_product", so the sender must store
            // a ResourceProductList there; any other type fails the cast with ClassCastException.
            resourceProductList = (ResourceProductList) extras.getSerializable("key_product");
            if (resourceProductList != null) {
                // The image address is a fixed prefix followed by the product's image file name.
                Glide.with(this)
                        .load("https://media-host.example/files/products/"+resourceProductList.getImage())
                        .into(imageHeaderArticle);
                textTitleArticle.setText(resourceProductList.getProductName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The description is inserted unescaped inside body, so its HTML renders as
                    // markup; the @font-face rule maps the family name used by body to the font
                    // file in the app's assets.
                    String content = "<html><head>" +
                            "<style>" +
                            "@font-face {" +
                            "font-family: 'verdana';" +
                            "src: url('file:///android_asset/fonts/GothamRegular.otf');" +
                            "}" +
                            "body {" +
                            "font-family: 'verdana';" +
                            "}" +
                            "</style>" +
                            "</head><body style=\"font-family: verdana\">" + resourceProductList.getDescription() + "</body></html>";
                    textContentArticle.loadDataWithBaseURL("http://nada", content, "text/html", "utf-8", "");
                } else {
                    String content = "<html><head>" +
                            "<style>" +
                            "@font-face {" +
                            "font-family: 'verdana';" +
                            "src: url('file:///android_asset/fonts/GothamRegular.otf');" +
                            "}" +
                            "body {" +
                            "font-family: 'verdana';" +
                            "}" +
                            "</style>" +
                            "</head><body style=\"font-family: verdana\">" + resourceProductList.getDescription() + "</body></html>";
                    textContentArticle.loadDataWithBaseURL("http://nada", content, "text/html", "utf-8", "");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition is called right after finish, the order the platform expects,
        // so the exit uses these slide animations instead of the default ones.
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }


    @Override
    public int getLayout() {
        return R.layout.page_activity_detail_product;
    }

    @OnClick(R.id.button_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    /**
     * Returns a style block that forces the bundled font on common text tags with !important; the
     * pages built in onCreate carry their own inline style instead.
     */
    public String getFontStyle() {
        return "<style>@font-face " +
                "{font-family: 'Kannda';" +
                "src: url('file:///android_asset/fonts/GothamRegular.otf');}" +
                "body, h2, li, p, span, div{font-family: 'Kannda' !important;}</style>";
    }
}
