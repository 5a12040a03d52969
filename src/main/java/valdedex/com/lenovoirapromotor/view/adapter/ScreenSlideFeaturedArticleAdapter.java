/*
 * Feeds a view pager with one page fragment per featured article, handing each page its article as
 * a serialized argument under "key_article". Fragments are cached by position, so repeated getItem
 * calls for the same position return the same instance with its original argument. getItemPosition
 * marks every page as changed, so the pager re-resolves all pages on notifyDataSetChanged.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.model.response.ResourceArticle;
import valdedex.com.lenovoirapromotor.view.fragment.ScreenSlidePageFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.List;

public class ScreenSlideFeaturedArticleAdapter extends FragmentPagerAdapter {


    private List<ResourceArticle> articles;
    /**
     * Cache keyed by page position. Entries are only ever added, so a position's fragment and its
     * article stay fixed for this adapter's lifetime.
     */
    private final HashMap<Integer,Fragment> fragmentHashMap = new HashMap<>();

    public ScreenSlideFeaturedArticleAdapter(FragmentManager fm,
                                             List<ResourceArticle> articles) {
        super(fm);
        this.articles = articles;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;
        // Only the first request for a position builds a fragment and attaches its article. Later
        // requests return the cached fragment unchanged.
        if (fragmentHashMap.get(position) != null) {
            fragment = fragmentHashMap.get(position);
        } else {
            fragment = new ScreenSlidePageFragment();
            fragmentHashMap.put(position, fragment);

            Bundle bundle = new Bundle();
            // Throws IndexOutOfBoundsException when position is past the end of the article list.
            ResourceArticle resourceArticle = articles.get(position);
            bundle.putSerializable("key_article", resourceArticle);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    /**
     * POSITION_NONE tells the pager that no current page keeps its place, so each page is looked
     * up again after a data change.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
