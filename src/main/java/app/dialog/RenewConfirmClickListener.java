/*
 * Confirm handler for RenewDialog. It passes "1" to the callback's onRenewSelected, then
 * dismisses; callback must be a RenewCallback.
 */
package app.dialog;

import android.view.View;

import app.callback.RenewCallback;

public class RenewConfirmClickListener implements View.OnClickListener{

    public final RenewDialog dialog;

    public RenewConfirmClickListener(RenewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        ((RenewCallback)this.dialog.callback).onRenewSelected("1");
        dialog.dismiss();
    }
}
