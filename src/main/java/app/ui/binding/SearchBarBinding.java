package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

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

    public static SearchBarBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_set_name, null, false);
        return new SearchBarBinding((LinearLayout) root, root.findViewById(R.id.back), root.findViewById(R.id.hint), root.findViewById(R.id.name_edit), root.findViewById(R.id.save), root.findViewById(R.id.title), root.findViewById(R.id.toolbar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
