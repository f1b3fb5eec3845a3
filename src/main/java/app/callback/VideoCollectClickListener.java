/*
 * A tap on the collect control of the video detail screen hands the work to the view model's
 * videoCollection call.
 */
package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

public final class VideoCollectClickListener implements View.OnClickListener {

    public final VideoDetailActivity activity;

    @Override
    public final void onClick(View it) {
        activity.getViewModel().videoCollection();
    }

    public VideoCollectClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
