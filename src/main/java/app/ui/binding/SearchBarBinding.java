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
 * Binding with an image, text views and a text input.
 */
public final class SearchBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final EditText inputField;
    public final TextView subtitleText;

    /**
     * titleView and the toolbar are taken but not stored; titleText, the third argument, is the
     * one exposed.
     */
    public SearchBarBinding(LinearLayout rootView, ImageView iconImage, TextView titleText, EditText inputField, TextView subtitleText, TextView titleView, Toolbar toolbar) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.inputField = inputField;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
