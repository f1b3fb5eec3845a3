package app.callback;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/** Load-more of the video page: asks for the next page of comments. */
public final class ScrollListener implements OnLoadMoreListener {

    public final VideoDetailActivity activity;

    private int page = 1;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        activity.getViewModel().requestVideoDetail(String.valueOf(page));
        refreshLayout.finishLoadMore();
    }

    public ScrollListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
