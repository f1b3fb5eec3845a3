/*
 * Logs the response body or the error message of a page-view statistics request and does nothing
 * else with the result.
 */
package app.callback

import android.util.Log
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

class HomePvStatCallback : StringCallback() {
    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "用户pv数据统计onResponse~~~~~~~~    " + response);
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "用户pv数据统计Exception~~~~~~~~    " + e.message);
    }
}
