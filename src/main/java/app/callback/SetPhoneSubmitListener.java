/*
 * Submits a phone change from the set-phone screen. The phone must pass AppUtils.isMobileNumber
 * after trimming, and the code field must not be blank; each failure shows a toast and stops. On
 * success the stored token, the phone as typed and the trimmed code are posted as a form to the
 * phone-update endpoint, and SetPhoneCallback handles the reply. Both trims use the same loop,
 * which drops characters at or below ' ' from each end, as String.trim does.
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

public final class SetPhoneSubmitListener implements View.OnClickListener {

    public final SetPhoneActivity activity;

    @Override
    public final void onClick(View it) {
        EditText editText = activity.getBinding().editText;
        if (AppUtils.isMobileNumber(editText.getText().toString().trim())) {
            String text = activity.getBinding().editTextCode.getText().toString();
            int startIndex = 0;
            int endIndex = text.length() - 1;
            int startFound = 0;
            // strips leading and trailing characters up to ' '
            while (startIndex <= endIndex) {
                boolean isSpace = text.charAt(startFound == 0 ? startIndex : endIndex) <= ' ';
                if (startFound == 0) {
                    if (!isSpace) startFound = 1;
                    else startIndex++;
                } else {
                    if (!isSpace) break;
                    else endIndex--;
                }
            }
            // For example, "  12a \n" ends with startIndex 2 and endIndex 4, giving "12a". Empty
            // or all-blank text ends with an empty range, which triggers the toast.
            if (text.subSequence(startIndex, endIndex + 1).toString().equals("")) {
                ToastUtil.show(activity, "验证码不能为空");
                return;
            }
            String phone = activity.getBinding().editText.getText().toString();
            String token = AppUtils.getParam(activity, "token", "").toString();
            ArrayList<PostFormBuilder.FileInput> picsParams = new ArrayList<PostFormBuilder.FileInput>();
            Map<String, String> paramsMap = new LinkedHashMap<String, String>();
            paramsMap.put("token", token);
            paramsMap.put("phone", phone);
            String captcha = activity.getBinding().editTextCode.getText().toString();
            int startIndex2 = 0;
            int endIndex2 = captcha.length() - 1;
            int startFound2 = 0;
            while (startIndex2 <= endIndex2) {
                boolean isSpace2 = captcha.charAt(startFound2 == 0 ? startIndex2 : endIndex2) <= ' ';
                if (startFound2 == 0) {
                    if (!isSpace2) startFound2 = 1;
                    else startIndex2++;
                } else {
                    if (!isSpace2) break;
                    else endIndex2--;
                }
            }
            // This is the same loop as above, so "  12a \n" is sent as "12a".
            paramsMap.put("captcha", captcha.subSequence(startIndex2, endIndex2 + 1).toString());
            PostFormRequest mPostRequest = new PostFormRequest("https://app-server.example/api/user/userPhoneUpdate", activity, paramsMap, null, picsParams, 0);
            new RequestCall(mPostRequest).execute(new SetPhoneCallback(activity));
        } else
            ToastUtil.show(activity, "手机号不能为空");
    }

    public SetPhoneSubmitListener(SetPhoneActivity activity) {
        this.activity = activity;
    }

}
