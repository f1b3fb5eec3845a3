package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

/** The comment icon selects the comments tab, which scrolls the page to the comments. */
public final class CommentBtnListener implements View.OnClickListener {

    public final VideoDetailActivity activity;

    @Override
    public final void onClick(View it) {
        // Index 1 must stay the comments tab; getTabAt returns null when the layout has fewer
        // tabs.
        activity.getBinding().tabLayout.getTabAt(1).select();
    }

    public CommentBtnListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
