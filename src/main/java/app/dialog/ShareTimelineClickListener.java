/*
 * Handler for ShareDialog's pqy view. It shares with type 1 through ShareDialog.share(), then
 * closes the dialog.
 */
package app.dialog;

import android.view.View;

public class ShareTimelineClickListener implements View.OnClickListener{

    public final ShareDialog dialog;



    public ShareTimelineClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        ShareDialog.share(dialog,1);
        dialog.dismiss();
    }
}
