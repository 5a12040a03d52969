/*
 * UI tests for the product catalog. open logs in, starts the activity, waits for the family tabs
 * and checks their count. page(position) waits for the fragment of that tab to have a view and a
 * non-empty list. list, search and name then read or drive that page. The tests check per-family
 * row counts, a search that filters as the text changes and ignores case, a return to the full
 * list on empty text, that a tapped row opens the detail screen, and a failed offline load.
 */
package valdedex.com.lenovoirapromotor.view.activity;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import valdedex.com.lenovoirapromotor.AppTestBase;
import valdedex.com.lenovoirapromotor.R;

import static org.junit.Assert.assertEquals;

public class ProductCatalogActivityTest extends AppTestBase {

    /**
     * Set by open. page and the tests read it, so open must run first.
     */
    private ProductCatalogActivity catalog;

    private void open() {
        logIn(CONSUMER, CONSUMER_PASSWORD);
        catalog = start(ProductCatalogActivity.class);
        TabLayout tabs = catalog.findViewById(R.id.sliding_tabs_catalog);
        // The tabs appear only once the families have loaded, so the test waits for any tab and
        // then asserts the exact count of three.
        waitUntil(() -> tabs.getTabCount() > 0);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Garuda Pro", tabs.getTabAt(1).getText().toString());
    }

    /** The page of the tab at {@code position}, once its products have loaded. */
    private Fragment page(int position) {
        // This is a one-slot array because a lambda can only capture effectively final locals, and
        // the match has to be passed back out of the waitUntil condition.
        Fragment[] found = new Fragment[1];
        waitUntil(() -> {
            for (Fragment f : catalog.getSupportFragmentManager().getFragments()) {
                // Tags are matched by suffix, so position 1 accepts a tag ending in ":1".
                // String.valueOf turns a null tag into "null" rather than throwing. A fragment
                // whose view is not yet created, or whose list is still empty, is skipped until a
                // later poll.
                if (String.valueOf(f.getTag()).endsWith(":" + position) && f.getView() != null && list(f).getAdapter().getItemCount() > 0) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.list_product);
    }

    private static void search(Fragment page, String text) {
        ((EditText) page.getView().findViewById(R.id.edit_search)).setText(text);
    }

    private static String name(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, so each
        // read forces a measure and a 1000x2000 layout first.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_title_product)).getText().toString();
    }

    @Test
    public void familyTabsSearchAndProductDetail() {
        open();
        Fragment nusa = page(0);
        assertEquals(2, list(nusa).getAdapter().getItemCount());

        // The term "15" narrows the two rows of the first family to one.
        search(nusa, "15");
        // The count is asserted without waiting, so the filter must apply while setText runs.
        assertEquals(1, list(nusa).getAdapter().getItemCount());
        assertEquals("Nusa Book 15", name(list(nusa), 0));
        list(nusa).findViewHolderForAdapterPosition(0).itemView.performClick();
        // nextStarted returns the intent the row click fired. Starting the detail screen with that
        // intent checks that the tapped product's title is carried through.
        ProductDetailActivity detail = start(ProductDetailActivity.class, nextStarted(catalog));
        assertEquals("Nusa Book 15", ((TextView) detail.findViewById(R.id.text_title_article)).getText().toString());
    }

    @Test
    public void eachTabListsItsFamilyAndSearchIgnoresCase() {
        open();
        assertEquals(2, list(page(1)).getAdapter().getItemCount());
        assertEquals("Garuda Pro 13", name(list(page(1)), 0));
        assertEquals(1, list(page(2)).getAdapter().getItemCount());

        Fragment nusa = page(0);
        // Upper-case input still matches, which shows the search ignores case.
        search(nusa, "BOOK 14");
        assertEquals(1, list(nusa).getAdapter().getItemCount());
        assertEquals("Nusa Book 14", name(list(nusa), 0));
        // Clearing the text brings back both rows of the family.
        search(nusa, "");
        assertEquals(2, list(nusa).getAdapter().getItemCount());
    }

    @Test
    public void offlineFamiliesShowOneToastAndAreNotRetried() {
        logIn(CONSUMER, CONSUMER_PASSWORD);
        // The server stops after login and before the catalog starts, so loading the families
        // fails.
        serverDown();
        start(ProductCatalogActivity.class);
        toastsStopAt(1);
    }
}
