/*
 * Holds typed references to the views of activity_set_name. inflate builds the layout with no
 * parent, finds six children by id and passes them with the root to the constructor. The
 * constructor stores five of its seven arguments as public fields. The field inputField comes from
 * the name_edit id.
 */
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
public final class ActivitySetNameBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final TextView hint;
    public final EditText inputField;
    public final TextView save;

    /**
     * title and the toolbar are taken but not stored; hint, the third argument, is the
     * one exposed.
     */
    public ActivitySetNameBinding(LinearLayout rootView, ImageView back, TextView hint, EditText inputField, TextView save, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.hint = hint;
        this.inputField = inputField;
        this.save = save;
    }

    public static ActivitySetNameBinding inflate(LayoutInflater inflater) {
        // A null parent means the root is not attached anywhere, so the caller has to make it the
        // content view or add it to a parent before anything is shown.
        View root = inflater.inflate(R.layout.activity_set_name, null, false);
        // The LinearLayout cast fails if the layout's root is another type, and any id the layout
        // lacks becomes a null field.
        return new ActivitySetNameBinding((LinearLayout) root, root.findViewById(R.id.back), root.findViewById(R.id.hint), root.findViewById(R.id.name_edit), root.findViewById(R.id.save), root.findViewById(R.id.title), root.findViewById(R.id.toolbar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
