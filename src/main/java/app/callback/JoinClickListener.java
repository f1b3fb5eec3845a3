/*
 * Handles the apply button on the video page, choosing by the view model's applied state.
 */
package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.business.video.ui.dialog.ApplyDialog;

/** "Apply": asks the age first; once applied, shows the application instead. */
public final class JoinClickListener implements View.OnClickListener {

    public final VideoDetailActivity activity;

    @Override
    public final void onClick(View it) {
        // Until the video detail has loaded, the click does nothing; the else pairs with the inner
        // if, so a loaded and applied video shows ApplyDialog.
        if (activity.getViewModel().getVideoDetailLiveData().getValue() != null)
            if (!activity.getViewModel().isApplied()) activity.showAgeDialog();
            else new ApplyDialog(activity).show();
    }

    public JoinClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
