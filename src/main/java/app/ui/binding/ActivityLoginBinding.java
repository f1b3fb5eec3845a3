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
public final class ActivityLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button submitButton;
    public final EditText editName;
    public final EditText editPhone;
    public final EditText smsCode;
    public final TextView tvSendCode;

    /**
     * The round image arrives between the second and third inputs and is not stored, so smsCode
     * is the sixth argument, not the fifth.
     */
    public ActivityLoginBinding(ConstraintLayout rootView, Button submitButton, EditText editName, EditText editPhone, RoundImageView logo, EditText smsCode, TextView tvSendCode) {
        // Any argument may be null when its id is missing; the constructor does not check.
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.editName = editName;
        this.editPhone = editPhone;
        this.smsCode = smsCode;
        this.tvSendCode = tvSendCode;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout_ attributes are ignored; the root must be a
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_login, null, false);
        // submitButton is read from R.id.button_login, and R.id.logo is looked up only to fill the
        // unused slot.
        return new ActivityLoginBinding((ConstraintLayout) root, root.findViewById(R.id.button_login), root.findViewById(R.id.edit_name),
                root.findViewById(R.id.edit_phone), root.findViewById(R.id.logo), root.findViewById(R.id.sms_code),
                root.findViewById(R.id.tv_send_code));
    }
}
