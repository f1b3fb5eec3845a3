/*
 * Handles the home page's hot-video HTTP response: parses it and, on code 200, stores the video
 * ids of the first two entries on the home fragment and loads their cover images into its two
 * image views.
 */
package app.home.click;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.example.businessvideotwo.bean.HomeHotBean;
import com.example.businessvideotwo.ui.fragment.FragmentHome;
import com.zhy.http.okhttp.callback.StringCallback;
import app.common.base.JsonUtils;
import okhttp3.Call;

public class HotResponseCallback extends StringCallback {
    public final FragmentHome fragment;

    public HotResponseCallback(FragmentHome homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onError(Call call, Exception exc, int id) {
        Log.e("TAG", "热门Exception~~~~~~~~    " + exc.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", "热门onResponse~~~~~~~~    " + response);
        try {
            HomeHotBean homeHotBean = JsonUtils.fromJson(response, HomeHotBean.class);
            if (homeHotBean.getCode() == 200) {
                // With fewer than two entries, get throws IndexOutOfBoundsException before either
                // id is stored, and the catch below prints it.
                HomeHotBean.ListBean hotA = homeHotBean.getList().get(0);
                HomeHotBean.ListBean hotB = homeHotBean.getList().get(1);
                // Concatenation turns each video id into text; a null id becomes "null".
                this.fragment.hotAVideoId = "" + hotA.getVedio_id();
                this.fragment.hotBVideoId = "" + hotB.getVedio_id();
                // Glide loads each cover through the fragment's context, the first entry into the
                // A view and the second into the B view.
                Glide.with(this.fragment.getContext()).load(hotA.getFeng_image()).into(this.fragment.hot_a_riv);
                Glide.with(this.fragment.getContext()).load(hotB.getFeng_image()).into(this.fragment.hot_b_riv);
            }
        } catch (Exception exc) {
            // Errors are only printed, so the fragment keeps whatever ids were set before the
            // failure.
            exc.printStackTrace();
        }
    }
}
