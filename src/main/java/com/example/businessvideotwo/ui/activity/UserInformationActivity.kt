/*
 * Shows the user's avatar, nickname, phone and status, and lets each of them be changed.
 * loadUserInfo fills the rows on every onResume. Picking an avatar goes from HeadPortraitDialog to
 * HeadPortraitSourceListener, and the chosen image comes back in onActivityResult, which writes it
 * to a cache file and uploads it. dialog and dialogShown belong to that upload: the progress
 * dialog blocks the screen, and the flag stops further results from starting another upload.
 */
package com.example.businessvideotwo.ui.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.appcompat.app.AlertDialog
import app.base.ui.BaseBindingActivity
import app.callback.AvatarUploadCallback
import app.callback.BackClickListener
import app.callback.HeadPortraitSourceListener
import app.common.base.JsonUtils
import app.common.base.util.ToastUtil
import app.dialog.HeadPortraitDialog
import app.ui.binding.ActivityUserInformationBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.example.businessvideotwo.bean.MyBean
import com.example.xiangxue.R
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput
import com.zhy.http.okhttp.callback.StringCallback
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils
import okhttp3.Call
import java.io.File

/** 个人信息 */
@Route(path = "/main/UserInformationActivity")
class UserInformationActivity : BaseBindingActivity<ActivityUserInformationBinding>(ActivityUserInformationBinding::inflate) {
    /**
     * The progress dialog for the current upload; the user cannot cancel it.
     */
    var dialog: Dialog? = null
    /**
     * Set once the progress dialog is up; while it is true, onActivityResult ignores new results.
     */
    var dialogShown = false

    override fun initView() {
        binding.back.setOnClickListener(BackClickListener(this))
        binding.avatarRow.setOnClickListener {
            val headPortraitDialog = HeadPortraitDialog(this, R.style.BottomDialogStyle)
            headPortraitDialog.callback = HeadPortraitSourceListener(this)
            headPortraitDialog.show()
        }
        binding.nameRow.setOnClickListener { startActivity(Intent(this, SetNameActivity::class.java)) }
        binding.phoneRow.setOnClickListener {
            // Passes the phone number currently shown to the route as the "phone" string.
            ARouter.getInstance().build("/main/SetPhoneActivity")
                .withString("phone", binding.phone.text.toString())
                .navigation()
        }
    }

    // Reloaded on every return, so edits made on the name and phone screens show at once.
    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    /**
     * Errors are only logged, so a failed load leaves the rows showing their previous values.
     */
    fun loadUserInfo() {
        val token = AppUtils.getParam(this, "token", "").toString()
        val httpRequest = PostFormRequest(
            "https://api.studyvideo.example/api/user/userIndex", this,
            mapOf("token" to token), null, ArrayList(), 0
        )
        RequestCall(httpRequest).execute(object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                Log.e("TAG", "用户信息Exception~~~~~~~~    ${e.message}")
            }

            override fun onResponse(response: String, id: Int) {
                val bean = JsonUtils.fromJson(response, MyBean::class.java)
                when (bean.code) {
                    200 -> {
                        Glide.with(this@UserInformationActivity).load(bean.list.image).into(binding.imgSrc)
                        binding.name.text = bean.list.nickName
                        binding.phone.text = bean.list.phone
                        // The status row shows the type field as the server sends it.
                        binding.status.text = bean.list.type
                    }
                    -1 -> {
                        // Code -1 clears the token and starts over at LoginActivity with the task
                        // cleared.
                        AppUtils.setParam(this@UserInformationActivity, "token", "")
                        val intent = Intent(this@UserInformationActivity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        ToastUtil.show(this@UserInformationActivity, "账号在其他设备登录")
                    }
                    else -> ToastUtil.show(this@UserInformationActivity, "" + bean.msg)
                }
            }
        })
    }

    /**
     * The picked image (request 0: camera thumbnail, 1: gallery) is copied to the cache and
     * uploaded; AvatarUploadCallback then saves it as the avatar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, results without data and results that arrive during an upload are all
        // dropped.
        if (resultCode != RESULT_OK || data == null || dialogShown) return
        // The same cache file is used every time, so each pick overwrites the previous one.
        val file = File(cacheDir, "avatar.png")
        // Request code 0 compresses the camera's "data" bitmap as PNG, and any other code copies
        // the picked content URI byte for byte. PNG is lossless, so the quality value of 100 has
        // no effect. use closes the stream even if writing fails.
        file.outputStream().use { out ->
            if (requestCode == 0) (data.extras?.get("data") as Bitmap).compress(Bitmap.CompressFormat.PNG, 100, out)
            else contentResolver.openInputStream(data.data!!)!!.use { it.copyTo(out) }
        }
        // Shown before the request starts and not cancellable, so the user cannot dismiss it by
        // tapping outside.
        dialog = AlertDialog.Builder(this).setMessage("上传中…").setCancelable(false).show()
        dialogShown = true
        val token = AppUtils.getParam(this, "token", "").toString()
        // The file is sent as form field "file" under the name avatar.png, and the token is the
        // only other parameter.
        val httpRequest = PostFormRequest(
            "https://service.example/api/user/uploadImage", this,
            mapOf("token" to token), null, listOf(FileInput("file", file.name, file)), 0
        )
        RequestCall(httpRequest).execute(AvatarUploadCallback(this))
    }
}
