/*
 * Handler for ShareDialog's delete image. It closes the dialog without calling share().
 */
package app.dialog;

import android.view.View;

public class ShareCloseClickListener implements View.OnClickListener{

    public final ShareDialog dialog;



    public ShareCloseClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
