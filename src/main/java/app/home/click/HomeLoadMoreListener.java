/*
 * Loads the home fragment's next page on a load-more event, using the value that the fragment's
 * adapter returns from nextPage.
 */
package app.home.click;

import app.common.base.adapter.RecyclerConfig;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class HomeLoadMoreListener implements RecyclerConfig.OnLoadMoreListener {
    public final FragmentHome fragment;

    public HomeLoadMoreListener(FragmentHome homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadData(this.fragment.adapter.nextPage());
    }
}
