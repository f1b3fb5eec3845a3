package app.callback;

import android.app.Activity;

import app.dialog.ConsultingDialog;

/** Lets the consulting dialog close the page it was opened from. */
public final class ConsultCallback implements ConsultingDialog.ConsultingDialogCallback {

    public final Activity activity;

    /**
     * Pass the page that opened the dialog; that is the page closed.
     */
    public ConsultCallback(Activity activity) {
        this.activity = activity;
    }

}
