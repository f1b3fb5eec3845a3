/*
 * On each click, navigates through ARouter to the route at the message core path; the header
 * holder passed in is not kept.
 */
package app.home.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.example.businessvideotwo.ui.fragment.FragmentHome.HeaderHolder;

public class MessageCoreOpenListener implements View.OnClickListener {
    public MessageCoreOpenListener(HeaderHolder headerHolder) {
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/main/MessageCoreActivity").navigation();
    }
}
