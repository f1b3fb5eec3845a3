/*
 * Receives the result of the topic-page popup statistics request and only logs the response body
 * or the exception message.
 */
package app.callback

import android.util.Log
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call

/**
 * 专题页弹窗统计
 */
class TopicPopupStatCallback : StringCallback() {
    override fun onResponse(response: String, id: Int) {
        Log.e("TAG", "专题页弹窗统计onResponse~~~~~~~~    " + response)
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        Log.e("TAG", "专题页弹窗统计Exception~~~~~~~~    " + e.message);
    }

}
