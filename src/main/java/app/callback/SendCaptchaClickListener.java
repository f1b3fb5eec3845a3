/*
 * Sends a phone verification code from the set-phone screen. While the countdown flag is set, a
 * click does nothing. Otherwise an invalid number gets a toast and stops. A valid number starts a
 * new 60-second PhoneCodeCountdown and posts the trimmed phone to the captcha endpoint, and
 * PhoneCodeCallback handles the reply.
 */
package app.callback;

import com.zhy.http.okhttp.request.RequestCall;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import app.common.base.util.ToastUtil;
import common.utils.AppUtils;
import android.view.View;
import android.widget.EditText;

import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SendCaptchaClickListener implements View.OnClickListener {

    public final SetPhoneActivity activity;

    @Override
    public final void onClick(View it) {
        if (!activity.getHasCountdownStarted()) {
            EditText editText = activity.getBinding().editText;
            if (!AppUtils.isMobileNumber(editText.getText().toString())) {
                ToastUtil.show(activity, "请输入正确的手机号");
                return;
            }
            // The flag is set before the request is made, so repeated taps are ignored while the
            // request is still pending.
            activity.setHasCountdownStarted(true);
            // Any earlier timer is stopped first, so only one countdown runs.
            if (activity.getCountDownTimer() != null) {
                activity.getCountDownTimer().cancel();
                activity.setCountDownTimer(null);
            }
            // The toast appears before the request is made, so it does not depend on the server
            // reply.
            ToastUtil.show(activity, "验证码已发送");
            activity.setCountDownTimer(new PhoneCodeCountdown(activity, 60 * 1000));
            activity.getCountDownTimer().start();

            ArrayList<PostFormBuilder.FileInput> picsParams = new ArrayList<PostFormBuilder.FileInput>();
            Map<String, String> paramsMap = new LinkedHashMap<String, String>();
            paramsMap.put("phone", activity.getBinding().editText.getText().toString().trim());
            PostFormRequest mPostRequest = new PostFormRequest("http://app-server.example/api/user/captchaUser", activity, paramsMap, null, picsParams, 0);
            new RequestCall(mPostRequest).execute(new PhoneCodeCallback(activity));

        }
    }

    public SendCaptchaClickListener(SetPhoneActivity activity) {
        this.activity = activity;
    }

}
