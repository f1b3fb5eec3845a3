/*
 * Applies the same three-way handling to a phone number change. Code 200 finishes
 * SetPhoneActivity, code -1 blanks the saved token and restarts at LoginActivity, and anything
 * else shows the server's msg as a toast.
 */
package app.callback

import android.content.Intent
import android.util.Log
import com.example.businessvideotwo.bean.MyBean
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.SetPhoneActivity
import common.utils.AppUtils
import app.common.base.JsonUtils
import app.common.base.util.ToastUtil
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

/**
 * 更改手机号
 */
class SetPhoneCallback(private val activity: SetPhoneActivity) : StringCallback() {
    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "修改手机号onResponse~~~~~~~~    $response")
        val bean = JsonUtils.fromJson(response, MyBean::class.java)
        if (bean.code == 200) {
            activity.finish()
        } else if (bean.code == -1) {
            // The token is cleared before LoginActivity starts, so anything that reads it
            // afterwards sees an empty value.
            AppUtils.setParam(activity, "token", "")
            val intent = Intent(activity, LoginActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            ToastUtil.show(activity, "账号在其他设备登录")
        } else {
            ToastUtil.show(activity, "" + bean.msg)
        }
    }

    /**
     * Errors are only logged, and the activity stays open with no feedback.
     */
    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "修改手机号Exception~~~~~~~~    ${e.message}")
    }
}
