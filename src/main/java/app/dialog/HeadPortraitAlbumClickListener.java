/*
 * Reports the gallery choice to the dialog's callback, then dismisses; the callback must be a
 * HeadPortraitSourceListener, or the cast throws.
 */
package app.dialog;

import android.view.View;

import app.callback.HeadPortraitSourceListener;

public class HeadPortraitAlbumClickListener implements View.OnClickListener{

    public final HeadPortraitDialog dialog;

    public HeadPortraitAlbumClickListener(HeadPortraitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((HeadPortraitSourceListener)this.dialog.callback).onSourceSelected("1");
        this.dialog.dismiss();
    }
}
