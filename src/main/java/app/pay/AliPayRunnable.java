/*
 * Runs an Alipay payment for an order string and hands the result map to a Handler as a Message
 * whose what is resultWhat.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public final class AliPayRunnable implements Runnable {

    public final Activity activity;
    public final String orderInfo;
    public final int resultWhat;
    public final Handler handler;

    @Override
    public final void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // payV2 blocks until the payment flow ends, so run() belongs on a worker thread. The
        // Handler brings the result back to its own thread.
        Message msg = new Message();
        msg.what = resultWhat;
        msg.obj = result;
        // With a null handler, the result is dropped.
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    public AliPayRunnable(Activity activity, String orderInfo, int resultWhat, Handler handler) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.resultWhat = resultWhat;
        this.handler = handler;
    }
}
