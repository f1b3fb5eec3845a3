/*
 * Handles a tap on the consult control of the video detail screen. It first launches PostFlowChart
 * without waiting for it. If video details have loaded, a user who has not applied sees the age
 * dialog and one who has sees the apply dialog.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

import app.business.video.ui.dialog.ApplyDialog;
import app.video.viewmodel.PostFlowChart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VideoConsultClickListener implements View.OnClickListener {

    public final VideoDetailActivity activity;

    @Override
    public final void onClick(View it) {
        // launch returns at once, and the coroutine is tied to the view model's scope, so it is
        // cancelled when that view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PostFlowChart().execute(cont));
        if (activity.getViewModel().getVideoDetailLiveData().getValue() != null)
            if (!activity.getViewModel().isApplied()) activity.showAgeDialog();
            else new ApplyDialog(activity).show();
    }

    public VideoConsultClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

}
