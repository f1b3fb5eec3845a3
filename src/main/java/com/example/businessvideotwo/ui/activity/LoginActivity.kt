/*
 * Logs the user in with a nickname, phone number and SMS code. sendCode checks the number, starts
 * a 60-second countdown on the send button and requests a code through ApiRepository. login checks
 * the three fields, calls ApiRepository.login in a coroutine, and on code 200 stores the token and
 * replaces itself with MainActivity. Network failures in either call are only logged.
 */
package com.example.businessvideotwo.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import app.base.ui.BaseBindingActivity
import app.common.base.util.ToastUtil
import app.ui.binding.ActivityLoginBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.device.oaid.lib.OaidHolder
import com.example.businessvideotwo.repository.ApiRepository
import common.utils.AppUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/* 登录页: 昵称、手机号、验证码 */
@Route(path = "/main/LoginActivity")
class LoginActivity : BaseBindingActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {
    /**
     * Set when a countdown starts and cleared in onFinish; while it is non-null, sendCode returns
     * at once.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        binding.tvSendCode.setOnClickListener { sendCode() }
        binding.submitButton.setOnClickListener { login() }
    }

    private fun sendCode() {
        if (countDownTimer != null) return
        val phone = binding.editPhone.text.toString().trim()
        if (!AppUtils.isMobileNumber(phone)) {
            ToastUtil.show(this, "请输入正确的手机号")
            return
        }
        // Counts down 60 000 ms in 1 000 ms steps. With 42 300 ms left the button reads "42s",
        // because the integer division drops the fraction.
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.tvSendCode.text = "获取验证码"
                countDownTimer = null
            }
        }.start()
        // The countdown is already running when the code is requested, so a failed request still
        // leaves the button locked until the 60 seconds end.
        MainScope().launch {
            try {
                ToastUtil.show(this@LoginActivity, ApiRepository.sendCaptcha(phone).msg)
            } catch (e: Exception) {
                Log.e("TAG", "验证码Exception~~~~~~~~    " + e.message)
            }
        }
    }

    private fun login() {
        val name = binding.editName.text.toString().trim()
        val phone = binding.editPhone.text.toString().trim()
        val captcha = binding.smsCode.text.toString().trim()
        // The checks run top to bottom, and only the first one that fails shows its message.
        when {
            name.isEmpty() -> ToastUtil.show(this, "请输入昵称")
            !AppUtils.isMobileNumber(phone) -> ToastUtil.show(this, "请输入正确的手机号")
            captcha.isEmpty() -> ToastUtil.show(this, "请输入验证码")
            else -> MainScope().launch {
                try {
                    val androidId = Settings.System.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
                    val bean = ApiRepository.login(name, phone, captcha, "xiangxue_oppo", packageName, androidId, OaidHolder.oaid ?: "")
                    if (bean.code == 200) {
                        // The token is stored before MainActivity starts, because that screen
                        // reads it from the same param for its requests.
                        AppUtils.setParam(this@LoginActivity, "token", bean.list.token)
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        finish()
                    } else {
                        ToastUtil.show(this@LoginActivity, "" + bean.msg)
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "登录Exception~~~~~~~~    " + e.message)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so the timer does not write to the button after the screen is gone.
        countDownTimer?.cancel()
    }
}
