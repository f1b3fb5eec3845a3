package app.callback

import android.util.Log
import com.example.businessvideotwo.bean.MyBean
import com.example.businessvideotwo.ui.activity.UserInformationActivity
import f.m.a.a
import f.m.a.e.c_2
import f.n.a.a.e.b_2
import i.f_2

/**
 * 用户信息
 */
class UserInfoToastCallback(private val activity: UserInformationActivity) : b_2() {
    override fun c(data: Any?, id: Int) {
        val response = data as String
        Log.e("TAG", "用户信息onResponse~~~~~~~~    $response")
        val bean = a.Z(response, MyBean::class.java)
        // The server message is shown whatever the code is, so there is no -1 logout path here.
        c_2.a(activity, "" + bean.msg)
    }

    override fun b(call: f_2, e: Exception, id: Int) {
        Log.e("TAG", "用户信息Exception~~~~~~~~    ${e.message}")
    }
}
