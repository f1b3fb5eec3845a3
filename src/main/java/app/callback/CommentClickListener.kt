package app.callback

import android.view.View
import app.comment.click.VideoCommentSendDialog
import com.example.businessvideotwo.ui.activity.VideoDetailActivity

/** "Write a comment" opens the comment dialog for a new comment on the video (type 0). */
class CommentClickListener(val activity: VideoDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = VideoCommentSendDialog(activity)
        dialog.dialogType = 0
        // Must run before show: it supplies videoId and the callback the send reports to.
        dialog.bindViewModel(activity.viewModel)
        dialog.show(activity.supportFragmentManager, "")
    }
}
