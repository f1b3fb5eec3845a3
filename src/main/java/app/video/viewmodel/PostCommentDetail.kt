/*
 * Loads one page of replies to a comment with the stored token. Only a code of 200 with a non-null
 * list2 is published, to subCommentLiveData. Any other code, or an exception, leaves it unchanged.
 */
package app.video.viewmodel

import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.repository.ApiRepository

class PostCommentDetail(
    private val commentId: String,
    private val page: String,
    private val viewModel: VideoDetailViewModel
) {
    suspend fun execute() {
        try {
            val token = EApplication.getInstance().preferences.getPref("token", "") as String
            
            val data = ApiRepository.getCommentDetail(
                token, 
                commentId = commentId, 
                page = page
            )
            
            // Unlike the like and collect actions, a -1 code does not force a logout here.
            if (data.code == 200) {
                data.list2?.let {
                    viewModel.subCommentLiveData.value = it
                }
            }
        } catch (e: Exception) {
        }
    }
}
