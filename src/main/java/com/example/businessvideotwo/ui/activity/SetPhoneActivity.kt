package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.BaseBindingActivity
import com.example.businessvideotwo.databinding.ActivitySetPhoneBinding
import com.net.http.core.model.FileParam
import com.net.http.core.request.HttpCall
import com.net.http.core.request.HttpRequest
import common.utils.AppUtils

@Route(path = "/main/SetPhoneActivity")
class SetPhoneActivity : BaseBindingActivity<ActivitySetPhoneBinding>(SetPhoneInflater) {
    @JvmField
    var hasCountdownStarted = false
    @JvmField
    var countDownTimer: CountDownTimer? = null

    companion object {
        const val defaultCode = 0
    }

    @Autowired
    @JvmField
    var phone: String? = null

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.iconImage.setOnClickListener(SetPhoneFinishListener(this))
        binding.titleText.setOnClickListener(SetPhoneSubmitListener(this))
        binding.subtitleText.setOnClickListener(SendCaptchaClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ip = AppUtils.getIpAddress(this) ?: ""
        val token = AppUtils.getParam(this, "token", "").toString()
        val mFileList = ArrayList<FileParam>()
        var mDataList = mapOf(
            "token" to token,
            "ip" to ip
        )
        val httpRequest = HttpRequest(
            "http://api.video-service.example/api/tongji/tongJiPv",
            this,
            mDataList,
            null,
            mFileList,
            defaultCode
        )
        val call = HttpCall(httpRequest)
        call.execute(UserPvStatsCallback())
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
