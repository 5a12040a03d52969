/*
 * Supplies one catalog tab per product family. Each tab shows a product list fragment created from
 * the family name, and the same name is used as the tab title. Pages are re-resolved on data
 * changes because getItemPosition returns POSITION_NONE.
 */
package valdedex.com.lenovoirapromotor.view.adapter;

import valdedex.com.lenovoirapromotor.model.response.ResourceProductFamily;
import valdedex.com.lenovoirapromotor.view.fragment.ProductListFragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabCatalogAdapter extends FragmentPagerAdapter {

    /**
     * The empty initial list is replaced by the constructor argument, so the adapter reads the
     * caller's list directly and sees later changes made to it.
     */
    private List<ResourceProductFamily> page = new ArrayList<>();


    public TabCatalogAdapter(FragmentManager fm, List<ResourceProductFamily> page) {
        super(fm);
        this.page = page;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new list fragment keyed only by the family name at that position.
        return ProductListFragment.newInstance(page.get(position).getFamilyName());
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return page.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return page.get(position).getFamilyName();
    }

    /**
     * Unlike getPageTitle, this returns a fixed fallback title when the list is empty instead of
     * failing. With a non-empty list, the position must still be in range.
     */
    public String getTitlePage(int position) {
        if (page.size() != 0)
            return page.get(position).getFamilyName();
        else
            return "AIO Series";
    }


}
