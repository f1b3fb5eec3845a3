/*
 * Membership purchase screen. On setup it posts the stored token to fetch the package page,
 * creates an IWXAPI object, puts a PayResultListener in the static PayCallbackHolder.listener slot
 * and sends a page-view stat with the device IP. The user picks a payment method with the wx or
 * zfb checkbox, which sets payType, and must tick trueXz before pay posts an order built from
 * payType, taocanId and price. Payment results reach payHandler as message 1, and a success
 * reloads the user profile through loadUserIndex. Every network call here is asynchronous and is
 * answered only in its callback.
 */
package com.example.businessvideotwo.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businessvideotwo.view.LollipopFixedWebView;
import com.example.xiangxue.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import common.utils.AppUtils;

import app.pay.PayCallbackHolder;
import app.pay.PayManager;
import app.callback.OpenMemberCallback;
import app.video.main.ui.callback.PayOrderCallback;
import app.callback.PayResultListener;
import app.callback.VipPvStatCallback;
import app.video.main.ui.callback.UserIndexCallback;

import com.google.gson.Gson;
import app.common.base.page.BaseActivity;
import app.common.base.util.ToastUtil;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 会员中心
 */
@Route(path = "/main/OpenMemberActivity")
public class VipActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.text3)
    public TextView text3;
    @BindView(R.id.text2)
    public TextView text2;
    @BindView(R.id.pay)
    public TextView pay;
    @BindView(R.id.wx)
    public CheckBox wx;
    @BindView(R.id.zfb)
    public CheckBox zfb;
    @BindView(R.id.text7)
    public LollipopFixedWebView text7;
    @BindView(R.id.true_xz)
    public CheckBox trueXz;

    public int selectedPosition = 0;
    /**
     * price and taocanId are sent as they stand in the order request. Nothing in this class
     * assigns them, so unless they are set from outside they keep these starting values.
     */
    public String price = "0";
    public String taocanId;
    /**
     * An empty string means no payment method has been chosen. The pay branch refuses to order
     * while it is empty, and only the wx and zfb clicks change it.
     */
    public String payType = "";
    public IWXAPI wxApi;

    /**
     * Handles payment results posted as message 1 with a Map<String,String> in obj; any other what
     * value is ignored. The no-argument Handler uses the Looper of the thread that constructs the
     * activity.
     */
    public Handler payHandler = new Handler()  {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>)msg.obj;

                    //判断resultStatus 为"9000"则代表支付成功
                    if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                        ToastUtil.showSuccess(VipActivity.this, "支付成功");
                        loadUserIndex(VipActivity.this);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(result.get("resultStatus"), "4000")) {
                            ToastUtil.show(VipActivity.this,"支付宝支付失败！" );
                        }
                        else if (TextUtils.equals(result.get("resultStatus"), "6001")){
                            ToastUtil.show(VipActivity.this,"支付宝支付取消！" );
                        }
                    }
                    // The raw result map is logged for every message 1, whether or not the payment
                    // succeeded.
                    Gson gson =new Gson();
                    Log.e("tag",gson.toJson(result));
                    break;
            }
        }
    };

    /**
     * Static, so any caller holding a VipActivity can refresh the profile. It posts the saved
     * token, or an empty string when none is saved, to userIndex and leaves the response to
     * UserIndexCallback.
     */
    public static void loadUserIndex(VipActivity vipActivity) {
        String token = AppUtils.getParam(vipActivity, "token", "").toString();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        List<PostFormBuilder.FileInput> fileParams = new ArrayList<>();
        PostFormRequest request = new PostFormRequest("http://api.videoapp.example/api/user/userIndex", vipActivity, params, null, fileParams, 0);
        RequestCall call = new RequestCall(request);
        call.execute(new UserIndexCallback(vipActivity));
    }

    public static void open() {
        ARouter.getInstance().build("/main/OpenMemberActivity").navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_member;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding against the decor view fills each @BindView field from the window's views and
        // attaches the click routing to onViewClicked.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initData() {
        super.initData();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The package page request sends the token plus the fixed type "Android", and
        // OpenMemberCallback handles the reply.
        String token = AppUtils.getParam(this, "token", "").toString();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("token", token);
        params.put("type", "Android");
        List<PostFormBuilder.FileInput> fileParams = new ArrayList<>();
        PostFormRequest request = new PostFormRequest("http://api.videoapp.example/api/pay/payIndex", this, params, null, fileParams, 0);
        RequestCall call = new RequestCall(request);
        call.execute(new OpenMemberCallback(VipActivity.this));

        // Throws NullPointerException if the PayManager singleton is unavailable, which happens
        // before any listener is registered.
        Objects.requireNonNull(PayManager.getInstance());
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // The listener goes into a static field, so whichever VipActivity ran initData last
        // receives the payment callbacks routed through PayCallbackHolder.
        PayCallbackHolder callbackHolder = PayCallbackHolder.getInstance();
        PayResultListener payResultListener = new PayResultListener(this);
        Objects.requireNonNull(callbackHolder);
        PayCallbackHolder.listener = payResultListener;
        //提交浏览量统计信息
        String ip = AppUtils.getIpAddress(this);
        // The page-view stat reads the token again instead of reusing the one above. It also
        // carries the IP from AppUtils, and only VipPvStatCallback sees its reply.
        String pvToken = AppUtils.getParam(this, "token", "").toString();
        Map<String, String> pvParams = new LinkedHashMap<>();
        pvParams.put("token", pvToken);
        pvParams.put("ip", ip);
        List<PostFormBuilder.FileInput> pvFiles = new ArrayList<>();
        PostFormRequest pvRequest = new PostFormRequest("http://api.videoapp.example/api/tongji/tongJiPv", this, pvParams, null, pvFiles, 0);
        RequestCall pvCall = new RequestCall(pvRequest);
        pvCall.execute(new VipPvStatCallback());
    }

    /**
     * VipActivity_ViewBinding also routes each of these six views here through a debouncing
     * listener.
     */
    @OnClick({R.id.back, R.id.text3, R.id.text2, R.id.pay,R.id.wx, R.id.zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text3:
                AgreementActivity.AgreementLauncher.Companion.launch("自动续费规则", "http://api.videoapp.example/api/user/xuFeiXiYi");
                break;
            case R.id.text2:
                AgreementActivity.AgreementLauncher.Companion.launch("会员用户服务协议", "http://api.videoapp.example/api/user/userPayXieYi");
                break;
            // The checks run in order: agreement checkbox first, then payment method. Example:
            // with the agreement ticked but no method picked, the "choose a payment method" toast
            // appears and no order is sent.
            case R.id.pay:
                if (!trueXz.isChecked()) {
                    ToastUtil.show(this, "请先勾选《会员用户服务协议》和《自动续费规则》");
                    return;
                }
                if (payType.equals("")) {
                    ToastUtil.show(this, "请先选择支付方式");
                } else {
                    String token = AppUtils.getParam(this, "token", "").toString();
                    Map<String, String> params = new LinkedHashMap<>();
                    params.put("token", token);
                    params.put("type", payType + "");
                    params.put("taocan_id", taocanId);
                    params.put("price", price + "");
                    List<PostFormBuilder.FileInput> fileParams = new ArrayList<>();
                    PostFormRequest request = new PostFormRequest("http://api.videoapp.example/api/pay/order", this, params, null, fileParams, 0);
                    RequestCall call = new RequestCall(request);
                    call.execute(new PayOrderCallback(VipActivity.this));
                }
                break;
            // A CheckBox toggles itself before its click listener runs. Tapping an already-checked
            // wx box therefore unchecks it, and setChecked(true) checks it again. The other box is
            // cleared so only one method shows as selected.
            case R.id.wx:
                payType = "微信";
                wx.setChecked(true);
                zfb.setChecked(false);
                break;
            case R.id.zfb:
                payType = "支付宝";
                wx.setChecked(false);
                zfb.setChecked(true);
                break;
        }
    }

}
