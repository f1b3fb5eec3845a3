package app.home.click;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.example.businessvideotwo.ui.activity.MessageActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

public final class MessageOpenListener implements View.OnClickListener {
    public static final MessageOpenListener INSTANCE = new MessageOpenListener();

    @Override
    public final void onClick(View view) {
        // only read the static fields, the values are not used
        int initialPage = FragmentHome.INITIAL_PAGE;
        // The static reads have no effect; only the route navigation below matters.
        int defaultValue = MessageActivity.DEFAULT_VALUE;
        // Opens the screen by its route string, so the path must match the registered route
        // exactly.
        ARouter.getInstance().build("/main/MessageActivity").navigation();
    }
}
