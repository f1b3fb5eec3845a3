package app.comment.click;

import android.view.View;

import h.a.g0;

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
        g0 dispatchers = g0.a;
        f.m.a.a.T(f.m.a.a.a(h.a.u1.l_2.c), null, null, new AliPayCoroutine(payDialog, null), 3, null);
    }
}
