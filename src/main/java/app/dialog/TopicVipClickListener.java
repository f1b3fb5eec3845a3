/*
 * Handler for TopicPageDialog's open view. It takes the activity from the dialog's
 * TopicPageCallback, calls VipActivity.open(), finishes that activity and then dismisses the
 * dialog.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.callback.TopicPageCallback;
import com.example.businessvideotwo.ui.activity.VipActivity;

public class TopicVipClickListener implements View.OnClickListener{

    public final TopicPageDialog dialog;

    public TopicVipClickListener(TopicPageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        Activity activity = ((TopicPageCallback) dialog.callback).activity;

        if (!"1".equals("")) {
            VipActivity.open();
            activity.finish();
        }

        dialog.dismiss();
    }
}
