package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with an image, a switch and several text views.
 */
public final class SettingsRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final Switch toggleSwitch;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * labelView and the toolbar sit between subtitleText and detailText and are not stored, so
     * detailText is the last argument.
     */
    public SettingsRowBinding(LinearLayout rootView, ImageView iconImage, Switch toggleSwitch, TextView titleText, TextView subtitleText, TextView labelView, Toolbar toolbar, TextView detailText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
