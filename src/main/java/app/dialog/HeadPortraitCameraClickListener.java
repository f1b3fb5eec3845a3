/*
 * Reports the camera choice to the dialog's callback, then dismisses the dialog; the callback must
 * be a HeadPortraitSourceListener, or the cast throws.
 */
package app.dialog;

import android.view.View;

import app.callback.HeadPortraitSourceListener;

public class HeadPortraitCameraClickListener implements View.OnClickListener {

    public final HeadPortraitDialog dialog;

    public HeadPortraitCameraClickListener(HeadPortraitDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        ((HeadPortraitSourceListener)this.dialog.callback).onSourceSelected("0");

        this.dialog.dismiss();
    }
}
