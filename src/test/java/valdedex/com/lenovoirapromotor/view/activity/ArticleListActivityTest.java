/*
 * Checks the article list and its featured-article slider for each role, the detail screen reached
 * from a row or by id, and how load failures surface. open logs in, starts the list and waits
 * until the list has rows and the slider has an adapter. row forces a layout so that a view holder
 * exists for the requested position. Seed edits through startServer cover the cases of no featured
 * articles and a missing articles table.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;

public class ArticleListActivityTest extends AppTestBase {

    private ArticleListActivity screen;
    private RecyclerView list;
    private ViewPager slider;

    private void open(String user, String password) {
        logIn(user, password);
        screen = start(ArticleListActivity.class);
        list = screen.findViewById(R.id.rv_list_article);
        slider = screen.findViewById(R.id.slide_pager);
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && slider.getAdapter() != null);
    }

    private View row(int i) {
        // Without a measure and layout pass the list binds no rows, so there would be no view
        // holder to return.
        list.measure(0, 0);
        // A 1000×2000 px frame is tall enough for the rows these tests use, up to position 2, to
        // be bound.
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String title(View v) {
        return ((TextView) v.findViewById(R.id.text_title_article)).getText().toString();
    }

    private static String title(Activity a) {
        return title(a.getWindow().getDecorView());
    }

    @Test
    public void consumerArticlesAndListItemOpensDetail() {
        open(CONSUMER, CONSUMER_PASSWORD);
        assertEquals(3, list.getAdapter().getItemCount());
        // The slider holds this account's featured articles, which number 2.
        assertEquals(2, slider.getAdapter().getCount());
        assertEquals("Promo Akhir Tahun: Cashback hingga Rp 1 Juta", title(row(0)));

        // Clicking the third row opens the detail screen, and starting that intent shows the same
        // article's title.
        row(2).performClick();
        Intent detail = nextStarted(screen);
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Jadwal Pelatihan Produk Garuda Pro", title(start(ArticleDetailActivity.class, detail)));
    }

    @Test
    public void smbRoleGetsSmbArticles() {
        open(SMB, SMB_PASSWORD);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, slider.getAdapter().getCount());
        assertEquals("Paket Bisnis Garuda Pro untuk UKM", title(row(0)));
    }

    @Test
    public void detailByIdLoadsTheArticle() {
        logIn(CONSUMER, CONSUMER_PASSWORD);
        ArticleDetailActivity detail = start(ArticleDetailActivity.class,
                new Intent(context(), ArticleDetailActivity.class).putExtra("id_article", "2"));
        // The detail screen fills in its title only after its load completes, so the test waits
        // for a non-empty title.
        waitUntil(() -> !title(detail).isEmpty());
        assertEquals("Tips Menjelaskan Layar 165 Hz kepada Pembeli", title(detail));
    }

    @Test
    public void noFeaturedArticleLeavesAnEmptySliderAndTheList() throws Exception {
        // Clearing every featured flag leaves the slider empty, while the list keeps all 3 rows
        // and the slider's spinner is hidden.
        startServer(seed -> seed.getAsJsonObject("tables").getAsJsonArray("articles")
                .forEach(article -> article.getAsJsonObject().addProperty("featured", 0)));
        open(CONSUMER, CONSUMER_PASSWORD);
        assertEquals(0, slider.getAdapter().getCount());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar_slide).getVisibility());
    }

    @Test
    public void loadFailuresShowOnceAndAreNotRetried() throws Exception {
        // Removing the articles table makes the loads fail on the server side.
        startServer(seed -> seed.getAsJsonObject("tables").remove("articles"));
        logIn(CONSUMER, CONSUMER_PASSWORD);
        start(ArticleListActivity.class);
        // Exactly two toasts appear and no more follow, so the failed loads are not retried.
        toastsStopAt(2);

        serverDown();
        start(ArticleListActivity.class);
        toastsStopAt(4);
        start(ArticleDetailActivity.class, new Intent(context(), ArticleDetailActivity.class).putExtra("id_article", "2"));
        toastsStopAt(5);
    }
}
