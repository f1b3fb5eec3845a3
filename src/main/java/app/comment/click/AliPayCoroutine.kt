/*
 * Starts an Alipay payment for a PayDialog. On a new main-thread scope it reads the saved token
 * and creates an Alipay order from the dialog's orderId, amount, type, platform and package name.
 * On code 1 it hands the returned pay_params to an AliPayRunnable on a new thread, and any
 * exception closes the dialog with failure code 1.
 */
package app.comment.click

import android.util.Log
import com.example.businessvideotwo.repository.ApiRepository
import app.pay.AliPayRunnable
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.AliPayDate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal fun PayDialog.aliPayCoroutine() {
    MainScope().launch {
        try {
            val token =
                EApplication.getInstance().preferences.getPref("token", "") as String
            val response =
                ApiRepository.createAliPayOrder(
                    token, this@aliPayCoroutine.orderId,
                    this@aliPayCoroutine.amount.toString(),
                    "alipay", this@aliPayCoroutine.activity.packageName,
                    this@aliPayCoroutine.type, this@aliPayCoroutine.platform
                )
            // Any code other than 1 ends here: no runnable starts and the dialog stays open.
            if (response.code == 1) {
                val data = response.data as AliPayDate
                val orderInfo = data.pay_params
                if (orderInfo != null) {
                    Log.d("wsrOrderInfo", orderInfo)
                }

                // PayHandler only acts on messages whose what is 1, so the result reaches it
                // through the handler passed here.
                val runnable = AliPayRunnable(
                    this@aliPayCoroutine.activity,
                    orderInfo,
                    1,
                    this@aliPayCoroutine.handler
                )
                val payThread = Thread(runnable)
                payThread.start()
            }
        } catch (e: Exception) {
            PayDialog.finishWithResult(this@aliPayCoroutine, 1)
        }
    }
}
