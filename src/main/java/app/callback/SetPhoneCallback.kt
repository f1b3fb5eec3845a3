package app.callback

import android.content.Intent
import android.util.Log
import com.example.businessvideotwo.bean.MyBean
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.SetPhoneActivity
import e.a.z
import f.m.a.a
import f.m.a.e.c_2
import f.n.a.a.e.b_2
import i.f_2

/**
 * 更改手机号
 */
class SetPhoneCallback(private val activity: SetPhoneActivity) : b_2() {
    override fun c(data: Any?, id: Int) {
        val response = data as String
        Log.e("TAG", "修改手机号onResponse~~~~~~~~    $response")
        val bean = a.Z(response, MyBean::class.java)
        // Success closes the screen. A code of -1 clears the token and resets the task to login.
        // Other codes show the server message.
        if (bean.code == 200) {
            activity.finish()
        } else if (bean.code == -1) {
            z.f0(activity, "token", "")
            val intent = Intent(activity, LoginActivity::class.java)
            // These flags clear the back stack so the user cannot return without logging in again.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            c_2.a(activity, "账号在其他设备登录")
        } else {
            c_2.a(activity, "" + bean.msg)
        }
    }

    override fun b(call: f_2, e: Exception, id: Int) {
        Log.e("TAG", "修改手机号Exception~~~~~~~~    ${e.message}")
    }
}
