/*
 * Inflates the comment-send dialog layout and exposes the cancel and send text views and the input
 * field. The tool-bar LinearLayout is looked up and passed in but not stored.
 */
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
public final class DialogCommentSendBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView commentCancel;
    public final EditText inputField;
    public final TextView send;

    public DialogCommentSendBinding(LinearLayout rootView, TextView commentCancel, EditText inputField, TextView send, LinearLayout toolBar) {
        this.rootView = rootView;
        this.commentCancel = commentCancel;
        this.inputField = inputField;
        this.send = send;
    }

    @NonNull
    public static DialogCommentSendBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_comment_send, null, false);
        // The input is found under id edit_input and stored as inputField. commentCancel and send
        // are both TextView, so only their argument order keeps cancel and send apart; a missing
        // id yields a null field.
        return new DialogCommentSendBinding((LinearLayout) root, (TextView) root.findViewById(R.id.comment_cancel), (EditText) root.findViewById(R.id.edit_input),
                (TextView) root.findViewById(R.id.send), (LinearLayout) root.findViewById(R.id.tool_bar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
