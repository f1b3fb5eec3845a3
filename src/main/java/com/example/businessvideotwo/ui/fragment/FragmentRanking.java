/*
 * Shows a paged ranking list of videos under three tabs, fetching each page with a form POST.
 * BaseFragment and RefreshAdapter drive the list through the RecyclerPageContract callbacks
 * defined here: layout ids, layout manager, item binding and loadData(page). loadData sends the
 * stored token, the shared status field and the page number. It then hands the parsed items to
 * loadHelper, or on code -1 clears the token and opens the login screen. initView sets status to 1
 * before the first request, and the listener classes in app.home.click receive this fragment so
 * they can work on its state.
 */
package com.example.businessvideotwo.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.businessvideotwo.bean.FragmentRankingBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.xiangxue.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import common.utils.AppUtils;

import app.home.click.RankingItemClickListener;
import app.home.click.RankingLoadMoreListener;
import app.home.click.RankingTabSelectedListener;
import app.home.click.RankingVideoClickListener;
import app.common.base.JsonUtils;
import app.common.base.adapter.BaseViewHolder;
import app.common.base.adapter.RecyclerConfig;
import app.common.base.page.BaseFragment;
import app.common.base.page.list.refresh.RecyclerPageContract;
import app.common.base.page.list.refresh.RefreshAdapter;
import app.common.base.util.ToastUtil;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentRanking extends BaseFragment implements RecyclerPageContract {
    /**
     * Owns the list adapter, its RecyclerConfig and the current page number; it is created in
     * initView, which must therefore run before any loadData callback touches it.
     */
    public RefreshAdapter<FragmentRankingBean.ListBean.DataBean> loadHelper;
    @BindView(R.id.tabs_pending)
    public TabLayout tabsPending;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    public MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    public List<String> tabTitles = new ArrayList<String>();
    /**
     * Holds the items of the most recent successful response; each success replaces it rather than
     * appending to it.
     */
    public List<FragmentRankingBean.ListBean.DataBean> rankingList = new ArrayList<>();
    /**
     * Sent as the request's status parameter; it stays 0 until initView sets it to 1 just before
     * the first request.
     */
    public int status = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_ranking_fragment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item) {
        // The adapter passes items as Object; the cast holds because only DataBean lists are ever
        // given to setData.
        FragmentRankingBean.ListBean.DataBean bean = (FragmentRankingBean.ListBean.DataBean) item;
        RoundImageView img = (RoundImageView) holder.getView(R.id.img);
        TextView createTime = (TextView) holder.getView(R.id.create_time);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView content = (TextView) holder.getView(R.id.content);
        TextView boNumber = (TextView) holder.getView(R.id.bo_number);
        TextView pingNumber = (TextView) holder.getView(R.id.ping_number);
        TextView xNumber = (TextView) holder.getView(R.id.x_number);
        Glide.with(getContext()).load(bean.getFeng_image()).into(img);
        // Appending "" turns every value into a String, so setText always takes the text overload
        // whatever type the getter returns.
        createTime.setText(bean.getVedio_fen() + "");
        title.setText(bean.getTitle() + "");
        content.setText(bean.getJieshao() + "");
        boNumber.setText(bean.getBo_number() + "");
        pingNumber.setText(bean.getPing_number() + "");
        xNumber.setText("想学：" + bean.getX_number());

        TextView checkbox = (TextView) holder.itemView.findViewById(R.id.checkbox);

        // The top three positions show medal icons, the rest their rank number
        int position = holder.getLayoutPosition();
        // Holders are recycled, so each branch sets both the text and the background; otherwise a
        // row scrolled down from the top could keep a medal. Beyond the top three the label is
        // position + 1, so position 3 shows 4.
        if (position == 0) {
            checkbox.setText("");
            checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_one));
        } else if (position == 1) {
            checkbox.setText("");
            checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_two));
        } else if (position == 2) {
            checkbox.setText("");
            checkbox.setBackground(getResources().getDrawable(R.mipmap.icon_three));
        } else {
            checkbox.setText("" + (position + 1));
            checkbox.setBackground(getResources().getDrawable(R.color.colorWhite));
        }

        // The listener is set on every bind with this row's bean, so a recycled row never keeps
        // the previous item's handler.
        holder.itemView.setOnClickListener(new RankingVideoClickListener(this, bean));
    }

    @Override
    public void onItemClick(BaseViewHolder holder, Object item) {
        showEmpty();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Rows are laid out in a plain vertical list.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int[] getChildLongClickIds() {
        // An empty array means no child view in a row gets its own long-click handling.
        return new int[0];
    }

    @Override
    public int[] getChildClickIds() {
        return new int[0];
    }

    @Override
    public boolean needsDivider() {
        return false;
    }

    @Override
    public void initView(View view) {
        // The config read below belongs to the adapter, so the adapter must be created and
        // initialized on the inflated view first.
        loadHelper = new RefreshAdapter<>(this);
        loadHelper.init(view);
        RecyclerConfig config = loadHelper.config;
        config.onItemClickListener = new RankingItemClickListener(this);
        config.setLoadMoreListener(new RankingLoadMoreListener(this), recyclerView);
        // status must be set before loadData, which reads it while building the request.
        status = 1;
        loadData(1);

        tabTitles.add("周榜");
        tabTitles.add("月榜");
        tabTitles.add("总榜");
        // The first addTab selects that tab, so the listener is attached only after all three tabs
        // exist; the initial selection therefore never reaches RankingTabSelectedListener.
        for (String title : tabTitles) {
            tabsPending.addTab(tabsPending.newTab().setText(title));
        }
        this.tabsPending.addOnTabSelectedListener(new RankingTabSelectedListener(this));
    }

    @Override
    public void loadData(int page) {
        // An empty string is used when no token is stored, so the request is still sent.
        String token = AppUtils.getParam(getContext(), "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> fileParams = new ArrayList<>();
        // LinkedHashMap keeps the form fields in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("app_bundle_label", "xiangxue_oppo");
        params.put("status", status + "");
        params.put("page", page + "");
        // The fragment is passed as the request tag, and id 0 comes back as the id argument of the
        // callbacks.
        PostFormRequest httpRequest = new PostFormRequest("https://api.video-app.example/api/index/paiHang", this, params, null, fileParams, 0);
        new RequestCall(httpRequest).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "排行榜Exception~~~~~~~~    " + e);
                // The refresh/load indicator is stopped even on failure, and the list keeps
                // whatever it already shows.
                loadHelper.finishLoad();
            }

            @Override
            public void onResponse(String res, int id) {
                Log.e("TAG", "排行榜onResponse~~~~~~~~    " + res);
                // finishLoad runs before parsing, so the indicator stops whatever the body turns
                // out to be.
                loadHelper.finishLoad();
                // An empty or non-JSON body is taken like any other code (an empty list); a null
                // list on code 200 still throws inside the callback.
                FragmentRankingBean bean = null;
                try {
                    bean = JsonUtils.fromJson(res, FragmentRankingBean.class);
                } catch (JsonSyntaxException e) {
                }
                if (bean != null && bean.getCode() == 200) {
                    // Page 1 resets the adapter's page counter so paging starts again from the
                    // top; later pages go straight to setData.
                    if (page == 1) {
                        loadHelper.page = 1;
                        rankingList.clear();
                    }
                    rankingList = bean.getList().getData();
                    loadHelper.setData(bean.getList().getData());
                } else if (bean != null && bean.getCode() == -1) {//其它设备登录
                    // The stored token is cleared so later requests go out without it, and
                    // NEW_TASK with CLEAR_TASK removes the current task's activities so Back does
                    // not return here.
                    AppUtils.setParam(getContext(), "token", "");
                    Intent intent = new Intent(getContext(), LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    ToastUtil.show(getContext(), "账号在其他设备登录");
                } else {
                    // Any other code, or a body that could not be parsed, gives the adapter an
                    // empty list.
                    rankingList = new ArrayList<>();
                    loadHelper.setData(rankingList);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Page 1 is requested on every resume, using whichever status is current at that time.
        super.onResume();
        loadData(1);
    }

    public void showEmpty() {
    }
}
