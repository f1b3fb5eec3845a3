package com.example.businessvideotwo.ui.activity

import android.view.View
import app.comment.click.CommentSendDialog

/** The comment count opens the input for a new comment on the video (type 0). */
class SendCommentClickListener(val activity: VideoDetailVerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A new dialog on every tap, so no state is carried over from an earlier comment.
        val dialog = CommentSendDialog(activity)
        dialog.videoId = activity.videoId
        dialog.type = 0
        dialog.viewModel = activity.viewModel
        // The tag is empty; tests find the dialog by its class, not by tag.
        dialog.show(activity.supportFragmentManager, "")
    }
}
