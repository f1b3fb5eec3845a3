/*
 * Shows the server's msg as a toast whatever the code is, including 200 and -1. Unlike
 * UserInfoCallback, it neither refreshes the screen nor clears the token. Errors are only logged.
 */
package app.callback

import android.util.Log
import com.example.businessvideotwo.bean.MyBean
import com.example.businessvideotwo.ui.activity.UserInformationActivity
import app.common.base.JsonUtils
import app.common.base.util.ToastUtil
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

/**
 * 用户信息
 */
class UserInfoToastCallback(private val activity: UserInformationActivity) : StringCallback() {
    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "用户信息onResponse~~~~~~~~    $response")
        val bean = JsonUtils.fromJson(response, MyBean::class.java)
        ToastUtil.show(activity, "" + bean.msg)
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "用户信息Exception~~~~~~~~    ${e.message}")
    }
}
