/*
 * Sends a like for one comment and acts on the result code. On 200 it reloads the whole video
 * detail, so the new like state comes from the server, and shows the server message. On -1 it
 * forces a logout, and on any other code it only shows the message.
 */
package app.video.viewmodel

import android.app.Application
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.repository.ApiRepository
import app.common.base.util.ToastUtil

class PostCommentLike(
    private val likeTargetId: Int,
    private val viewModel: VideoDetailViewModel
) {
    suspend fun execute() {
        try {
            val token = EApplication.getInstance().preferences.getPref("token", "") as String
            
            val response = ApiRepository.likeComment(token, likeTargetId.toString())
            
            when (response.code) {
                200 -> {
                    viewModel.requestVideoDetail()
                    ToastUtil.show(viewModel.getApplication<Application>(), "${response.msg}")
                }
                -1 -> viewModel.forceLogout()
                else -> ToastUtil.show(viewModel.getApplication<Application>(), "${response.msg}")
            }
        } catch (e: Exception) {
        }
    }
}
