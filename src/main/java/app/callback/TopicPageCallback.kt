/*
 * Handles the topic-page response for TopicPageActivity. On code 200 it loads the returned image
 * into the page with Glide and copies the two kefu values and two phone labels into
 * TopicPageDialog's shared fields. It then shows a centered dialog sized to a fraction of the
 * screen width. Code -1 clears the token and restarts at LoginActivity in a new task. Other codes
 * toast the server message. The class is open and also implements
 * TopicPageDialog.TopicPageDialogCallback.
 */
package app.callback

import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import app.dialog.TopicPageDialog
import com.bumptech.glide.Glide
import com.example.businessvideotwo.bean.TopicPageBean
import com.example.businessvideotwo.ui.activity.LoginActivity
import com.example.businessvideotwo.ui.activity.TopicPageActivity
import com.example.xiangxue.R
import com.zhy.http.okhttp.callback.StringCallback
import app.common.base.JsonUtils
import app.common.base.util.ToastUtil
import common.utils.AppUtils
import okhttp3.Call

/**
 * 专题ui
 */
open class TopicPageCallback(@JvmField val activity: TopicPageActivity) : StringCallback(), TopicPageDialog.TopicPageDialogCallback {
    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "专题Exception~~~~~~~~    " + e.message)
    }

    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "专题onResponse~~~~~~~~    " + response)
        val bean = JsonUtils.fromJson(response, TopicPageBean::class.java)
        if (bean.code == 200) {
            Glide.with(activity).load(bean.list.image).into(activity.getBinding().img)
            val dialog = TopicPageDialog(activity, R.style.BottomDialogStyle)
            // The dialog's callback stays null while it is set up and shown.
            // TopicPageDialogCallbackImpl is attached only after show returns.
            dialog.callback = null
            // These four values are set on the TopicPageDialog type, not on this instance, so
            // every dialog shares them. They are assigned before show.
            TopicPageDialog.firstValue =bean.list.kefu1
            TopicPageDialog.secondValue =bean.list.kefu2
            TopicPageDialog.firstLabel =bean.list.phone1
            TopicPageDialog.secondLabel =bean.list.phone2
            if (!dialog.isShowing) {
                dialog.show()
                // Window attributes are edited after show. For example, a 1080 px wide screen
                // gives 1080 * 8 / 10 = 864 px, using integer division.
                val params = dialog.window!!.attributes
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                // 80% of the screen width
                params.width = dialog.context.resources.displayMetrics.widthPixels * 8 / 10
                dialog.window!!.attributes = params
                dialog.window!!.setGravity(Gravity.CENTER)
            }
            dialog.callback = TopicPageDialogCallbackImpl(activity)
        } else if(bean.code== -1){
            AppUtils.setParam(activity, "token", "")
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            ToastUtil.show(activity,  "账号在其他设备登录")
        }else{
            ToastUtil.show(activity,  "" + bean.msg)
        }
    }
}
