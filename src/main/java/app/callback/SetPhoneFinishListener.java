/*
 * Closes the set-phone screen when the view it is attached to is clicked, by calling finish on the
 * activity it holds.
 */
package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

public final class SetPhoneFinishListener implements View.OnClickListener {

    public final SetPhoneActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public SetPhoneFinishListener(SetPhoneActivity activity) {
        this.activity = activity;
    }

}
