/*
 * Handler for the close image of RegisteredInfoDialog. Dismissing goes through the overridden
 * dismiss(), which also resets RegisteredInfoDialog.shownFlag to 0.
 */
package app.dialog;

import android.view.View;

public class RegisteredInfoCloseClickListener implements View.OnClickListener{

    public final RegisteredInfoDialog dialog;

    public RegisteredInfoCloseClickListener(RegisteredInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
