package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.video.viewmodel.VideoDetailViewModel;

public final class VideoDetailLoadClickListener implements View.OnClickListener {

    public final VideoDetailActivity activity;

    @Override
    public final void onClick(View it) {
        VideoDetailViewModel viewModel = activity.getViewModel();
        viewModel.videoCollection();
    }

    public VideoDetailLoadClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
