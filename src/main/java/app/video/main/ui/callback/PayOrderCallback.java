/*
 * Handles the server's reply to a member order from VipActivity. A reply with code 200 carries the
 * order. If activity.payType is the string 微信, the order fields fill a WeChat PayReq that is sent
 * through activity.wxApi; any other value starts AliPayRunnable on a new thread with the order
 * info and activity.payHandler. Any other code shows the server message as a toast, and a network
 * error is only logged.
 */
package app.video.main.ui.callback;

import android.util.Log;

import com.example.businessvideotwo.bean.PayOrderBean;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zhy.http.okhttp.callback.StringCallback;

import app.common.base.JsonUtils;
import app.common.base.util.ToastUtil;
import app.pay.AliPayRunnable;
import okhttp3.Call;

/** 会员下单: the order goes to WeChat (PayReq through wxApi) or to Alipay (payHandler gets the result). */
public class PayOrderCallback extends StringCallback {

    public final VipActivity activity;

    public PayOrderCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", "会员下单Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        PayOrderBean bean = JsonUtils.fromJson(response, PayOrderBean.class);
        if (bean.getCode() == 200) {
            PayOrderBean.ListBean order = bean.getList();
            // payType is dereferenced here, so the activity has to set it before the request. Any
            // value other than exactly 微信 takes the Alipay branch.
            if (activity.payType.equals("微信")) {
                PayReq request = new PayReq();
                request.appId = order.getAppid();
                request.partnerId = order.getPartnerid();
                request.prepayId = order.getPrepayid();
                request.packageValue = order.getPackageValue();
                request.nonceStr = order.getNoncestr();
                request.timeStamp = order.getTimestamp();
                // Each PayReq field, the signature included, is copied as the server sent it;
                // nothing is computed on the device.
                request.sign = order.getSign();
                activity.wxApi.sendReq(request);
            } else {
                new Thread(new AliPayRunnable(activity, order.getOrderInfo(), 1, activity.payHandler)).start();
            }
        } else {
            ToastUtil.show(activity, "" + bean.getMsg());
        }
    }
}
