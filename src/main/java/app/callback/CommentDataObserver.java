package app.callback;

import androidx.lifecycle.Observer;

import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.VideoCommentData;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CommentDataObserver implements Observer {

    public final VideoDetailActivity activity;

    @Override
    public final void onChanged(Object it) {
        VideoCommentData temp = (VideoCommentData) it;
        if (temp.getTotal() > 0) {
            List<RootCommentData> comments = temp.getData();
            if (comments != null && activity.getViewModel().getCommentPage() > 1) {
                activity.commentAdapter.getData().addAll(comments);
                activity.commentAdapter.notifyDataSetChanged();
            } else if (comments != null) {
                activity.commentAdapter.setNewData(CollectionsKt.toMutableList(comments));
            }
        }
    }

    public CommentDataObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
