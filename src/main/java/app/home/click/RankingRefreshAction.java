package app.home.click;

import com.example.businessvideotwo.ui.fragment.FragmentRanking;

public class RankingRefreshAction implements f.m.a.c.c_2.c_3 {
    public final FragmentRanking fragment;

    public RankingRefreshAction(FragmentRanking fragmentRanking) {
        this.fragment = fragmentRanking;
    }

    @Override
    public void a() {
        // Paging state comes from loadHelper, not the fragment.
        this.fragment.loadRanking(this.fragment.loadHelper.nextPage());
    }
}
