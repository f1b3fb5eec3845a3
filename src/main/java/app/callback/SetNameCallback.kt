/*
 * Acts on the reply to a nickname change. Code 200 closes SetNameActivity. Code -1 clears the
 * stored token and opens LoginActivity as a fresh task, with a toast saying the account signed in
 * on another device. Other codes show msg as a toast, and failures are only logged.
 */
package app.callback

import android.content.Intent
import android.util.Log
import com.example.businessvideotwo.bean.MyBean
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.SetNameActivity
import common.utils.AppUtils
import app.common.base.JsonUtils
import app.common.base.util.ToastUtil
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

/**
 * 更改昵称
 */
class SetNameCallback(private val activity: SetNameActivity) : StringCallback() {
    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "修改昵称onResponse~~~~~~~~    $response")
        val bean = JsonUtils.fromJson(response, MyBean::class.java)
        when (bean.code) {
            200 -> {
                activity.finish()
            }
            -1 -> {
                AppUtils.setParam(activity,"token","")
                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                ToastUtil.show(activity,"账号在其他设备登录")
            }
            else -> {
                // Prefixing with an empty string makes a null msg show as the text "null" instead
                // of failing.
                ToastUtil.show(activity,"" + bean.msg)
            }
        }

    }

    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "修改昵称Exception~~~~~~~~    ${e.message}")
    }
}
