package app.callback;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.comment.click.AgeConfirmDialog;
import app.comment.click.PayDialog;
import app.business.video.ui.viewmodel.RequestDefaultBlock;
import app.video.viewmodel.VideoDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AgeSelectListener implements AgeConfirmDialog.OnAgeSelectedListener {

    public final VideoDetailActivity videoDetailActivity;

    public final AgeConfirmDialog dialog;

    @Override
    public final void onAgeSelected(String age) {
        videoDetailActivity.getViewModel().setPagerTag(age);
        if (Intrinsics.areEqual(dialog.getAge(), age)) {
            VideoDetailViewModel viewModel = videoDetailActivity.getViewModel();
            f.m.a.a.T(c.j.b.f_2.E(viewModel), null, null, new RequestDefaultBlock(viewModel, null), 3, null);
        }
        dialog.dismiss();
        if (videoDetailActivity.getViewModel().isPaid()) {
            PayDialog payDialog = new PayDialog(videoDetailActivity, videoDetailActivity);
            payDialog.setAmount(Integer.parseInt(videoDetailActivity.getViewModel().getVideoId()));
            payDialog.setOrderId(videoDetailActivity.getViewModel().getPagerTag());
            payDialog.setListener(videoDetailActivity);
            payDialog.show();
        } else {
            videoDetailActivity.joinRequest(videoDetailActivity.getViewModel().getVideoId(), videoDetailActivity.getViewModel().getPagerTag());
        }
    }

    public AgeSelectListener(VideoDetailActivity videoDetailActivity, AgeConfirmDialog dialog) {
        this.videoDetailActivity = videoDetailActivity;
        this.dialog = dialog;
    }

}
