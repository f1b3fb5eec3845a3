/*
 * Hands the dialog to aliPayCoroutine on every click; the listener holds nothing but that dialog.
 */
package app.comment.click;

import android.view.View;

/**
 * A click starts AliPayCoroutine for the dialog.
 */
public final class AliPayClickListener implements View.OnClickListener {
    public final PayDialog dialog;

    public AliPayClickListener(PayDialog payDialog) {
        dialog = payDialog;
    }

    @Override
    public final void onClick(View view) {
        AliPayCoroutineKt.aliPayCoroutine(dialog);
    }
}
