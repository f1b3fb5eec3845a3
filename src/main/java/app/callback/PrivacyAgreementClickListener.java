/*
 * Opens the agreement screen by its ARouter path, passing the privacy agreement title and page
 * address as the titleName and content extras.
 */
package app.callback;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PrivacyAgreementClickListener implements View.OnClickListener {

    /**
     * The listener holds no state, so this one shared instance can serve every view.
     */
    public static final PrivacyAgreementClickListener INSTANCE = new PrivacyAgreementClickListener();

    @Override
    public final void onClick(View it) {
        ARouter.getInstance()
                .build("/main/AgreementActivity")
                .withString("titleName", "隐私协议")
                .withString("content", "http://app-server.example/api/user/yinSiXIeYi")
                .navigation();
    }

    public PrivacyAgreementClickListener() {
    }

}
