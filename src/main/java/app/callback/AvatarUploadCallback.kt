/*
 * Handles the reply to an image upload and chains a second request: when the server returns code
 * 200 with a file value, that value is posted with the stored token as a form, and
 * UserInfoCallback handles that reply by reloading the user info or sending the user to login. The
 * activity's dialog is dismissed and its dialog and dialogShown fields are cleared on success and
 * on error alike.
 */
package app.callback

import android.util.Log
import com.example.businessvideotwo.bean.Userimgage
import com.example.businessvideotwo.ui.activity.UserInformationActivity
import common.utils.AppUtils
import app.common.base.JsonUtils
import com.zhy.http.okhttp.callback.StringCallback
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import okhttp3.Call
import okhttp3.Request

/**
 * 更改头像
 */
class AvatarUploadCallback(private val activity: UserInformationActivity) : StringCallback() {

    override fun onBefore(request: Request?, id: Int) {
        Log.d("dev_log", request.toString())
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        activity.apply {
            dialog?.dismiss()
            dialog = null
            dialogShown = false
        }
        Log.e("TAG", "图片onError~~~~~~~~    ${e.message}")
    }

    override fun onResponse(response: String, id: Int) {
        activity.apply {
            dialog?.dismiss()
            dialog = null
            dialogShown = false
        }
        Log.e("TAG", "图片onResponse~~~~~~~~    $response")
        // Any code other than 200 ends here with only the log line, and no toast is shown.
        val userimgage = JsonUtils.fromJson(response, Userimgage::class.java)
        if (userimgage.code == 200) {
            val file = userimgage.file
            val token = AppUtils.getParam(activity, "token", "").toString()
            val fileList: MutableList<FileInput> = ArrayList()
            val params: MutableMap<String?, String?> = LinkedHashMap()
            params["token"] = token
            params["image"] = file
            val httpRequest = PostFormRequest(
                "https://service.example/api/user/userImageUpdate",
                activity,
                params,
                null,
                fileList,
                0
            )
            // The request carries an empty file list, so only the token and image fields are sent.
            RequestCall(httpRequest)
                .execute(UserInfoCallback(activity))
        }
    }
}
