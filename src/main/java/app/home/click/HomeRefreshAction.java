package app.home.click;

import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class HomeRefreshAction implements f.m.a.c.c_2.c_3 {
    public final FragmentHome fragment;

    public HomeRefreshAction(FragmentHome homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void a() {
        // Requests the adapter's next page; paging state lives in the adapter.
        this.fragment.loadPage(this.fragment.adapter.nextPage());
    }
}
