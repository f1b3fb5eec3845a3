package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Simple form binding with two inputs and descriptive text.
 */
public final class InputFormBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * titleView and the toolbar are accepted and dropped; the exposed titleText is the fifth
     * argument, not titleView.
     */
    public InputFormBinding(LinearLayout rootView, ImageView iconImage, EditText firstInput, EditText secondInput, TextView titleText, TextView subtitleText, TextView titleView, Toolbar toolbar) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
