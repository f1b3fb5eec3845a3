package app.callback;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding.InputFormBinding;

public final class SendCaptchaClickListener implements View.OnClickListener {

    public final SetPhoneActivity activity;

    @Override
    public final void onClick(View it) {
        if (!activity.getHasCountdownStarted()) {
            EditText editText = ((InputFormBinding) activity.getBinding()).firstInput;
            if (!e.a.z.X(editText.getText().toString())) {
                f.m.a.e.c_2.a(activity, "请输入正确的手机号");
                return;
            }
            activity.setHasCountdownStarted(true);
            if (activity.getCountDownTimer() != null) {
                CountDownTimer value = activity.getCountDownTimer();
                value.cancel();
                activity.setCountDownTimer(null);
            }
            f.m.a.e.c_2.a(activity, "验证码已发送");
            activity.setCountDownTimer(new PhoneCodeCountdown(activity, 60 * 1000));
            activity.getCountDownTimer().start();

            ArrayList<f.n.a.a.d.a> picsParams = new ArrayList<f.n.a.a.d.a>();
            Map<String, String> paramsMap = new LinkedHashMap<String, String>();
            paramsMap.put("phone", ((InputFormBinding) activity.getBinding()).firstInput.getText().toString().trim());
            f.n.a.a.f.e_2 mPostRequest = new f.n.a.a.f.e_2("http://app-server.example/api/user/captchaUser", activity, paramsMap, null, picsParams, 0);
            new f.n.a.a.f.f_2(mPostRequest).a(new PhoneCodeCallback(activity));

        }
    }

    public SendCaptchaClickListener(SetPhoneActivity activity) {
        this.activity = activity;
    }

}
