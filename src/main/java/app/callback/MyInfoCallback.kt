/*
 * Handles the user-info response for MainActivity. Code 200 stores the returned type under the
 * "type_hy" parameter. Code -1 clears the token and opens a fresh LoginActivity task with a toast.
 * Other codes toast the server message. Errors are only logged.
 */
package app.callback

import android.content.Intent
import android.util.Log
import com.example.businessvideotwo.bean.MyBean
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.MainActivity
import com.zhy.http.okhttp.callback.StringCallback
import app.common.base.JsonUtils
import app.common.base.util.ToastUtil
import okhttp3.Call
import common.utils.AppUtils

/**
 * 用户信息
 */
class MyInfoCallback(private val activity: MainActivity) : StringCallback() {
    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "用户信息Exception" + "~~~~~~~~    " + e.message);
    }

    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "用户信息onResponse" + "~~~~~~~~    " + response);
        val bean = JsonUtils.fromJson(response, MyBean::class.java)
        when (bean.code) {
            // The template stores the type as text, so a type of 2 is saved as "2".
            200 -> AppUtils.setParam(activity, "type_hy", "${bean.list.type}")
            -1 -> {
                AppUtils.setParam(activity, "token", "")
                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                ToastUtil.show(activity,  "账号在其他设备登录")
            }
            else -> ToastUtil.show(activity, "" + bean.msg)
        }
    }

}
