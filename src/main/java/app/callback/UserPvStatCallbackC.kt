package app.callback

import android.util.Log
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

/**
 * 用户pv数据统计
 */
class UserPvStatCallbackC : StringCallback() {
    /**
     * Only logs. A non-string body throws at the cast.
     */
    override fun onResponse(data: String, id: Int) {
        val response = data as String
        Log.e("TAG", "用户pv数据统计onResponse~~~~~~~~    $response")
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "用户pv数据统计Exception~~~~~~~~    ${e.message}")
    }
}
