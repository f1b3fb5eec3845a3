/*
 * Can be opened from any context through the application, and shows the QR image and WeChat ID
 * passed in as extras. The button copies the ID to the clipboard, and the close control finishes
 * the screen.
 */
package com.example.businessvideotwo.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import app.base.ui.BaseBindingActivity
import app.callback.SubsamplingImageTarget
import app.common.base.util.ToastUtil
import app.ui.binding.ActivityJoinSuccessBinding
import com.bumptech.glide.Glide
import com.example.businessvideotwo.application.EApplication

/** Shown after a successful apply: the teacher's QR code, and a button that copies the WeChat ID. */
class JoinSuccessActivity : BaseBindingActivity<ActivityJoinSuccessBinding>(ActivityJoinSuccessBinding::inflate) {
    companion object {
        fun start(wx: String?, qrcodeImage: String?) {
            val app = EApplication.getInstance()
            // Started from the application context rather than an activity, so
            // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to be allowed.
            app.startActivity(
                Intent(app, JoinSuccessActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("wx", wx).putExtra("qrcode_image", qrcodeImage)
            )
        }
    }

    override fun initView() {
        val wx = intent.getStringExtra("wx")
        binding.joinBtn.text = "复制微信号 $wx"
        binding.joinBtn.setOnClickListener {
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", wx))
            ToastUtil.show(this, "复制成功")
        }
        binding.joinClose.setOnClickListener { finish() }
        // Glide fetches the image as a file, not as a bitmap, and SubsamplingImageTarget puts that
        // file into binding.ivQrcode.
        Glide.with(this).asFile().load(intent.getStringExtra("qrcode_image"))
            .into(SubsamplingImageTarget(binding.ivQrcode))
    }
}
