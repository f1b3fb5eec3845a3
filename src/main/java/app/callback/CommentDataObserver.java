/*
 * Feeds comment data for the video detail screen into the comment adapter. Nothing changes when
 * the total is zero or less, or when the list is null. On pages above 1 the new comments are
 * appended to the adapter's data. On page 1 or lower the adapter gets a fresh copy of the list,
 * which replaces what was shown.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.VideoCommentData;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import java.util.List;

import java.util.ArrayList;

public final class CommentDataObserver implements Observer {

    public final VideoDetailActivity activity;

    @Override
    public final void onChanged(Object it) {
        VideoCommentData commentData = (VideoCommentData) it;
        if (commentData.getTotal() > 0) {
            List<RootCommentData> comments = commentData.getData();
            if (comments != null && activity.getViewModel().getCommentPage() > 1) {
                activity.commentAdapter.getData().addAll(comments);
                activity.commentAdapter.notifyDataSetChanged();
            } else if (comments != null) {
                activity.commentAdapter.setNewData(new ArrayList<>(comments));
            }
        }
    }

    public CommentDataObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
