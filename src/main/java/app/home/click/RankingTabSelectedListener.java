/*
 * Switches the ranking list when a tab is chosen: each of the first three tab positions sets the
 * fragment's status and reloads from page one, while unselect and reselect events are ignored.
 */
package app.home.click;

import common.utils.AppUtils;
import com.example.businessvideotwo.ui.fragment.FragmentRanking;
import com.google.android.material.tabs.TabLayout;

public class RankingTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FragmentRanking fragment;

    public RankingTabSelectedListener(FragmentRanking fragmentRanking) {
        this.fragment = fragmentRanking;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Positions that fail the validity check are ignored entirely.
        if (AppUtils.isValidTabPosition(position)) {
            // Status is the tab position plus one; for example, the third tab, at position 2, sets
            // status 3. A position above 2 changes nothing.
            if (position == 0) {
                this.fragment.status = 1;
                this.fragment.loadData(1);
            } else if (position == 1) {
                this.fragment.status = 2;
                this.fragment.loadData(1);
            } else if (position == 2) {
                this.fragment.status = 3;
                this.fragment.loadData(1);
            }
        }
    }
}
