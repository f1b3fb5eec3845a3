/*
 * Screen for setting a phone number. ARouter fills the `phone` field, and click listeners are
 * wired to the back, submit and captcha views. On creation, a form POST reports a page view with
 * the stored token and the device IP. The screen holds countdown state that other classes can
 * reach through the activity, and it cancels any running timer when it is destroyed.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.BaseBindingActivity
import app.ui.binding.ActivitySetPhoneBinding
import app.callback.SendCaptchaClickListener
import app.callback.SetPhoneFinishListener
import app.callback.SetPhoneSubmitListener
import app.callback.SetPhonePvStatCallback
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput
import com.zhy.http.okhttp.request.RequestCall
import com.zhy.http.okhttp.request.PostFormRequest
import common.utils.AppUtils

@Route(path = "/main/SetPhoneActivity")
class SetPhoneActivity : BaseBindingActivity<ActivitySetPhoneBinding>(SetPhoneInflater) {
    var hasCountdownStarted = false
    /**
     * Nullable so onDestroy can cancel a timer only when one was created, and then drop the
     * reference.
     */
    var countDownTimer: CountDownTimer? = null

    companion object {
        const val defaultCode = 0
    }

    @Autowired
    @JvmField
    var phone: String? = null

    override fun initView() {
        // Fills the @Autowired `phone` field from the route's extras, so `phone` stays null until
        // initView has run.
        ARouter.getInstance().inject(this)
        binding.back.setOnClickListener(SetPhoneFinishListener(this))
        binding.submitText.setOnClickListener(SetPhoneSubmitListener(this))
        binding.textCode.setOnClickListener(SendCaptchaClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null IP becomes an empty string, so the form map holds only non-null values.
        val ip = AppUtils.getIpAddress(this) ?: ""
        // Reads the stored "token" with "" as the default, so an empty token is sent when none is
        // saved.
        val token = AppUtils.getParam(this, "token", "").toString()
        val mFileList = ArrayList<FileInput>()
        var mDataList = mapOf(
            "token" to token,
            "ip" to ip
        )
        val httpRequest = PostFormRequest(
            "http://api.video-service.example/api/tongji/tongJiPv",
            this,
            mDataList,
            null,
            mFileList,
            defaultCode
        )
        val call = RequestCall(httpRequest)
        // The response is handled by SetPhonePvStatCallback. This activity does not read any
        // result.
        call.execute(SetPhonePvStatCallback())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from reaching a destroyed activity, and nulling the field
        // releases the timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
