package app.ui.adapter

import android.view.View
import com.example.businessvideotwo.date.bean.RootCommentData

/** Likes the sub comment shown under the root comment. */
class SubLikeClickListener(val adapter: CommentAdapter, val comment: RootCommentData) : View.OnClickListener {
    override fun onClick(view: View?) {
        // pinglun must be non-null here; a null sub comment throws NullPointerException.
        adapter.listener?.onLikeClicked(comment.pinglun!!.id.toString())
    }
}
