package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseBindingActivity
import com.example.businessvideotwo.databinding.ActivityTopicPageBinding
import com.net.http.core.model.FileParam
import com.net.http.core.request.HttpCall
import com.net.http.core.request.HttpRequest
import common.utils.AppUtils

@Route(path = "/main/TopicPageActivity")
class TopicPageActivity : BaseBindingActivity<ActivityTopicPageBinding>(TopicPageInflater) {

    companion object {
        const val defaultCode = 0
    }

    override fun initView() {
        binding.firstIcon.setOnClickListener(TopicBackListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val token1 = AppUtils.getParam(this, "token", "").toString()
        val mFileList1 = ArrayList<FileParam>()
        var mDataList1 = mutableMapOf("token" to token1)
        val httpRequest1 =
            HttpRequest(
                "http://api.video-service.example/api/index/zhuanTi",
                this,
                mDataList1,
                null,
                mFileList1,
                defaultCode
            )
        val call1 = HttpCall(httpRequest1)
        call1.execute(TopicPageCallback(this))

        val token2 = AppUtils.getParam(this, "token", "").toString()
        val mFileList2 = ArrayList<FileParam>()
        var mDataList2 = mutableMapOf("token" to token2)
        val httpRequest2 =
            HttpRequest(
                "http://api.video-service.example/api/tongji/tanZhuan",
                this,
                mDataList2,
                null,
                mFileList2,
                defaultCode
            )
        val call2 = HttpCall(httpRequest2)
        call2.execute(TopicPopupStatCallback())

        val ip = AppUtils.getIpAddress(this)
        val token3 = AppUtils.getParam(this, "token", "").toString()
        val mFileList3 = ArrayList<FileParam>()
        var mDataList3 = mapOf(
            "token" to token3,
            "ip" to ip
        )
        val httpRequest3 =
            HttpRequest(
                "http://api.video-service.example/api/tongji/tongJiPv",
                this,
                mDataList3,
                null,
                mFileList3,
                defaultCode
            )
        val call3 = HttpCall(httpRequest3)
        call3.execute(UserPvStatCallback())
    }
}
