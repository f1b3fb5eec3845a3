package app.callback

import android.util.Log
import com.example.businessvideotwo.bean.Userimgage
import com.example.businessvideotwo.ui.activity.UserInformationActivity
import e.a.z
import f.m.a.a
import f.n.a.a.e.b_2
import f.n.a.a.f.e_2
import i.f_2
import i.g0

/**
 * 更改头像
 */
class AvatarUploadCallback(private val activity: UserInformationActivity) : b_2() {

    override fun a(request: g0?, id: Int) {
        Log.d("dev_log", request.toString())
    }

    /**
     * The dialog is cleared on failure as well as on success, so it cannot stay stuck open.
     */
    override fun b(call: f_2, e: Exception, id: Int) {
        activity.apply {
            dialog?.dismiss()
            dialog = null
            dialogShown = false
        }
        Log.e("TAG", "图片onError~~~~~~~~    ${e.message}")
    }

    override fun c(data: Any?, id: Int) {
        val response = data as String
        activity.apply {
            dialog?.dismiss()
            dialog = null
            dialogShown = false
        }
        Log.e("TAG", "图片onResponse~~~~~~~~    $response")
        // The upload only stores the image. A second request then saves the returned file as the
        // avatar, and its result goes to UserInfoCallback. Any code other than 200 is dropped
        // without a message.
        val userimgage = a.Z(response, Userimgage::class.java)
        if (userimgage.code == 200) {
            val file = userimgage.file
            val token = z.M(activity, "token", "").toString()
            // The list stays empty, since the image is sent by its returned name and not as a
            // file.
            val fileList: MutableList<f.n.a.a.d.a> = ArrayList()
            val params: MutableMap<String?, String?> = LinkedHashMap()
            params["token"] = token
            params["image"] = file
            val httpRequest = e_2(
                "https://service.example/api/user/userImageUpdate",
                activity,
                params,
                null,
                fileList,
                0
            )
            f.n.a.a.f.f_2(httpRequest)
                .a(UserInfoCallback(activity))
        }
    }
}
