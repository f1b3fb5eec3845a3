/*
 * Finishes the activity passed in on every click, so any view given this listener closes its page.
 */
package app.callback;

import android.app.Activity;
import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
