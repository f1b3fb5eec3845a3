package app.comment.click

import android.content.Context
import app.video.viewmodel.VideoDetailViewModel

/** The horizontal page's comment box: replyId and dialogType are commentId and type. */
class VideoCommentSendDialog(context: Context) : CommentSendDialog(context) {
    var replyId: String?
        get() = commentId
        set(value) {
            commentId = value
        }
    var dialogType: Int
        get() = type
        set(value) {
            type = value
        }

    fun bindViewModel(viewModel: VideoDetailViewModel) {
        this.viewModel = viewModel
        // videoId is read from the view model when bound; later changes there are not seen.
        videoId = viewModel.videoId
    }
}
