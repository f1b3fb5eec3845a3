/*
 * Parses the string response of an HTTP request and loads the returned content into the web view
 * of the AgreementActivity it was built with. Code 200 renders the content. Code -1 clears the
 * stored token and opens LoginActivity in a fresh task with a toast. Any other code toasts the
 * server message. Errors are only logged, prefixed with the activity's titleName.
 */
package app.callback

import android.content.Intent
import android.util.Log
import com.example.businessvideotwo.bean.AgreementBean
import com.example.businessvideotwo.ui.activity.AgreementActivity
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.zhy.http.okhttp.callback.StringCallback
import app.common.base.JsonUtils
import app.common.base.util.ToastUtil
import okhttp3.Call
import common.utils.AppUtils

/**
 * 单网页ui
 */
class AgreementCallback(private val activity: AgreementActivity) : StringCallback() {
    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", activity.titleName+"Exception~~~~~~~~    " + e.message);
    }

    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", activity.titleName+"onResponse~~~~~~~~    " + response)
        try {
            val bean = JsonUtils.fromJson(response, AgreementBean::class.java)
            when (bean.code) {
                200 -> JsonUtils.loadContent(activity.getBinding().webView, bean.list.content)
                -1 -> {
                    AppUtils.setParam(this.activity, "token", "")
                    val intent = Intent(this.activity, LoginActivity::class.java)
                    // Combining NEW_TASK with CLEAR_TASK removes every activity in the task, so
                    // Back from the login screen cannot return to this page.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    this.activity.startActivity(intent)
                    ToastUtil.show(this.activity,  "账号在其他设备登录")
                }
                else -> ToastUtil.show(activity, "" + bean.msg)
            }
        }catch (e:Exception){

        }

    }
}
