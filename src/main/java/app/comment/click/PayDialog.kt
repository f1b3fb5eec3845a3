/*
 * Bottom-sheet dialog where the user picks WeChat or Alipay payment; the outcome goes to the
 * caller through PayCallback. onCreate wires the two buttons to the payment coroutines, creates
 * the PayHandler that receives Alipay results, and registers a PayDialogListener with
 * PayCallbackHolder. The caller sets amount, orderId, type and platform before a button is tapped,
 * because the coroutines read them when launched. Failures go through finishWithResult.
 */
package app.comment.click

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.Button
import app.pay.PayCallbackHolder
import com.example.xiangxue.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.ref.WeakReference

class PayDialog(context: Context, activity: Activity) : BottomSheetDialog(context) {
    var listener: PayCallback? = null
    /**
     * Sent to the server as a string and passed back to onPaySuccess as the paid count.
     */
    var amount = 0
    var orderId = ""
    var type = 0
    /**
     * Passed as it is to both order-creation calls.
     */
    var platform = 2
    var handler: PayHandler? = null
    var activity = activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogView =
            activity.layoutInflater.inflate(R.layout.dialog_pay, null)
        dialogView.findViewById<Button>(R.id.wechat_pay).setOnClickListener {
            wechatPayCoroutine()
        }
        dialogView.findViewById<Button>(R.id.ali_pay).setOnClickListener {
            aliPayCoroutine()
        }
        setContentView(dialogView)
        // Set here, before the dialog is shown and any button can be clicked, so aliPayCoroutine
        // always finds a handler.
        handler = PayHandler(this)
        PayCallbackHolder.getInstance()
        // Registers this dialog so events delivered through PayCallbackHolder reach it via
        // PayDialogListener.
        PayCallbackHolder.setListener(PayDialogListener(this))
        //重新设置宽高
        val dialogWindow = this.window
        // Replaces the bottom sheet's default size so the window fills the screen in both
        // directions.
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        /**
         * @param code
         * 1 支付失败
         */
        fun finishWithResult(context: PayDialog, code: Int) {
            // With no listener set, the dialog is only dismissed.
            context.listener?.onPayFailed(code)
            context.dismiss()
        }

    }

    interface PayCallback {
        //支付成功
        fun onPaySuccess(count: Int)

        //支付失败 code
        fun onPayFailed(code: Int)

        //取消支付
        fun onCancel()
    }

    //支付宝支付回调
    class PayHandler(context: PayDialog) : Handler() {
        /**
         * Weak, so a pending message does not keep a closed dialog alive; each use calls get()
         * again because it can turn null.
         */
        private val reference: WeakReference<PayDialog> =
            WeakReference(context)

        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                val payResult = msg.obj as Map<String, String>
                Log.d("wsr", "alipayresult" + payResult.get("result"))
                val resultStatus = payResult["resultStatus"]
                Log.d("wsr", "resultStatus:" + resultStatus)
                // TextUtils.equals also accepts a null resultStatus, which then takes the failure
                // branch.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Log.d("wsr", "alipaySuccess")
                    if (reference.get() != null) {
                        reference.get()?.let { it.listener?.onPaySuccess(it.amount) }
                        reference.get()?.dismiss()
                    }
                } else {
                    if (reference.get() != null) {
                        // Every status other than 9000, a missing one included, is reported as
                        // code 2.
                        finishWithResult(reference.get()!!, 2)
                    }
                }
            }
            super.handleMessage(msg)
        }
    }

}
