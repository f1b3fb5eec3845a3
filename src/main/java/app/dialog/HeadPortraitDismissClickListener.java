/*
 * Handler for the third view of HeadPortraitDialog. It only dismisses the dialog and never touches
 * its callback.
 */
package app.dialog;

import android.view.View;

public class HeadPortraitDismissClickListener implements View.OnClickListener{

    public final HeadPortraitDialog dialog;

    public HeadPortraitDismissClickListener(HeadPortraitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
