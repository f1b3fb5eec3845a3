package app.comment.click;

import android.view.View;

import h.a.g0;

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
        g0 dispatchers = g0.a;
        // Launches the payment coroutine without blocking the click; repeated clicks launch
        // repeated coroutines.
        f.m.a.a.T(f.m.a.a.a(h.a.u1.l_2.c), null, null, new WechatPayCoroutine(payDialog, null), 3, null);
    }
}
