package app.callback;

import android.content.Intent;
import android.view.View;

import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.SetUpActivity;

public final class LogoutClickListener implements View.OnClickListener {

    public final SetUpActivity activity;

    @Override
    public final void onClick(View it) {
        e.a.z.f0(activity, "token", "");
        EApplication.getInstance().getCacheManager().put("token", "");
        Intent i = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
    }

    public LogoutClickListener(SetUpActivity activity) {
        this.activity = activity;
    }

}
