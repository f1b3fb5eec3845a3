/*
 * A single shared, stateless listener that navigates through ARouter to the message activity route
 * on every click.
 */
package app.home.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class MessageOpenListener implements View.OnClickListener {
    public static final MessageOpenListener INSTANCE = new MessageOpenListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/main/MessageActivity").navigation();
    }
}
