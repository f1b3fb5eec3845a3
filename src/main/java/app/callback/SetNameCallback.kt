package app.callback

import android.content.Intent
import android.util.Log
import com.example.businessvideotwo.bean.MyBean
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.SetNameActivity
import e.a.z
import f.m.a.a
import f.m.a.e.c_2
import f.n.a.a.e.b_2
import i.f_2

/**
 * 更改昵称
 */
class SetNameCallback(private val activity: SetNameActivity) : b_2() {
    override fun c(data: Any?, id: Int) {
        val response = data as String
        Log.e("TAG", "修改昵称onResponse~~~~~~~~    $response")
        val bean = a.Z(response, MyBean::class.java)
        // Code 200 closes the screen. Code -1 clears the token and opens login in a fresh task.
        // Other codes show the server message.
        when (bean.code) {
            200 -> {
                activity.finish()
            }
            -1 -> {
                z.f0(activity,"token","")
                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                c_2.a(activity,"账号在其他设备登录")
            }
            else -> {
                c_2.a(activity,"" + bean.msg)
            }
        }

    }

    override fun b(call: f_2, e: Exception, id: Int) {
        Log.e("TAG", "修改昵称Exception~~~~~~~~    ${e.message}")
    }
}
