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
public final class ActivitySetPhoneBinding implements ViewBinding {
    /**
     * This class has no inflate, so the caller looks up each view and passes them in the order
     * below.
     */
    public final LinearLayout rootView;
    public final ImageView back;
    public final EditText editText;
    public final EditText editTextCode;
    /**
     * submitText, textCode and title are all TextViews, so argument order alone maps them.
     */
    public final TextView submitText;
    public final TextView textCode;

    /**
     * title and the toolbar are accepted and dropped; the exposed submitText is the fifth
     * argument, not title.
     */
    public ActivitySetPhoneBinding(LinearLayout rootView, ImageView back, EditText editText, EditText editTextCode, TextView submitText, TextView textCode, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.editText = editText;
        this.editTextCode = editTextCode;
        this.submitText = submitText;
        this.textCode = textCode;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
