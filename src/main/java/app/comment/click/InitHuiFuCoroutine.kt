/*
 * Sends the text typed into a CommentSendDialog to the server. With type 1 it replies to commentId
 * through replyComment; otherwise it comments on videoId through postComment, both with the saved
 * token. A code of 200 counts as success. A null id, a null response, any other code or an
 * exception dismisses the dialog and calls onSendError.
 */
package app.comment.click

import android.util.Log
import com.example.businessvideotwo.repository.ApiRepository
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.net.ApiService

/**
 * Suspends, so it must be called from a coroutine; callback may be null, and then only the dismiss
 * happens.
 */
internal suspend fun CommentSendDialog.initHuiFuCoroutine(input: String) {
    //往网络上发送数据进行评论
    //获得token信息
    try {
        var response: ApiService.OldPostResponse<String>? = null
        val token =
            EApplication.getInstance().preferences.getPref("token", "") as String
        //如果是1的话
        if (type == 1) {
            //回复之前的评论
            response = this.commentId?.let {
                ApiRepository
                    .replyComment(token, it, input, "")
            }
            //如果返回的码是200 则成功
            if (null != response && response.code == 200) {
                // On this path the callback runs before dismiss; the video path below dismisses
                // first.
                callback?.onSendSuccess()
                this.dismiss()
            } else {
                this.dismiss()
                callback?.onSendError()
            }
        } else {
            Log.d(
                "CommentSend",
                "the params is  " + token + "  " + this.videoId + "  " + input + " "
            )
            //这里是回复视频
            response = this.videoId?.let {
                ApiRepository
                    .postComment(token, it, input, "")
            }
            //如果请求成功的话
            if (response != null && response.code == 200) {
                this.dismiss()
                callback?.onSendSuccess()
            } else {
                Log.d("CommentSend", "the error code is " + response?.code)
                response?.msg?.let {
                    Log.d("CommentSend", "the error msg is " + it)
                }
                this.dismiss()
                callback?.onSendError()
            }
        }
    } catch (e: Exception) {
        // Network and cast failures land here; the message is logged only when it is non-null.
        e.message?.let {
            Log.d("CommentSend", "the error msg is " + it)
        }
        this.dismiss()
        callback?.onSendError()
    }
}
