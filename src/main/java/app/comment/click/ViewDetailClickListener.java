package app.comment.click;

import android.view.View;

import kotlinx.coroutines.Dispatchers;

/**
 * Despite the name, a click starts WechatPayCoroutine for the dialog, not a detail view.
 */
public final class ViewDetailClickListener implements View.OnClickListener {
    public final PayDialog dialog;

    public ViewDetailClickListener(PayDialog payDialog) {
        dialog = payDialog;
    }

    @Override
    public final void onClick(View view) {
        PayDialog payDialog = dialog;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Launches the payment coroutine without blocking the click; repeated clicks launch
        // repeated coroutines.
        WechatPayCoroutineKt.wechatPayCoroutine(payDialog);
    }
}
