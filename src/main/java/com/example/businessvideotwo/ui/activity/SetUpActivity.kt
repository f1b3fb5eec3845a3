/*
 * Settings screen. initView sets the toggle from the stored "agreement_no" value and attaches
 * listeners to the toggle, zhuxiao, about, back and edit views. It then posts a page-view form
 * with the stored token and the device IP. Because the request is sent from initView, it goes out
 * wherever the base class calls initView. onCreate adds nothing beyond the superclass.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseBindingActivity
import app.ui.binding.ActivitySetUpBinding
import app.callback.LogoutClickListener
import app.callback.SetUpPvStatCallback
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput
import com.zhy.http.okhttp.request.RequestCall
import com.zhy.http.okhttp.request.PostFormRequest
import common.utils.AppUtils

//设置页面 SetUpActivity
@Route(path = "/main/SetUpActivity")
class SetUpActivity : BaseBindingActivity<ActivitySetUpBinding>(SetUpInflater) {

    companion object {
        const val defaultCode = 0
    }

    override fun initView() {
        var agreementNo = AppUtils.getParam(this, "agreement_no", "").toString()
        // Any stored value except "0" checks the switch, including "" when nothing is saved. For
        // example, "1" is on, "" is on and "0" is off.
        binding.toggleSwitch.isChecked = agreementNo != "0" //判断协议状态开关
        binding.toggleSwitch.setOnClickListener(SetUpAgreementListener(this))
        binding.zhuxiao.setOnClickListener(SetUpSwitchListener(this))
        binding.textAbout.setOnClickListener(SetUpAboutListener)
        binding.back.setOnClickListener(SetUpBackListener(this))
        binding.edit.setOnClickListener(LogoutClickListener(this))
        val ip = AppUtils.getIpAddress(this)
        val token = AppUtils.getParam(this, "token", "").toString()
        val mFileList = ArrayList<FileInput>()
        // The map is mutable so "ip" can be added next, with a null IP stored as "".
        var mDataList = mutableMapOf("token" to token)
        mDataList["ip"] = ip ?: ""
        val httpRequest = PostFormRequest(
            "http://api.video-service.example/api/tongji/tongJiPv",
            this,
            mDataList,
            null,
            mFileList,
            defaultCode
        )
        val call = RequestCall(httpRequest)
        call.execute(SetUpPvStatCallback())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only delegates, so all setup happens in initView.
        super.onCreate(savedInstanceState)
    }
}
