package app.comment.click;

import android.view.View;

import kotlinx.coroutines.Dispatchers;

/**
 * Despite the name, a click starts AliPayCoroutine for the dialog, not a settings view.
 */
public final class ViewSettingsClickListener implements View.OnClickListener {
    public final PayDialog dialog;

    public ViewSettingsClickListener(PayDialog payDialog) {
        dialog = payDialog;
    }

    @Override
    public final void onClick(View view) {
        PayDialog payDialog = dialog;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        AliPayCoroutineKt.aliPayCoroutine(payDialog);
    }
}
