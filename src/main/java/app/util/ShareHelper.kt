/*
 * Builds a WeChat web-page message from a url, a title and an optional description, and sends it
 * through an API instance created with JsBridge.WECHAT_APP_ID, using the context given to share.
 */
package app.util

import android.content.Context
import com.example.businessvideotwo.utils.JsBridge
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Shares a web page through WeChat: type 0 to a friend, any other type to moments. */
class ShareHelper(context: Context) {

    fun share(url: String, title: String, description: String?, context: Context, type: Int) {
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = description
        val req = SendMessageToWX.Req()
        // Appending the current time in milliseconds gives requests sent at different milliseconds
        // different transaction tags.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = if (type == 0) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        WXAPIFactory.createWXAPI(context, JsBridge.WECHAT_APP_ID).sendReq(req)
    }
}
