package app.home.click;

import com.example.businessvideotwo.ui.fragment.FragmentRanking;
import com.google.android.material.tabs.TabLayout;

public class RankingTabSelectedListener implements TabLayout.d_2 {
    public final FragmentRanking fragment;

    public RankingTabSelectedListener(FragmentRanking fragmentRanking) {
        this.fragment = fragmentRanking;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        // Tab positions 0, 1 and 2 map to status 1, 2 and 3; any other position is ignored.
        int position = tab.d;
        // Nothing reloads when this check fails, so status keeps its previous value.
        if (e.a.z.V(position)) {
            if (position == 0) {
                this.fragment.status = 1;
                // Status is set before loading, so the first page is fetched for the newly chosen
                // list.
                this.fragment.loadRanking(1);
            } else if (position == 1) {
                this.fragment.status = 2;
                this.fragment.loadRanking(1);
            } else if (position == 2) {
                this.fragment.status = 3;
                this.fragment.loadRanking(1);
            }
        }
    }
}
