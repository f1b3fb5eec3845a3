/*
 * Item click listener for the ranking fragment's list; the constructor discards the fragment and
 * the click handler takes no action.
 */
package app.home.click;

import app.common.base.adapter.RecyclerConfig;
import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentRanking;

public class RankingItemClickListener implements RecyclerConfig.OnItemClickListener {
    public RankingItemClickListener(FragmentRanking fragmentRanking) {
    }

    @Override
    public void onItemClick(RecyclerConfig recyclerAdapter, View view, int position) {
    }
}
