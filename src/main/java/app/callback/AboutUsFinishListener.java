/*
 * Closes the about-us screen when the view it is attached to is clicked, by calling finish on the
 * activity passed in.
 */
package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.AboutUsActivity;

public final class AboutUsFinishListener implements View.OnClickListener {

    public final AboutUsActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public AboutUsFinishListener(AboutUsActivity activity) {
        this.activity = activity;
    }

}
