/*
 * Starts a WeChat payment for a PayDialog. On a new main-thread scope it reads the saved token and
 * creates a WeChat order from the dialog's orderId, amount, type, platform and package name. On
 * code 1 it builds a PayReq from the returned WXPayDate and sends it through the WeChat OpenSDK
 * API. This function only sends the request and handles no payment result. Any exception, a failed
 * cast of response.data included, closes the dialog with failure code 1.
 */
package app.comment.click

import android.util.Log
import com.example.businessvideotwo.repository.ApiRepository
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.WXPayDate
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal fun PayDialog.wechatPayCoroutine() {
    MainScope().launch {
        try {
            val token =
                EApplication.getInstance().preferences.getPref("token", "") as String
            val response =
                ApiRepository.createWxPayOrder(
                    token,
                    this@wechatPayCoroutine.orderId,
                    this@wechatPayCoroutine.amount.toString(),
                    "wxpay",
                    this@wechatPayCoroutine.activity.packageName,
                    this@wechatPayCoroutine.type,
                    this@wechatPayCoroutine.platform
                )
            Log.d("PayDialog", "response data is " + response)
            // Any other code ends silently: no request is sent and the dialog stays open.
            if (response.code == 1) {
                val data = response.data as WXPayDate
                val appId = data.appid
                // No app id at creation; registerApp on the next line supplies the one returned by
                // the server.
                val api = WXAPIFactory.createWXAPI(this@wechatPayCoroutine.context, null)
                api.registerApp(appId)
                val request = PayReq()
                // Each field is read again from response.data, the same object as data above.
                request.appId = (response.data as WXPayDate).appid
                request.partnerId = (response.data as WXPayDate).partnerid
                request.prepayId = (response.data as WXPayDate).prepayid
                request.packageValue = (response.data as WXPayDate).packageValue
                request.nonceStr = (response.data as WXPayDate).noncestr
                // PayReq holds the timestamp as text, so the server value is converted with
                // toString.
                request.timeStamp = (response.data as WXPayDate).timestamp.toString() + ""
                request.sign = (response.data as WXPayDate).sign
                // checkArgs tells whether the request passes the SDK's own field checks; the
                // result is only logged, and sendReq runs either way.
                Log.d("wx", request.checkArgs().toString() + "")
                api.sendReq(request)
                Log.d("wxpay", (response.data as WXPayDate).toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("PayDialog", "response exception is " + e.message)
            // Reports code 1 to the listener and dismisses, the same code the Alipay path uses for
            // exceptions.
            PayDialog.finishWithResult(this@wechatPayCoroutine, 1)
        }
    }
}
