/*
 * Opens the agreement screen by its ARouter path, passing the user agreement title and page
 * address as the titleName and content extras.
 */
package app.callback;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class UserAgreementClickListener implements View.OnClickListener {

    /**
     * The listener is stateless, so one shared instance serves every view.
     */
    public static final UserAgreementClickListener INSTANCE = new UserAgreementClickListener();

    @Override
    public final void onClick(View it) {
        ARouter.getInstance()
                .build("/main/AgreementActivity")
                .withString("titleName", "用户协议")
                .withString("content", "http://app-server.example/api/user/userXIeYi")
                .navigation();
    }

    public UserAgreementClickListener() {
    }

}
