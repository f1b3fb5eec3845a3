/*
 * Hands the dialog to wechatPayCoroutine on every click; the listener holds nothing but that
 * dialog.
 */
package app.comment.click;

import android.view.View;

/**
 * A click starts WechatPayCoroutine for the dialog.
 */
public final class WechatPayClickListener implements View.OnClickListener {
    public final PayDialog dialog;

    public WechatPayClickListener(PayDialog payDialog) {
        dialog = payDialog;
    }

    @Override
    public final void onClick(View view) {
        WechatPayCoroutineKt.wechatPayCoroutine(dialog);
    }
}
