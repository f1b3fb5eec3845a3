/*
 * Shows the home screen: a pinned top video, a notice line with a count badge, a banner, two
 * hot-video slots and a paged list of videos driven by a RefreshAdapter. initView wires the
 * listeners and the adapter, then calls loadData(1). Pull-to-refresh calls loadData(1) again. Each
 * loadData call posts three form requests, for the index, the banner and the hot videos, and each
 * one carries the stored token. The index answer fills the header views and hands that page's
 * videos to the adapter. The banner and hot answers go to their own callback classes, which
 * receive this fragment.
 */
package com.example.businessvideotwo.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.businessvideotwo.bean.HomeIndexBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.xiangxue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.dralero.common_base.view.custom.image.RoundImageView;

import common.utils.AppUtils;

import com.bumptech.glide.Glide;
import app.home.click.BannerResponseCallback;
import app.home.click.HomeDetailClickListener;
import app.home.click.HomeItemClickListener;
import app.home.click.HomeNullClickListener;
import app.home.click.HomeLoadMoreListener;
import app.home.click.HotResponseCallback;
import app.home.click.MessageCoreOpenListener;
import app.home.click.MessageOpenListener;
import app.home.click.VideoIdClickListener;
import app.common.base.JsonUtils;
import app.common.base.adapter.BaseViewHolder;
import app.common.base.page.BaseFragment;
import app.common.base.page.list.refresh.RecyclerPageContract;
import app.common.base.page.list.refresh.RefreshAdapter;
import app.common.base.util.ToastUtil;
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentHome extends BaseFragment implements RecyclerPageContract {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.frag1)
    public FrameLayout frag1;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.view_flipper_notice)
    public TextView viewFlipper;
    @BindView(R.id.view_flipper_notice1)
    public TextView viewFlipper1;
    @BindView(R.id.img)
    public RoundImageView img;
    @BindView(R.id.text_title1)
    public TextView textTitle1;
    @BindView(R.id.text_number)
    public TextView textNumber;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.hot_a_riv)
    public RoundImageView hot_a_riv;
    @BindView(R.id.hot_b_riv)
    public RoundImageView hot_b_riv;

    /**
     * These start as empty strings rather than null, because onViewClicked calls isEmpty on the
     * hot ids to decide whether a tap does anything.
     */
    public String topVideoId = "";
    public String hotAVideoId = "";
    public String hotBVideoId = "";

    /**
     * The adapter is created in initView, so loadData and bindItem depend on initView having run
     * first. Both index callbacks call finishLoad on it.
     */
    public RefreshAdapter<HomeIndexBean.VedioBean.DataBean> adapter;

    public static final int INITIAL_PAGE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_fragment;
    }

    @Override
    public void initView(View view) {
        // Registers the banner with this fragment's lifecycle so the banner can react to its
        // lifecycle events.
        banner.addBannerLifecycleObserver(this);

        frag1.setOnClickListener(MessageOpenListener.INSTANCE);

        (adapter = new RefreshAdapter<HomeIndexBean.VedioBean.DataBean>(this)).init(view);
        adapter.config.onItemClickListener = new HomeItemClickListener(this);
        adapter.config.setLoadMoreListener(new HomeLoadMoreListener(this), recyclerView);
        
        // Page 1 is the first page. The response treats page 1 as a reset of the adapter's paging.
        loadData(1);

        img.setOnClickListener(new HomeDetailClickListener(this));
    }

    public List<Object> extraItems = new ArrayList<>();
    @Override
    public int[] getChildLongClickIds() {

        // No child views get separate long-click handling. Rows use the whole-item listeners set
        // in bindItem.
        return new int[0];
    }

    @Override
    public int[] getChildClickIds() {
        // No child views are registered for separate clicks.
        return new int[0];
    }

    @Override
    public void initRefresh(View parentView) {
        View refreshView = parentView.findViewById(R.id.smartRefresh);
        // If the layout has no smartRefresh view, no pull-to-refresh handling is installed here.
        if (refreshView != null) {
            (refreshLayout = (RefreshLayout) refreshView).setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    refresh();
                }
            });
        }
    }

    /**
     * Always reloads from page 1. The response then resets the adapter's page counter and clears
     * videoList.
     */
    public void refresh() {
        loadData(1);
    }

    public List<HomeIndexBean.VedioBean.DataBean> videoList = new ArrayList<>();
    @Override
    public void loadData(int page) {
        // The token comes from stored params with an empty-string default, so a signed-out user
        // still sends a token field, just an empty one.
        String token = AppUtils.getParam(getContext(), "token", "").toString();
        List<FileInput> fileParams = new ArrayList<>();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("app_bundle_label", "xiangxue_oppo");
        // Only the index request is paged. The page number is sent as its decimal text; for
        // example, 2 becomes "2".
        params.put("page",page + "");
        PostFormRequest request = new PostFormRequest("https://api.studyvideo.example/api/index/index",this,params,null,fileParams,0);

        // Inside this anonymous class, this refers to the callback object rather than the
        // fragment, and that callback is what the MessageCoreOpenListener instances below receive.
        new RequestCall(request).execute(new HeaderHolder() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG","首页Exception~~~~~~~~    " + e);
                // finishLoad runs on failure as well as on success, so the adapter leaves its
                // loading state whichever way the request ends.
                adapter.finishLoad();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "首页onResponse~~~~~~~~    "+response);
                adapter.finishLoad();
                // Any exception below is caught and printed, and every step after the failing one
                // is skipped, including setData. An example is get(0) on an empty top-video or
                // notice list.
                try {
                    HomeIndexBean bean = JsonUtils.fromJson(response, HomeIndexBean.class);
                    if(bean.getCode() == 200){
                        // Only the first top video is used. That one element supplies the cover
                        // image, the stored topVideoId and the title.
                        HomeIndexBean.VedioDingBean dataBean = bean.getVedio_ding().get(0);
                        Glide.with(getContext()).load(dataBean.getFeng_image()).into(img);
                        topVideoId = bean.getVedio_ding().get(0).getId() + "";
                        textTitle1.setText(dataBean.getTitle() + "");

                        List<HomeIndexBean.XiaoxiBean> xiaoxi = bean.getXiaoxi();
                        // Only the first notice's title is shown.
                        viewFlipper.setText(xiaoxi.get(0).getTitle() + "");
                        viewFlipper.setOnClickListener(new MessageCoreOpenListener(this));

                        viewFlipper1.setOnClickListener(new MessageCoreOpenListener(this));

                        // A count of 0 hides the badge. Any other count shows it; for example, 3
                        // shows "3". The null checks cover a response that arrives after unbind
                        // has nulled textNumber.
                        if(bean.getShu() == 0){
                            if(textNumber != null){
                                textNumber.setVisibility(View.GONE);
                            }
                        }else{
                            if(textNumber != null){
                                textNumber.setVisibility(View.VISIBLE);
                                textNumber.setText(bean.getShu() + "");
                            }
                        }
                        HomeIndexBean.VedioBean vedio = bean.getVedio();
                        // On a first-page answer, the adapter's page is reset to 1 and videoList
                        // is emptied before the new data is handed over. Later pages skip this
                        // step.
                        if(page == 1){
                            adapter.page = 1;
                            videoList.clear();
                        }
                        List<HomeIndexBean.VedioBean.DataBean> data = vedio.getData();
                        // setData receives only this page's list. How that list is combined with
                        // earlier pages is up to RefreshAdapter.
                        adapter.setData(data);
                    }else if(bean.getCode() == -1){
                        AppUtils.setParam(getContext(), "token", "");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ToastUtil.show(getContext(),"账号在其他设备登录");
                    }else  {
                        ToastUtil.show(getContext(),""+bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The banner and hot requests go out on every loadData call, including load-more pages,
        // and they take no page parameter.
        String bannerToken = AppUtils.getParam(getContext(), "token", "").toString();
        List<FileInput> bannerFiles = new ArrayList<>();
        Map<String, String> bannerParams = new LinkedHashMap<>();
        bannerParams.put("token", bannerToken);
        bannerParams.put("app_bundle_label", "xiangxue_oppo");
        PostFormRequest bannerRequest = new PostFormRequest("https://api.studyvideo.example/api/index/bannerIndex", this, bannerParams, null, bannerFiles, 0);
        // The banner answer is handled by BannerResponseCallback, which receives this fragment.
        new RequestCall(bannerRequest).execute(new BannerResponseCallback(this));

        String hotToken = AppUtils.getParam(getContext(), "token", "").toString();
        List<FileInput> hotFiles = new ArrayList<>();
        Map<String, String> hotParams = new LinkedHashMap<>();
        hotParams.put("token", hotToken);
        hotParams.put("app_bundle_label", "xiangxue_oppo");
        PostFormRequest hotRequest = new PostFormRequest("https://api.studyvideo.example/api/index/reMenIndex", this, hotParams, null, hotFiles, 0);
        new RequestCall(hotRequest).execute(new HotResponseCallback(this));
    }
    
    @Override
    public boolean needsDivider() {
        return false;
    }

    /**
     * FragmentHome_ViewBinding attaches the listeners that forward taps on both hot images to this
     * method.
     */
    @OnClick({R.id.hot_a_riv, R.id.hot_b_riv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.hot_a_riv:
                try {
                    // An empty id means this slot has no video id stored, so the tap is ignored.
                    if (hotAVideoId.isEmpty()) {
                        return;
                    } else {
                        VideoDetailActivity.navigateToDetail(hotAVideoId + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.hot_b_riv:
                try {
                    if (hotBVideoId.isEmpty()) {
                        return;
                    } else {
                        VideoDetailActivity.navigateToDetail(hotBVideoId + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Lays the video list out as a single vertical column.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item) {
        HomeIndexBean.VedioBean.DataBean dataBean = (HomeIndexBean.VedioBean.DataBean) item;
        // An id of -1 marks an ad placeholder row instead of a video.
        if (dataBean .getId() == -1) {
            LinearLayout ll_video_state = holder.getView(R.id.ll_video_state);
            ImageView imageView = holder.getView(R.id.img);
            TextView title = holder.getView(R.id.title);
            TextView jieshao = holder.getView(R.id.jieshao);

            // Both branches set the visibility of ll_video_state explicitly because holders are
            // recycled. Without that, a holder last used for the other kind of row would keep its
            // old state.
            ll_video_state.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.item_ad);
            title.setText("过年大家一起来上网");
            jieshao.setText("[轻松一刻•广告]");

            // The ad row gets its own listener, which replaces any video listener left on a
            // recycled holder.
            holder.itemView.setOnClickListener(new HomeNullClickListener(this));
        } else {
            LinearLayout ll_video_state = holder.getView(R.id.ll_video_state);
            ImageView imageView = holder.getView(R.id.img);
            TextView vedio_fen = holder.getView(R.id.vedio_fen);
            TextView title = holder.getView(R.id.title);
            TextView jieshao = holder.getView(R.id.jieshao);
            TextView bo_number = holder.getView(R.id.bo_number);
            TextView ping_number = holder.getView(R.id.ping_number);
            TextView x_number = holder.getView(R.id.x_number);

            ll_video_state.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(dataBean .getFeng_image()).into(imageView);
            // Values are turned into text by string concatenation, so a null field would show as
            // "null".
            vedio_fen.setText("" + dataBean .getVedio_fen());
            title.setText(dataBean .getTitle() + "");
            jieshao.setText(dataBean .getJieshao() + "");
            bo_number.setText(dataBean .getBo_number() + "");
            ping_number.setText(dataBean .getPing_number() + "");
            x_number.setText("想学：" + dataBean .getX_number() + "");

            // Each video row gets a new listener that holds its own bean.
            holder.itemView.setOnClickListener(new VideoIdClickListener(this, dataBean ));
        }
    }

    @Override
    public void onItemClick(BaseViewHolder holder, Object item) {
        onLoadEmpty();
    }

    public void onLoadEmpty() {
    }

    /**
     * The index request's callback; the notice listeners are given it.
     */
    public abstract static class HeaderHolder extends StringCallback {
    }
}
