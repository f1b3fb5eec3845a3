package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseBindingActivity
import app.callback.TopicPageCallback
import app.callback.TopicPopupStatCallback
import app.callback.UserPvStatCallback
import app.ui.binding.IconPairBinding
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils

@Route(path = "/main/TopicPageActivity")
class TopicPageActivity : BaseBindingActivity<IconPairBinding>(TopicPageInflater) {

    companion object {
        const val defaultCode = 0
    }

    override fun initView() {
        binding.firstIcon.setOnClickListener(TopicBackListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val token1 = AppUtils.getParam(this, "token", "").toString()
        val mFileList1 = ArrayList<FileInput>()
        var mDataList1 = mutableMapOf("token" to token1)
        val httpRequest1 =
            PostFormRequest(
                "https://api.video-service.example/api/index/zhuanTi",
                this,
                mDataList1,
                null,
                mFileList1,
                defaultCode
            )
        val call1 = RequestCall(httpRequest1)
        call1.execute(TopicPageCallback(this))

        val token2 = AppUtils.getParam(this, "token", "").toString()
        val mFileList2 = ArrayList<FileInput>()
        var mDataList2 = mutableMapOf("token" to token2)
        val httpRequest2 =
            PostFormRequest(
                "https://api.video-service.example/api/tongji/tanZhuan",
                this,
                mDataList2,
                null,
                mFileList2,
                defaultCode
            )
        val call2 = RequestCall(httpRequest2)
        call2.execute(TopicPopupStatCallback())

        val ip = AppUtils.getIpAddress(this)
        val token3 = AppUtils.getParam(this, "token", "").toString()
        val mFileList3 = ArrayList<FileInput>()
        var mDataList3 = mapOf(
            "token" to token3,
            "ip" to ip
        )
        val httpRequest3 =
            PostFormRequest(
                "https://api.video-service.example/api/tongji/tongJiPv",
                this,
                mDataList3,
                null,
                mFileList3,
                defaultCode
            )
        val call3 = RequestCall(httpRequest3)
        call3.execute(UserPvStatCallback())
    }
}
