/*
 * Delete handler for RenewDialog. It passes "0" to the callback's onRenewSelected, then dismisses;
 * callback must be a RenewCallback.
 */
package app.dialog;

import android.view.View;

import app.callback.RenewCallback;

public class RenewDeleteClickListener implements View.OnClickListener{

    public final RenewDialog dialog;

    public RenewDeleteClickListener(RenewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((RenewCallback)this.dialog.callback).onRenewSelected("0");

        dialog.dismiss();
    }
}
