/*
 * Cancel-button handler for FootPrintDialog. It reports an empty selection through the dialog's
 * FootPrintCallback, then dismisses; callback must already hold a FootPrintCallback.
 */
package app.dialog;

import android.view.View;

import com.example.businessvideotwo.ui.activity.FootPrintCallback;

public class FootPrintCancelClickListener implements View.OnClickListener{

    public final FootPrintDialog dialog;

    public FootPrintCancelClickListener(FootPrintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        ((FootPrintCallback)this.dialog.callback).onSelected("");

        dialog.dismiss();
    }
}
