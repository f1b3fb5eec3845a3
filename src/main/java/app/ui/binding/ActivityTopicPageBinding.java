/*
 * Keeps the root, the back image and a second image; the title and toolbar arguments are accepted
 * and dropped. The class has no inflate or bind method, so callers must find the views themselves
 * and pass them in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with two images, a text view and a toolbar.
 */
public final class ActivityTopicPageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final ImageView img;

    public ActivityTopicPageBinding(LinearLayout rootView, ImageView back, ImageView img, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.img = img;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
