/*
 * Closes the held comment dialog on any click of the view it is attached to, ignoring that view.
 */
package app.comment.click;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final CommentDialog dialog;

    public DialogDismissClickListener(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
