package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

/**
 * Binding with an input field, two text views and a linear layout.
 */
public final class CommentInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView labelOne;
    public final EditText inputField;
    public final TextView labelTwo;

    /**
     * The trailing linear layout is accepted and not stored; the input field sits between the two
     * labels.
     */
    public CommentInputBinding(LinearLayout rootView, TextView labelOne, EditText inputField, TextView labelTwo, LinearLayout linearLayout) {
        this.rootView = rootView;
        this.labelOne = labelOne;
        this.inputField = inputField;
        this.labelTwo = labelTwo;
    }

    @NonNull
    public static CommentInputBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_comment_send, null, false);
        return new CommentInputBinding((LinearLayout) root, (TextView) root.findViewById(R.id.comment_cancel), (EditText) root.findViewById(R.id.edit_input),
                (TextView) root.findViewById(R.id.send), (LinearLayout) root.findViewById(R.id.tool_bar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
