/*
 * Puts each new comment list into the activity's comment adapter and writes the list's total into
 * the count label.
 */
package com.example.businessvideotwo.ui.activity

import androidx.lifecycle.Observer
import com.example.businessvideotwo.date.bean.VideoCommentData

/** Lists the comments and shows their number. */
class ObserveCommentListener(val activity: VideoDetailVerActivity) : Observer<VideoCommentData> {
    override fun onChanged(comments: VideoCommentData) {
        activity.commentAdapter.setNewData(comments.data)
        activity.binding.tvCommentNumber.text = comments.total.toString()
    }
}
