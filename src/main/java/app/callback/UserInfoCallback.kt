package app.callback

import android.content.Intent
import android.util.Log
import com.example.businessvideotwo.bean.MyBean
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.UserInformationActivity
import e.a.z
import f.m.a.a
import f.m.a.e.c_2
import f.n.a.a.e.b_2
import i.f_2

/**
 * 更改头像
 */
class UserInfoCallback(private val activity: UserInformationActivity) : b_2() {
    override fun c(data: Any?, id: Int) {
        val response = data as String
        Log.e("TAG", "用户信息onResponse~~~~~~~~    $response")
        val bean = a.Z(response, MyBean::class.java)
        // A code of 200 reloads the profile. A code of -1 means the session ended elsewhere. Any
        // other code shows the server's message.
        if (bean.code == 200) {
            activity.loadUserInfo()
        } else if (bean.code == -1) {
            // The stored token is blanked before login opens, so the login screen starts with no
            // session.
            z.f0(activity, "token", "")
            val intent = Intent(activity, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK drops every screen in the task, so Back cannot return past
            // login.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            c_2.a(activity, "账号在其他设备登录")
        } else {
            c_2.a(activity, "" + bean.msg)
        }
    }

    override fun b(call: f_2, e: Exception, id: Int) {
        Log.e("TAG", "用户信息Exception~~~~~~~~    ${e.message}")
    }
}
