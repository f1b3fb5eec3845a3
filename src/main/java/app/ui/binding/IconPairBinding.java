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
public final class IconPairBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;

    /**
     * The text view and toolbar are accepted but not stored; only the root and both icons are
     * kept.
     */
    public IconPairBinding(LinearLayout rootView, ImageView firstIcon, ImageView secondIcon, TextView labelView, Toolbar toolbar) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
