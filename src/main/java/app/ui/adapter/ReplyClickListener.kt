/*
 * Sends a click to CommentAdapter's listener as onReplyClicked, with the comment id as a string; a
 * null listener makes it a no-op.
 */
package app.ui.adapter

import android.view.View
import com.example.businessvideotwo.date.bean.RootCommentData

class ReplyClickListener(val adapter: CommentAdapter, val comment: RootCommentData) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener?.onReplyClicked(comment.id.toString())
    }
}
