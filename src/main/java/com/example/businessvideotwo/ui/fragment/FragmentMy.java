/*
 * Shows the user profile screen and its menu entries. loadUserInfo posts the stored token to the
 * user endpoint. On code 200 it fills the avatar and name and stores the agreement number. It runs
 * from initView, from onResume and whenever the fragment is shown again after being hidden. Code
 * -1 signs the user out to the login screen, as the home screen does. Taps on the bound menu views
 * are sorted by id in onViewClicked, and most of them go to ARouter paths.
 */
package com.example.businessvideotwo.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.example.businessvideotwo.view.ImageViewPlus;
import com.example.xiangxue.R;

import common.utils.AppUtils;

import com.bumptech.glide.Glide;
import app.common.base.JsonUtils;
import app.common.base.page.BaseFragment;
import app.common.base.util.ToastUtil;
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;
import com.alibaba.android.arouter.launcher.ARouter;
import app.dialog.ShareDialog;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentMy extends BaseFragment {
    @BindView(R.id.img_src)
    public ImageViewPlus imgSrc;
    @BindView(R.id.my_name)
    public TextView myName;
    @BindView(R.id.vip_time)
    public TextView vipTime;
    @BindView(R.id.open)
    public TextView open;
    @BindView(R.id.line_hy)
    public LinearLayout lineHy;
    @BindView(R.id.line2)
    public LinearLayout line2;
    @BindView(R.id.line4)
    public LinearLayout line4;
    @BindView(R.id.line5)
    public LinearLayout line5;
    @BindView(R.id.text_service)
    public TextView textService;
    @BindView(R.id.share)
    public TextView share;
    @BindView(R.id.img_setup)
    public ImageView imgSetup;


    /**
     * Each call sends a new request, and nothing here cancels or merges an earlier one.
     * Overlapping calls therefore each update the views when they return.
     */
    public final void loadUserInfo() {
        String token = AppUtils.getParam(getContext(), "token", "").toString();
        List<FileInput> fileParams = new ArrayList<>();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        PostFormRequest request = new PostFormRequest("https://api.studyvideo.example/api/user/userIndex", this,
                params, null, fileParams, 0);
        new RequestCall(request).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "用户信息Exception~~~~~~~~    " + e);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("TAG", "用户信息onResponse~~~~~~~~    " + response);
                MyBean bean = JsonUtils.fromJson(response, MyBean.class);
                if (bean.getCode() == 200) {
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // the answer arrives. The other calls use getContext, which returns null in
                    // that case.
                    Glide.with(requireContext()).load(bean.getList().getImage()).into(imgSrc);
                    myName.setText("" + bean.getList().getNickName() + "");
                    // Stores agreement_no in the same param store as the token, under the key
                    // "agreement_no".
                    AppUtils.setParam(getContext(), "agreement_no", bean.getList().getAgreement_no());
                } else if (bean.getCode() == -1) {
                    // Code -1 empties the stored token, opens the login screen as a new task that
                    // clears the back stack, and shows a toast saying the account signed in on
                    // another device.
                    AppUtils.setParam(getContext(), "token", "");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    ToastUtil.show(getContext(), "账号在其他设备登录");
                } else {
                    ToastUtil.show(getContext(), "" + bean.getMsg());
                }
            }
        });

    }

    @Override
    public void initView(View view) {
        loadUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * already_join_tv has no field and is bound only for clicks. Each listed id maps to exactly
     * one action below.
     */
    @OnClick({R.id.already_join_tv, R.id.open, R.id.line2, R.id.line4, R.id.line5, R.id.text_service, R.id.share, R.id.img_setup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.already_join_tv:
                // Each path is a plain string that ARouter matches against its route table when
                // navigation() runs.
                ARouter.getInstance().build("/main/RegisteredActivity").navigation();
                break;
            case R.id.open:
                VipActivity.open();
                break;
            case R.id.line2:
                ARouter.getInstance().build("/main/UserInformationActivity").navigation();
                break;
            case R.id.line4:
                ARouter.getInstance().build("/main/CollectionActivity").navigation();
                break;
            case R.id.line5:
                ARouter.getInstance().build("/main/FootPrintActivity").navigation();
                break;
            case R.id.text_service:
                ARouter.getInstance().build("/main/ConsultingActivity").navigation();
                break;
            case R.id.share:
                String title = "";
                String description = "对创业与副业项目从数据解读、实操步骤还原、实地探店、参与者访谈等进行全方位评测与整理，降低大众创业风险。";
                String shareId = "";
                // Passes a null second argument and an empty title and share id; only the fixed
                // description text carries content.
                ShareDialog.showDialog(getContext(), null, title, description, shareId);
                break;
            case R.id.img_setup:
                ARouter.getInstance().build("/main/SetUpActivity").navigation();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding only logs. Becoming visible again reloads the profile, because hide and show do
        // not pass through onResume.
        if (hidden) {
            Log.e("TAG", hidden + " ");
        } else {
            loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a screen opened in onViewClicked refreshes
        // the avatar and name.
        loadUserInfo();
    }
}
