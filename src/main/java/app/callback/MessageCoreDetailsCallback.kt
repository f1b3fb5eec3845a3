package app.callback

import android.content.Intent
import android.util.Log
import com.example.businessvideotwo.bean.MessageCoreDetailsBean
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.MessageCoreDetails
import e.a.z
import f.m.a.a
import f.m.a.e.c_2
import f.n.a.a.e.b_2
import i.f_2

/**
 * 消息中心详情
 */
class MessageCoreDetailsCallback(private val details: MessageCoreDetails) : b_2() {
    override fun c(data: Any?, id: Int) {
        val response = data as String
        Log.e("TAG", "消息中心详情onResponse~~~~~~~~    $response")
        val bean = a.Z(response, MessageCoreDetailsBean::class.java)
        // Code 200 fills the title, time and web content. A code of -1 clears the token and
        // restarts the task at login.
        if (bean.code == 200) {
            val list = bean.list
            details.binding.titleText.text = list.title
            details.binding.subtitleText.text=list.create_time
            a.g0(details.binding.webView,list.content)
        } else if (bean.code == -1) {
            z.f0(details,"token","")
            val intent = Intent(details, LoginActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            details.startActivity(intent)
            c_2.a(details,"账号在其他设备登录")
        } else {
            c_2.a(details,"" + bean.msg)
        }

    }

    override fun b(call: f_2, e: Exception, id: Int) {
        Log.e("TAG", "消息中心详情Exception~~~~~~~~    ${e.message}")
    }
}
