/*
 * Logs the user out from the settings screen. The token is blanked both in the AppUtils parameters
 * and in the application cache's preferences. Login then opens with NEW_TASK and CLEAR_TASK, which
 * empties the task so the settings screen is not kept behind it.
 */
package app.callback;

import common.utils.AppUtils;
import android.content.Intent;
import android.view.View;

import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.SetUpActivity;

public final class LogoutClickListener implements View.OnClickListener {

    public final SetUpActivity activity;

    @Override
    public final void onClick(View it) {
        AppUtils.setParam(activity, "token", "");
        EApplication.getInstance().getCacheManager().putPref("token", "");
        Intent i = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
    }

    public LogoutClickListener(SetUpActivity activity) {
        this.activity = activity;
    }

}
