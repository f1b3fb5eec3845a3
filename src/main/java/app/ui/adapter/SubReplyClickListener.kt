package app.ui.adapter

import android.view.View
import com.example.businessvideotwo.date.bean.RootCommentData

/** A reply to the shown sub comment goes to the root comment's thread. */
class SubReplyClickListener(val adapter: CommentAdapter, val comment: RootCommentData) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Reads only comment.id, so unlike SubLikeClickListener this works when pinglun is null.
        adapter.listener?.onReplyClicked(comment.id.toString())
    }
}
