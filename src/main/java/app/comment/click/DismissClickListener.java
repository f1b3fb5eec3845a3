/*
 * Closes the held simple dialog whenever the attached view is clicked; the clicked view argument
 * is not used.
 */
package app.comment.click;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SimpleDialog dialog;

    public DismissClickListener(SimpleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
