package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.business.video.ui.dialog.ApplyDialog;
import app.video.viewmodel.PostFlowChart;
import app.video.viewmodel.VideoDetailViewModel;

public final class VideoDetailCommentClickListener implements View.OnClickListener {

    public final VideoDetailActivity activity;

    @Override
    public final void onClick(View it) {
        VideoDetailViewModel viewModel = activity.getViewModel();
        f.m.a.a.T(c.j.b.f_2.E(viewModel), null, null, new PostFlowChart(null), 3, null);
        if (activity.getViewModel().getVideoDetailLiveData().getValue() != null)
            if (!activity.getViewModel().isApplied()) activity.showAgeDialog();
            else new ApplyDialog(activity).show();
    }

    public VideoDetailCommentClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
