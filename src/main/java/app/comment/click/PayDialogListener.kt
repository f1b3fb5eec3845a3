/*
 * Forwards PayCallbackHolder events to a PayDialog's own listener. onFinish reports success with
 * the dialog's amount, onCancel dismisses a showing dialog and then reports cancellation, and
 * onProgress is only logged.
 */
package app.comment.click

import android.util.Log
import app.pay.PayCallbackHolder

class PayDialogListener(private val payDialog: PayDialog) : PayCallbackHolder.PayCallback {
    override fun onSuccess() {
        PayDialog.finishWithResult(payDialog, 2)
    }

    override fun onProgress(progress: Int) {
        Log.d("PayDialog", progress.toString())
    }

    override fun onFinish() {
        //支付成功
        payDialog.listener?.onPaySuccess(payDialog.amount)
        payDialog.dismiss()
    }

    override fun onCancel() {
        if (payDialog.isShowing) {
            payDialog.dismiss()
        }
        payDialog.listener?.onCancel()
    }

}
