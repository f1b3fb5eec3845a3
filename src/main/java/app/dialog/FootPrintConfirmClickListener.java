/*
 * Confirm-button handler for FootPrintDialog. It reports "1" through the dialog's
 * FootPrintCallback, then dismisses; the caller must set callback to a FootPrintCallback before
 * the tap.
 */
package app.dialog;

import android.view.View;

import com.example.businessvideotwo.ui.activity.FootPrintCallback;

public class FootPrintConfirmClickListener implements View.OnClickListener{

    public final FootPrintDialog dialog;

    public FootPrintConfirmClickListener(FootPrintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        ((FootPrintCallback)this.dialog.callback).onSelected("1");

        dialog.dismiss();
    }
}
