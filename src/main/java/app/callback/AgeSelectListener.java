/*
 * Reacts to an age picked in the video detail screen's age dialog. The age is stored as the view
 * model's pager tag, default data is requested when the age equals the dialog's own age, and the
 * dialog closes. A paid video then opens a pay dialog; otherwise a join request is sent for the
 * video.
 */
package app.callback;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.comment.click.AgeConfirmDialog;
import app.comment.click.PayDialog;
import java.util.Objects;

public final class AgeSelectListener implements AgeConfirmDialog.OnAgeSelectedListener {

    public final VideoDetailActivity videoDetailActivity;

    public final AgeConfirmDialog dialog;

    @Override
    public final void onAgeSelected(String age) {
        videoDetailActivity.getViewModel().setPagerTag(age);
        if (Objects.equals(dialog.getAge(), age)) {
            videoDetailActivity.getViewModel().requestDefault();
        }
        dialog.dismiss();
        if (videoDetailActivity.getViewModel().isPaid()) {
            PayDialog payDialog = new PayDialog(videoDetailActivity, videoDetailActivity);
            // Integer.parseInt throws NumberFormatException unless the video id is a decimal
            // integer string.
            payDialog.setAmount(Integer.parseInt(videoDetailActivity.getViewModel().getVideoId()));
            payDialog.setOrderId(videoDetailActivity.getViewModel().getPagerTag());
            payDialog.setListener(videoDetailActivity);
            payDialog.show();
        } else {
            // The pager tag read here is the age set at the top of this method.
            videoDetailActivity.joinRequest(videoDetailActivity.getViewModel().getVideoId(), videoDetailActivity.getViewModel().getPagerTag());
        }
    }

    public AgeSelectListener(VideoDetailActivity videoDetailActivity, AgeConfirmDialog dialog) {
        this.videoDetailActivity = videoDetailActivity;
        this.dialog = dialog;
    }

}
