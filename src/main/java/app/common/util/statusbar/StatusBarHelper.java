package app.common.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** Draws the layout under a transparent status bar with dark icons; a statusBar view in the layout keeps its place. */
public class StatusBarHelper {

    public static void setupStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN draws the layout under the bar, LAYOUT_STABLE keeps insets steady, and
        // LIGHT_STATUS_BAR darkens the icons.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
