/*
 * Exposes one method to JavaScript in a web view and forwards it to a static launcher. The
 * launcher builds a WeChat mini program launch request for the given page path and sends it
 * through an API object created on the application context.
 */
package com.example.businessvideotwo.utils

import android.webkit.JavascriptInterface
import com.example.businessvideotwo.application.EApplication
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The web page's `jsBridge`: opens the WeChat mini program at a page path. */
class JsBridge {

    @JavascriptInterface
    fun openMiniApp(path: String) = openWechatMinApp(path)

    companion object {
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        const val MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID"

        @JvmStatic
        fun openWechatMinApp(path: String) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = MINI_PROGRAM_ID
            req.path = path
            // The release build of the mini program is requested on every call.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            WXAPIFactory.createWXAPI(EApplication.getInstance(), WECHAT_APP_ID).sendReq(req)
        }
    }
}
