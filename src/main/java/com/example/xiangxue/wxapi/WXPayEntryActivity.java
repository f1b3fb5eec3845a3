/*
 * Receives the WeChat SDK callback that follows a payment. The activity hands its intent to the
 * API object, which calls onResp. For a pay response, onResp forwards the result to the shared
 * PayCallbackHolder, and the activity then closes itself.
 */
package com.example.xiangxue.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.PayCallbackHolder;

/** 微信支付结果: errCode 0 = paid (onFinish), -2 = cancelled, any other = unpaid (onSuccess). */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is stored so that getIntent returns the latest delivery when the activity
        // instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayCallbackHolder holder = PayCallbackHolder.getInstance();
            // The raw error code is posted first, before exactly one of the three outcome posts
            // below.
            holder.postProgress(resp.errCode);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                holder.postFinish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                holder.postCancel();
            } else {
                holder.postSuccess();
            }
        }
        // This runs for any response type, including non-pay ones, so the activity finishes after
        // every callback.
        finish();
    }
}
