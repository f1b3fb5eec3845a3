/*
 * Shows the user's collected videos in a paged list and lets them check rows and cancel them in
 * one request. initData builds the RefreshAdapter, loads page 1 and sends a page-view count.
 * loadData posts the page request and feeds both the adapter and the selections list, and bindItem
 * reads a row's mark by the item's position in the adapter data. The edit toggle shows the
 * checkboxes and the bottom bar, and text2 sends every checked id joined by commas; all form posts
 * carry the stored token.
 */
package com.example.businessvideotwo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.businessvideotwo.bean.CollectionBean;
import com.example.xiangxue.R;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import app.callback.CancelCollectCallback;
import app.callback.CollectionItemCheckListener;
import app.callback.CollectionItemClickListener;
import app.callback.CollectionPvStatCallback;
import app.common.base.JsonUtils;
import app.common.base.adapter.BaseViewHolder;
import app.common.base.page.BaseActivity;
import app.common.base.page.list.refresh.RecyclerPageContract;
import app.common.base.page.list.refresh.RefreshAdapter;
import app.common.base.util.ToastUtil;
import common.utils.AppUtils;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 我的收藏 */
@Route(path = "/main/CollectionActivity")
public class CollectionActivity extends BaseActivity implements RecyclerPageContract {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.text1)
    public TextView text1;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.line1)
    public LinearLayout line1;

    /**
     * Whether rows show their checkboxes; bindItem reads it, so a change only shows after the rows
     * are rebound.
     */
    public boolean editing = false;
    /** One entry per row, in list order; mark "1" is a row checked for cancelling. */
    public List<Selection> selections = new ArrayList<>();
    /**
     * Created in initData; loadData and bindItem both use it.
     */
    public RefreshAdapter<CollectionBean.ListBean.DataBean> adapter;

    /**
     * Pairs a collected item's id with its check mark; the mark starts empty and only "1" counts
     * as checked.
     */
    public static class Selection {
        private final String id;
        private String mark = "";

        public Selection(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new RefreshAdapter<>(this);
        adapter.init(getWindow().getDecorView());
        // Row clicks go to CollectionItemClickListener, while bindItem also sets a click listener
        // on each bound row view.
        adapter.config.onItemClickListener = new CollectionItemClickListener(this);
        // Page 1 empties selections in the answer handler, so the first load starts the parallel
        // list fresh.
        loadData(1);

        // Reads the stored token and turns it into a string; the default passed to getParam is
        // empty.
        String token = AppUtils.getParam(this, "token", "").toString();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("ip", AppUtils.getIpAddress(this));
        List<PostFormBuilder.FileInput> fileParams = new ArrayList<>();
        // Page-view count for this screen, sent with the token and the device IP;
        // CollectionPvStatCallback receives the answer.
        PostFormRequest request = new PostFormRequest("http://api.videoapp.example/api/tongji/tongJiPv", this, params, null, fileParams, 0);
        new RequestCall(request).execute(new CollectionPvStatCallback(this));
    }

    @OnClick({R.id.back, R.id.text1, R.id.text2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text1:
                // Flipping edit mode changes the button text and the bottom bar, then rebinds
                // every row so each checkbox appears or hides.
                editing = !editing;
                text1.setText(editing ? "完成" : "编辑");
                line1.setVisibility(editing ? View.VISIBLE : View.GONE);
                adapter.config.notifyDataSetChanged();
                break;
            case R.id.text2:
                // Joins the ids whose mark is "1" with commas and no leading comma: for ids 5, 8
                // and 9 marked "1", "" and "1", the id parameter becomes "5,9".
                StringBuilder ids = new StringBuilder();
                for (Selection selection : selections) {
                    if (selection.getMark().equals("1")) {
                        ids.append(ids.length() == 0 ? "" : ",").append(selection.getId());
                    }
                }
                String token = AppUtils.getParam(this, "token", "").toString();
                Map<String, String> params = new LinkedHashMap<>();
                params.put("token", token);
                // With nothing checked, id is sent empty and the request still goes out.
                params.put("id", ids.toString());
                List<PostFormBuilder.FileInput> fileParams = new ArrayList<>();
                PostFormRequest request = new PostFormRequest("http://api.videoapp.example/api/user/shouCangEdit", this, params, null, fileParams, 0);
                // CancelCollectCallback takes the answer, which comes in the same envelope as
                // CollectionBean.
                new RequestCall(request).execute(new CancelCollectCallback(this));
                break;
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_collection;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item) {
        CollectionBean.ListBean.DataBean bean = (CollectionBean.ListBean.DataBean) item;
        CheckBox check = holder.getView(R.id.check);
        check.setVisibility(editing ? View.VISIBLE : View.GONE);
        // selections is indexed by the item's position in the adapter data, so both lists must
        // stay in the same order and length; indexOf uses equals, which DataBean leaves as
        // identity.
        check.setChecked(selections.get(adapter.config.data.indexOf(item)).getMark().equals("1"));
        Glide.with(this).load(bean.getFeng_image()).into((ImageView) holder.getView(R.id.feng_image));
        ((TextView) holder.getView(R.id.title)).setText(bean.getTitle());
        // Checks the row while editing, otherwise opens the video.
        holder.itemView.setOnClickListener(new CollectionItemCheckListener(this, check, bean));
    }

    @Override
    public void loadData(int page) {
        String token = AppUtils.getParam(this, "token", "").toString();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        // The page number is sent as a decimal string.
        params.put("page", page + "");
        List<PostFormBuilder.FileInput> fileParams = new ArrayList<>();
        PostFormRequest request = new PostFormRequest("http://api.videoapp.example/api/user/shouCang", this, params, null, fileParams, 0);
        new RequestCall(request).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "收藏列表Exception~~~~~~~~    " + e.getMessage());
                // On a network error only the loading state ends; the list and selections stay as
                // they were.
                adapter.finishLoad();
            }

            @Override
            public void onResponse(String response, int id) {
                // finishLoad runs before parsing, so loading stops whatever the code in the
                // answer.
                adapter.finishLoad();
                CollectionBean bean = JsonUtils.fromJson(response, CollectionBean.class);
                if (bean.getCode() == 200) {
                    // Page 1 resets the adapter's page counter and empties selections before the
                    // new ids are added, so a refresh leaves no old marks.
                    if (page == 1) {
                        adapter.page = 1;
                        selections.clear();
                    }
                    // Each item gets an unchecked Selection in the same order as the data handed
                    // to setData, which keeps the positions that bindItem relies on.
                    for (CollectionBean.ListBean.DataBean data : bean.getList().getData()) {
                        selections.add(new Selection("" + data.getId()));
                    }
                    adapter.setData(bean.getList().getData());
                } else if (bean.getCode() == -1) {
                    AppUtils.setParam(CollectionActivity.this, "token", "");
                    Intent intent = new Intent(CollectionActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    ToastUtil.show(CollectionActivity.this, "账号在其他设备登录");
                } else {
                    // Any other code shows the server's message; appending "" turns a null message
                    // into the text null.
                    ToastUtil.show(CollectionActivity.this, bean.getMsg() + "");
                }
            }
        });
    }
}
