/*
 * Reports a disagreement to the privacy dialog's optional listener, then closes that dialog.
 */
package app.comment.click;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final PrivacyDialog dialog;

    public CancelClickListener(PrivacyDialog privacyDialog) {
        dialog = privacyDialog;
    }

    @Override
    public final void onClick(View view) {
        PrivacyDialog.PrivacyListener privacyListener = dialog.listener;
        if (privacyListener != null) {
            privacyListener.onDisagree();
        }
        // Dismissal runs even when no listener is set, so the dialog always closes.
        dialog.dismiss();
    }
}
