package app.callback

import android.util.Log
import f.n.a.a.e.b_2
import i.f_2

/**
 * 用户pv数据统计
 */
class UserPvStatCallbackB : b_2() {
    /**
     * This only logs the response or the error message and does not change any state.
     */
    override fun c(data: Any?, id: Int) {
        val response = data as String
        Log.e("TAG", "用户pv数据统计onResponse~~~~~~~~    $response")
    }

    override fun b(call: f_2, e: Exception, id: Int) {
        Log.e("TAG", "用户pv数据统计Exception~~~~~~~~    ${e.message}")
    }
}
