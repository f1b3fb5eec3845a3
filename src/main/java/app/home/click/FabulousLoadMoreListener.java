package app.home.click;

import com.example.businessvideotwo.ui.fragment.FragmentFabulous;

public class FabulousLoadMoreListener implements f.m.a.c.c_2.c_3 {
    public final FragmentFabulous fragment;

    public FabulousLoadMoreListener(FragmentFabulous fragmentFabulous) {
        this.fragment = fragmentFabulous;
    }

    @Override
    public void a() {
        // Loads whatever page the adapter reports as next, so paging state lives in the adapter.
        this.fragment.loadPage(this.fragment.adapter.nextPage());
    }
}
