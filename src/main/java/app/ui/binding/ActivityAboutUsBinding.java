/*
 * Inflates the about-us layout and exposes the version label, the back image and two text views;
 * inflate builds the view tree and passes the looked-up views to the constructor, which keeps five
 * references including the root. findViewById results are not checked, so an id absent from the
 * layout leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dralero.common_base.view.custom.image.RoundImageView;
import com.example.xiangxue.R;

/**
 * Binding rooted at a LinearLayout with a toolbar, an image and several text views.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView appversioncode;
    public final ImageView back;
    public final TextView yhxy;
    public final TextView ysxy;

    /**
     * Takes eleven arguments but stores only five; the round image, four text views and toolbar
     * are dropped, which is why inflate can pass null for them.
     */
    public ActivityAboutUsBinding(LinearLayout rootView, TextView appversioncode, ImageView back, RoundImageView roundImage, TextView textOne, TextView textTwo, TextView textThree, Toolbar toolbar, TextView textFour, TextView yhxy, TextView ysxy) {
        this.rootView = rootView;
        this.appversioncode = appversioncode;
        this.back = back;
        this.yhxy = yhxy;
        this.ysxy = ysxy;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout_* attributes from the XML are not applied until
        // a caller attaches it to a container.
        View root = inflater.inflate(R.layout.activity_about_us, null, false);
        return new ActivityAboutUsBinding((LinearLayout) root, root.findViewById(R.id.appversioncode), root.findViewById(R.id.back), null, null, null, null, null, null, root.findViewById(R.id.yhxy), root.findViewById(R.id.ysxy));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
