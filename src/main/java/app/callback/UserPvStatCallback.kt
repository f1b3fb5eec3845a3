/*
 * Receives the result of the user page-view statistics request and only logs the response body or
 * the exception message.
 */
package app.callback

import android.util.Log
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

/**
 * 用户pv数据统计
 */
class UserPvStatCallback : StringCallback() {
    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "用户pv数据统计onResponse~~~~~~~~    " + response)

    }

    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "用户pv数据统计Exception~~~~~~~~    " + e.message);
    }
}
