/*
 * Shows two age answers built from minAge and passes the tapped label's text to the listener.
 * setMinAge and setListener must be called before the dialog is first shown, since onCreate reads
 * minAge once and the taps call the listener without a check.
 */
package app.comment.click;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.example.xiangxue.R;

/** Asks whether the user is under the video's minimum age (18 unless the video names one). */
public class AgeConfirmDialog extends Dialog {

    public interface OnAgeSelectedListener {
        void onAgeSelected(String age);
    }

    private OnAgeSelectedListener listener;
    private int minAge = 18;

    public AgeConfirmDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
    }

    public void setMinAge(Integer minAge) {
        // A null age keeps the current value, 18 by default.
        if (minAge != null) {
            this.minAge = minAge;
        }
    }

    public void setListener(OnAgeSelectedListener listener) {
        this.listener = listener;
    }

    /** The under-age answer. */
    public String getAge() {
        return "未满" + minAge + "周岁";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_age_confirm);
        TextView under = findViewById(R.id.age_under);
        TextView adult = findViewById(R.id.age_adult);
        under.setText(getAge());
        adult.setText(minAge + "周岁及以上");
        // The answer is the label text, e.g. with minAge 16 either "未满16周岁" or "16周岁及以上".
        under.setOnClickListener(v -> listener.onAgeSelected(under.getText().toString()));
        adult.setOnClickListener(v -> listener.onAgeSelected(adult.getText().toString()));
    }
}
