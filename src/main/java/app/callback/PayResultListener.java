/*
 * Turns WeChat payment results into toasts for VipActivity; onProgress is ignored.
 */
package app.callback;

import com.example.businessvideotwo.ui.activity.VipActivity;

import app.common.base.util.ToastUtil;
import app.pay.PayCallbackHolder;

/** 会员中心的微信支付结果 (see WXPayEntryActivity): onFinish = paid, onSuccess = answered unpaid. */
public class PayResultListener implements PayCallbackHolder.PayCallback {

    public final VipActivity activity;

    public PayResultListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // onSuccess and onCancel only toast; showSuccess below is the same plain short toast as
        // show.
        ToastUtil.show(activity, "微信支付失败！");
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFinish() {
        // Shows the toast, then calls VipActivity.loadUserIndex for this activity.
        ToastUtil.showSuccess(activity, "支付成功");
        VipActivity.loadUserIndex(activity);
    }

    @Override
    public void onCancel() {
        ToastUtil.show(activity, "微信支付取消！");
    }
}
