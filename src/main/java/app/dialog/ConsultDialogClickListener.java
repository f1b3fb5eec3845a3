/*
 * Click handler for the consulting dialog's "open" view. It finishes the activity held by the
 * dialog's callback, then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import app.callback.ConsultCallback;

public class ConsultDialogClickListener implements View.OnClickListener{

    public final ConsultingDialog dialog;

    public ConsultDialogClickListener(ConsultingDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        ((ConsultCallback)this.dialog.callback).activity.finish();
        dialog.dismiss();
    }
}
