/*
 * Holds what a send needs: the target ids, the type, and the view model that hears the result.
 */
package app.comment.click

import android.content.Context
import app.base.ui.BaseBindingDialog
import app.ui.binding.DialogCommentSendBinding
import app.video.viewmodel.VideoDetailViewModel

/** Comment input: type 1 replies to commentId, any other type comments on videoId. */
open class CommentSendDialog(context: Context) :
    BaseBindingDialog<DialogCommentSendBinding>(DialogCommentSendBinding::inflate, context) {
    var commentId: String? = null
    var videoId: String? = null
    var type = 0
    var viewModel: VideoDetailViewModel? = null
    /**
     * Reads viewModel each time, so it is null until a view model is set; VideoDetailViewModel is
     * itself the callback.
     */
    val callback: CommentSendCallback? get() = viewModel

    override fun initView() {
        getBinding().send.setOnClickListener(CommentSendListener(this))
    }

    interface CommentSendCallback {
        fun onSendSuccess()

        fun onSendError()
    }
}
