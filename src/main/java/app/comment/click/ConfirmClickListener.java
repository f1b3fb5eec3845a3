/*
 * Reports agreement to the privacy dialog's optional listener, then closes the dialog, mirroring
 * the cancel listener.
 */
package app.comment.click;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public ConfirmClickListener(PrivacyDialog privacyDialog) {
        dialog = privacyDialog;
    }

    @Override
    public final void onClick(View view) {
        PrivacyDialog.PrivacyListener privacyListener = dialog.listener;
        if (privacyListener != null) {
            privacyListener.onAgree();
        }
        // Runs whether or not a listener was set, so the dialog always closes.
        dialog.dismiss();
    }
}
