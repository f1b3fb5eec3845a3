/*
 * Handler for ShareDialog's hy view. It shares with type 0 through ShareDialog.share(), then
 * closes the dialog.
 */
package app.dialog;

import android.view.View;

public class ShareFriendClickListener implements View.OnClickListener{

    public final ShareDialog dialog;



    public ShareFriendClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        ShareDialog.share(dialog,0);
        dialog.dismiss();
    }
}
