/*
 * On a load-more event, passes the value returned by the fragment adapter's nextPage to the
 * fragment's loadData, so the next page is fetched.
 */
package app.home.click;

import app.common.base.adapter.RecyclerConfig;
import com.example.businessvideotwo.ui.fragment.FragmentFabulous;

public class FabulousLoadMoreListener implements RecyclerConfig.OnLoadMoreListener {
    public final FragmentFabulous fragment;

    public FabulousLoadMoreListener(FragmentFabulous fragmentFabulous) {
        this.fragment = fragmentFabulous;
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadData(this.fragment.adapter.nextPage());
    }
}
