/*
 * Fills the message detail screen from the server reply. Code 200 sets the title and time text and
 * loads the content into the web view. Code -1 clears the stored token and restarts at
 * LoginActivity. Any other code shows the server's msg as a toast, and network errors are only
 * logged.
 */
package app.callback

import android.content.Intent
import android.util.Log
import com.example.businessvideotwo.bean.MessageCoreDetailsBean
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.MessageCoreDetails
import common.utils.AppUtils
import app.common.base.JsonUtils
import app.common.base.util.ToastUtil
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

/**
 * 消息中心详情
 */
class MessageCoreDetailsCallback(private val details: MessageCoreDetails) : StringCallback() {
    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "消息中心详情onResponse~~~~~~~~    $response")
        val bean = JsonUtils.fromJson(response, MessageCoreDetailsBean::class.java)
        if (bean.code == 200) {
            val list = bean.list
            details.binding.msgTitle.text = list.title
            details.binding.msgTime.text=list.create_time
            JsonUtils.loadContent(details.binding.webView,list.content)
        } else if (bean.code == -1) {
            AppUtils.setParam(details,"token","")
            val intent = Intent(details, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK drops the whole back stack, so Back from the login
            // screen can't return to this detail screen.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            details.startActivity(intent)
            ToastUtil.show(details,"账号在其他设备登录")
        } else {
            ToastUtil.show(details,"" + bean.msg)
        }

    }

    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "消息中心详情Exception~~~~~~~~    ${e.message}")
    }
}
