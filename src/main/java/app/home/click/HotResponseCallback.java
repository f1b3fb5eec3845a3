package app.home.click;

import com.example.businessvideotwo.bean.HomeHotBean;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class HotResponseCallback extends f.n.a.a.e.b_2 {
    public final FragmentHome fragment;

    public HotResponseCallback(FragmentHome homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void b(i.f_2 call, Exception exc, int id) {
        f.c.a.a.a.D(exc, f.c.a.a.a.r("热门Exception~~~~~~~~    "), "TAG");
    }

    @Override
    public void c(Object obj, int id) {
        String str = (String) obj;
        f.c.a.a.a.G("热门onResponse~~~~~~~~    ", str, "TAG");
        try {
            HomeHotBean homeHotBean = f.m.a.a.Z(str, HomeHotBean.class);
            if (homeHotBean.getCode() == 200) {
                // Assumes at least two entries; a shorter list throws here and the catch drops the
                // whole update.
                HomeHotBean.ListBean listBean = (HomeHotBean.ListBean) homeHotBean.getList().get(0);
                HomeHotBean.ListBean listBean2 = (HomeHotBean.ListBean) homeHotBean.getList().get(1);
                // Both ids are set before any image loads, so a failing image load still leaves
                // them updated.
                this.fragment.hotAVideoId = "" + listBean.getVedio_id();
                this.fragment.hotBVideoId = "" + listBean2.getVedio_id();
                f.e.a.c_2.e(this.fragment.getContext()).o(listBean.getFeng_image()).u(this.fragment.hot_a_riv);
                f.e.a.c_2.e(this.fragment.getContext()).o(listBean2.getFeng_image()).u(this.fragment.hot_b_riv);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
