/*
 * Like-message list page. initView builds a RefreshAdapter driven by this fragment's
 * RecyclerPageContract methods, adds an item click listener and a load-more listener tied to
 * recyclerView, then requests page 1. loadData posts the token and page to zanList. Code 200
 * passes the rows to the adapter, code -1 clears the token and restarts at login, and any other
 * code shows the server message. bindItem shows who liked (avatar, name, time), the liked
 * pinglun's avatar, name and content, and the same liked icon on every row.
 */
package com.example.businessvideotwo.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.businessvideotwo.bean.FragmentFabulousBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.view.ImageViewPlus;
import com.example.xiangxue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.widgets.MultipleStatusView;

import common.utils.AppUtils;

import app.home.click.FabulousItemClickListener;
import app.home.click.FabulousLoadMoreListener;
import app.common.base.page.BaseFragment;
import app.common.base.adapter.BaseViewHolder;
import app.common.base.page.list.refresh.RecyclerPageContract;
import app.common.base.page.list.refresh.RefreshAdapter;
import app.common.base.JsonUtils;
import app.common.base.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import okhttp3.Call;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 点赞消息
 */

public class FragmentFabulous extends BaseFragment implements RecyclerPageContract {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    public MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    public RefreshAdapter<FragmentFabulousBean.ListBean.DataBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fabulous;
    }

    @Override
    public void initView(View rootView) {
        adapter = new RefreshAdapter<>(this);
        adapter.init(rootView);
        adapter.config.onItemClickListener = new FabulousItemClickListener(this);
        // Unlike FragmentComment, this page registers a load-more listener, which is given both
        // this fragment and recyclerView. recyclerView must already be bound at this point for the
        // listener to receive the live view.
        adapter.config.setLoadMoreListener(new FabulousLoadMoreListener(this), recyclerView);
        loadData(1);
    }

    @Override
    public boolean needsDivider() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_fragment_fabulous;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object data) {
        // Rows arrive as Object and are cast to DataBean, and the nested pinglun must be non-null
        // for the second half of the row.
        FragmentFabulousBean.ListBean.DataBean listBean = ((FragmentFabulousBean.ListBean.DataBean) data);
        ImageViewPlus img_src = (ImageViewPlus) holder.getView(R.id.img_src);
        TextView nickName = (TextView) holder.getView(R.id.nickName);
        TextView create_time = (TextView) holder.getView(R.id.create_time);
        ImageViewPlus img_src_t = (ImageViewPlus) holder.getView(R.id.img_src_t);
        TextView nickName_t = (TextView) holder.getView(R.id.nickName_t);
        TextView content = (TextView) holder.getView(R.id.content);

        Glide.with(getContext()).load(listBean.getImage()).into(img_src);
        nickName.setText(listBean.getNickName() + "");
        // The like time comes from getCreate_time. Concatenating with "" shows any null value as
        // the word null.
        create_time.setText(listBean.getCreate_time() + "");

        Glide.with(getContext()).load(listBean.getPinglun().getImage()).into(img_src_t);
        nickName_t.setText(listBean.getPinglun().getNickName() + "");
        content.setText(listBean.getPinglun().getContent() + "");

        TextView zan_number = (TextView) holder.getView(R.id.zan_number);
        // setCompoundDrawables draws with the drawable's current bounds, which start empty, so
        // setBounds to the intrinsic size is needed or the icon would not appear. The same zan_yes
        // icon is set on every row regardless of its data.
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.zan_yes);
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        zan_number.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Item clicks only forward to onItemUpdated. Both child id lists are empty, so no child views
     * get click or long-click handling.
     */
    @Override
    public void onItemClick(BaseViewHolder holder, Object data) {
        onItemUpdated();
    }

    @Override
    public int[] getChildClickIds() {
        return new int[0];
    }

    public void onItemUpdated() {

    }

    @Override
    public  int[] getChildLongClickIds() {
        return new int[0];
    }

    @Override
    public void loadData(int page) {
        // The request sends the token (an empty string when none is saved) and the page number as
        // text; for example, page 3 is sent as "3".
        String token = AppUtils.getParam(getContext(), "token", "").toString();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("page", page + "");
        List<PostFormBuilder.FileInput> fileParams = new ArrayList<>();
        PostFormRequest request = new PostFormRequest("http://api.videoapp.example/api/index/zanList", this, params, null, fileParams, 0);
        RequestCall call = new RequestCall(request);
        call.execute(new StringCallback() {
            // finishLoad comes first in both callbacks, so the loading state ends whether the
            // request fails or the server returns any code.
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("TAG", "点赞消息列表 Exception~~~~~~~~    " + e);
                adapter.finishLoad();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d("TAG", "点赞消息列表 onResponse~~~~~~~~    " + response);
                adapter.finishLoad();
                FragmentFabulousBean bean = JsonUtils.fromJson(response, FragmentFabulousBean.class);
                // With code 200, page 1 also resets adapter.page to 1; any other page only passes
                // the new rows to setData.
                if (bean.getCode() == 200) {
                    if (page == 1) {
                        adapter.page = 1 ;
                    }
                    adapter.setData(bean.getList().getData());
                } else if (bean.getCode() == -1){
                    // Code -1 wipes the saved token and opens LoginActivity in a new, cleared
                    // task, so this screen is gone from the back stack when the toast shows.
                    AppUtils.setParam(getContext(), "token", "");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    ToastUtil.show(getContext(),"账号在其他设备登录");
                }else {
                    ToastUtil.show(getContext(),bean.getMsg()+"");
                }
            }
        });
    }
}
