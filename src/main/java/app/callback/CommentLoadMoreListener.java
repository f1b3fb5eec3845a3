package app.callback;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/** Load-more of the video page: asks for the page of comments after the one shown last. */
public final class CommentLoadMoreListener implements OnLoadMoreListener {

    public final VideoDetailActivity activity;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page numbers go as strings; after page 2 this asks for 3, reading commentPage from the
        // view model.
        activity.getViewModel().requestVideoDetail(String.valueOf(activity.getViewModel().getCommentPage() + 1));
        // The load-more spinner stops straight away, not when the page arrives.
        refreshLayout.finishLoadMore();
    }

    public CommentLoadMoreListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
