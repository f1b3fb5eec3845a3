/*
 * Topic screen. It wires the back button and, on creation, sends three separate form POSTs with
 * the stored token: the topic content request, a popup statistic and a page-view statistic that
 * also carries the IP. Each request builds its own token read, empty file list and parameter map,
 * and none uses another's result. Only the content request's callback is given the activity, so it
 * is the only one here able to affect this screen.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseBindingActivity
import app.callback.TopicPageCallback
import app.callback.TopicPopupStatCallback
import app.callback.UserPvStatCallback
import app.ui.binding.ActivityTopicPageBinding
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils

@Route(path = "/main/TopicPageActivity")
class TopicPageActivity : BaseBindingActivity<ActivityTopicPageBinding>(TopicPageInflater) {

    companion object {
        const val defaultCode = 0
    }

    override fun initView() {
        binding.back.setOnClickListener(TopicBackListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to "" when no token is stored, so the request still goes out without one.
        val topicToken = AppUtils.getParam(this, "token", "").toString()
        val topicFiles = ArrayList<FileInput>()
        var topicParams = mutableMapOf("token" to topicToken)
        val topicRequest =
            PostFormRequest(
                "https://api.video-service.example/api/index/zhuanTi",
                this,
                topicParams,
                null,
                topicFiles,
                defaultCode
            )
        val topicCall = RequestCall(topicRequest)
        // TopicPageCallback gets the activity so it can act on this screen with the response.
        topicCall.execute(TopicPageCallback(this))

        val popupToken = AppUtils.getParam(this, "token", "").toString()
        val popupFiles = ArrayList<FileInput>()
        var popupParams = mutableMapOf("token" to popupToken)
        val popupRequest =
            PostFormRequest(
                "https://api.video-service.example/api/tongji/tanZhuan",
                this,
                popupParams,
                null,
                popupFiles,
                defaultCode
            )
        val popupCall = RequestCall(popupRequest)
        // The statistic callback takes no activity, so its outcome does not reach the page from
        // here.
        popupCall.execute(TopicPopupStatCallback())

        val ip = AppUtils.getIpAddress(this)
        val pvToken = AppUtils.getParam(this, "token", "").toString()
        val pvFiles = ArrayList<FileInput>()
        // The IP is passed as getIpAddress returns it, with no fallback applied here.
        var pvParams = mapOf(
            "token" to pvToken,
            "ip" to ip
        )
        val pvRequest =
            PostFormRequest(
                "https://api.video-service.example/api/tongji/tongJiPv",
                this,
                pvParams,
                null,
                pvFiles,
                defaultCode
            )
        val pvCall = RequestCall(pvRequest)
        // The page-view response is handled by UserPvStatCallback, and this activity reads no
        // result.
        pvCall.execute(UserPvStatCallback())
    }
}
