/*
 * Handles the reply to a profile update, such as the image update posted by AvatarUploadCallback.
 * Code 200 calls loadUserInfo on the activity to refresh it, code -1 clears the token and restarts
 * at LoginActivity, and other codes show msg as a toast.
 */
package app.callback

import android.content.Intent
import android.util.Log
import com.example.businessvideotwo.bean.MyBean
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.UserInformationActivity
import common.utils.AppUtils
import app.common.base.JsonUtils
import app.common.base.util.ToastUtil
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

/**
 * 更改头像
 */
class UserInfoCallback(private val activity: UserInformationActivity) : StringCallback() {
    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "用户信息onResponse~~~~~~~~    $response")
        val bean = JsonUtils.fromJson(response, MyBean::class.java)
        if (bean.code == 200) {
            activity.loadUserInfo()
        } else if (bean.code == -1) {
            AppUtils.setParam(activity, "token", "")
            val intent = Intent(activity, LoginActivity::class.java)
            // The two flags together leave LoginActivity as the only activity in its new task.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            ToastUtil.show(activity, "账号在其他设备登录")
        } else {
            ToastUtil.show(activity, "" + bean.msg)
        }
    }

    /**
     * Errors only reach the log, and loadUserInfo isn't called.
     */
    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "用户信息Exception~~~~~~~~    ${e.message}")
    }
}
