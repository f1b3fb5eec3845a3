/*
 * Updates the send-code button text once a second and restores it when the time runs out.
 */
package app.callback;

import android.os.CountDownTimer;

import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

/** Counts the seconds on the send-code button; at the end the button sends again. */
public class PhoneCodeCountdown extends CountDownTimer {

    public final SetPhoneActivity activity;

    public PhoneCodeCountdown(SetPhoneActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms left shows "59s".
        activity.getBinding().textCode.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // Resets the activity's hasCountdownStarted flag, then the label text.
        activity.setHasCountdownStarted(false);
        activity.getBinding().textCode.setText("获取验证码");
    }
}
