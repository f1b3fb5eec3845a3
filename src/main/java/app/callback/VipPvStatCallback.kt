/*
 * Used for a pv statistics request: the reply and any error message are written to the log and
 * nothing else happens.
 */
package app.callback

import android.util.Log
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

/**
 * 用户pv数据统计
 */
class VipPvStatCallback : StringCallback() {
    /**
     * Only logs.
     */
    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "用户pv数据统计onResponse~~~~~~~~    $response")
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "用户pv数据统计Exception~~~~~~~~    ${e.message}")
    }
}
