package app.home.click;

import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentRanking;

/**
 * Item clicks are ignored; the fragment argument is not stored.
 */
public class RankingItemClickListener implements f.m.a.c.c_2.b_2 {
    public RankingItemClickListener(FragmentRanking fragmentRanking) {
    }

    @Override
    public void a(f.m.a.c.c_2 recyclerAdapter, View view, int position) {
    }
}
