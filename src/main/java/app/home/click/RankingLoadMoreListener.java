/*
 * On a load-more event, loads the ranking fragment's next page, taking the page number from the
 * fragment's load helper rather than from an adapter.
 */
package app.home.click;

import app.common.base.adapter.RecyclerConfig;
import com.example.businessvideotwo.ui.fragment.FragmentRanking;

public class RankingLoadMoreListener implements RecyclerConfig.OnLoadMoreListener {
    public final FragmentRanking fragment;

    public RankingLoadMoreListener(FragmentRanking fragmentRanking) {
        this.fragment = fragmentRanking;
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadData(this.fragment.loadHelper.nextPage());
    }
}
