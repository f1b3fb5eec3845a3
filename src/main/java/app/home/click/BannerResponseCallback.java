/*
 * Receives the home banner HTTP response as a string, parses it into a banner bean and, on code
 * 200, fills the home fragment's item list and sets up the banner with an adapter, the shared
 * click handler and a circle indicator.
 */
package app.home.click;

import android.util.Log;

import com.example.businessvideotwo.bean.HomeBannerBean;
import com.example.businessvideotwo.ui.fragment.FragmentHome;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.http.okhttp.callback.StringCallback;
import app.common.base.JsonUtils;
import app.ui.adapter.HomeBannerAdapter;
import okhttp3.Call;

public class BannerResponseCallback extends StringCallback {
    public final FragmentHome fragment;

    public BannerResponseCallback(FragmentHome homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onError(Call call, Exception exc, int id) {
        Log.e("TAG", "bannerException~~~~~~~~    " + exc.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", "banneronResponse~~~~~~~~    " + response);
        try {
            HomeBannerBean homeBannerBean = JsonUtils.fromJson(response, HomeBannerBean.class);
            // The list is cleared before the code check, so a reply with any other code leaves the
            // banner data empty.
            this.fragment.extraItems.clear();
            if (homeBannerBean.getCode() == 200) {
                this.fragment.extraItems.addAll(homeBannerBean.getList());
                // The shared click handler is used, so every banner item goes through the same
                // type check on click.
                this.fragment.banner.setAdapter(new HomeBannerAdapter(this.fragment.extraItems)).setOnBannerListener(BannerClickHandler.INSTANCE).setIndicator(new CircleIndicator(this.fragment.requireContext()));
            }
        } catch (Exception exc) {
            // Any exception from parsing or from setting up the banner is printed and swallowed,
            // leaving the fragment in whatever state it had reached.
            exc.printStackTrace();
        }
    }
}
