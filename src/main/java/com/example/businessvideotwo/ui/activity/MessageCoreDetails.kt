/*
 * Shows the details of one message. It posts the stored token and the "id" extra set by the
 * message list, and MessageCoreDetailsCallback handles the reply.
 */
package com.example.businessvideotwo.ui.activity

import app.base.ui.BaseBindingActivity
import app.callback.BackClickListener
import app.callback.MessageCoreDetailsCallback
import app.ui.binding.ActivityMessageCoreDetailsBinding
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils

/** 消息中心详情，由消息中心列表带着 "id" 打开 */
class MessageCoreDetails : BaseBindingActivity<ActivityMessageCoreDetailsBinding>(ActivityMessageCoreDetailsBinding::inflate) {
    override fun initView() {
        binding.back.setOnClickListener(BackClickListener(this))
        val token = AppUtils.getParam(this, "token", "").toString()
        // A missing extra is sent as an empty id.
        val params = mapOf("token" to token, "id" to (intent.getStringExtra("id") ?: ""))
        RequestCall(PostFormRequest("http://api.videoapp.example/api/index/xiaoXiDetail", this, params, null, ArrayList(), 0))
            .execute(MessageCoreDetailsCallback(this))
    }
}
