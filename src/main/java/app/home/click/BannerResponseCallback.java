package app.home.click;

import com.example.businessvideotwo.bean.HomeBannerBean;
import com.example.businessvideotwo.ui.fragment.FragmentHome;
import com.youth.banner.indicator.CircleIndicator;
import app.ui.adapter.HomeBannerAdapter;

public class BannerResponseCallback extends f.n.a.a.e.b_2 {
    public final FragmentHome fragment;

    public BannerResponseCallback(FragmentHome homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void b(i.f_2 call, Exception exc, int id) {
        // Failures are only logged; the banner keeps its current items.
        f.c.a.a.a.D(exc, f.c.a.a.a.r("bannerException~~~~~~~~    "), "TAG");
    }

    @Override
    public void c(Object obj, int id) {
        String str = (String) obj;
        f.c.a.a.a.G("banneronResponse~~~~~~~~    ", str, "TAG");
        try {
            HomeBannerBean homeBannerBean = f.m.a.a.Z(str, HomeBannerBean.class);
            // Items are cleared before the code check, so a non-200 reply leaves the banner list
            // empty.
            this.fragment.extraItems.clear();
            if (homeBannerBean.getCode() == 200) {
                this.fragment.extraItems.addAll(homeBannerBean.getList());
                // The adapter and indicator are rebuilt on every successful response, replacing
                // the previous ones.
                this.fragment.banner.setAdapter(new HomeBannerAdapter(this.fragment.extraItems)).setOnBannerListener(BannerClickHandler.INSTANCE).setIndicator(new CircleIndicator(this.fragment.requireContext()));
            }
        } catch (Exception exc) {
            // A parse failure can happen after the clear, which also leaves the list empty.
            exc.printStackTrace();
        }
    }
}
