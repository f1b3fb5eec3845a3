package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.video.viewmodel.VideoDetailViewModel;

public final class VideoCollectClickListener implements View.OnClickListener {

    public final VideoDetailActivity activity;

    @Override
    public final void onClick(View it) {
        VideoDetailViewModel viewModel = activity.getViewModel();
        viewModel.videoCollection();
    }

    public VideoCollectClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
