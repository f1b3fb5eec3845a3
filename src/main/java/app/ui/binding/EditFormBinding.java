package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

import com.dralero.common_base.view.custom.image.RoundImageView;

/**
 * Binding with a button, three input fields, a round image and a text view.
 */
public final class EditFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button submitButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TextView hintText;

    /**
     * The round image arrives between the second and third inputs and is not stored, so thirdInput
     * is the sixth argument, not the fifth.
     */
    public EditFormBinding(ConstraintLayout rootView, Button submitButton, EditText firstInput, EditText secondInput, RoundImageView roundImage, EditText thirdInput, TextView hintText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_login, null, false);
        return new EditFormBinding((ConstraintLayout) root, root.findViewById(R.id.button_login), root.findViewById(R.id.edit_name),
                root.findViewById(R.id.edit_phone), root.findViewById(R.id.logo), root.findViewById(R.id.sms_code),
                root.findViewById(R.id.tv_send_code));
    }
}
