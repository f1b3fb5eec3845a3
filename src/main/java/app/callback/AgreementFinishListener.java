/*
 * Closes the agreement screen when the view it is attached to is clicked, by calling finish on the
 * activity it was built with.
 */
package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.AgreementActivity;

public final class AgreementFinishListener implements View.OnClickListener {

    public final AgreementActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public AgreementFinishListener(AgreementActivity activity) {
        this.activity = activity;
    }

}
