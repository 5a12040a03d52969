/*
 * Walkthrough page whose content comes entirely from its layout; it binds no views and keeps no
 * state.
 */
package valdedex.com.lenovoirapromotor.view.fragment;

import valdedex.com.lenovoirapromotor.R;

public class ScreenSlideWalkthroughPageFragment1 extends BaseFragment {

    @Override
    public int getLayout() {
        return R.layout.page_fragment_slider_walkthrough_1;
    }

}
