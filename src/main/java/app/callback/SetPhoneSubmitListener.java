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

import app.ui.binding.InputFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SetPhoneSubmitListener implements View.OnClickListener {

    public final SetPhoneActivity activity;

    @Override
    public final void onClick(View it) {
        EditText editText = ((InputFormBinding) activity.getBinding()).firstInput;
        if (AppUtils.isMobileNumber(editText.getText().toString().trim())) {
            String tempStr = ((InputFormBinding) activity.getBinding()).secondInput.getText().toString();
            String text = tempStr;
            int startIndex = 0;
            int endIndex = text.length() - 1;
            int startFound = 0;
            // strips leading and trailing characters up to ' '
            while (startIndex <= endIndex) {
                boolean isSpace = Intrinsics.compare((int) text.charAt(startFound == 0 ? startIndex : endIndex), 32) <= 0;
                if (startFound == 0) {
                    if (!isSpace) startFound = 1;
                    else startIndex++;
                } else {
                    if (!isSpace) break;
                    else endIndex--;
                }
            }
            if (Intrinsics.areEqual(text.subSequence(startIndex, endIndex + 1).toString(), "")) {
                ToastUtil.show(activity, "验证码不能为空");
                return;
            }
            String phone = ((InputFormBinding) activity.getBinding()).firstInput.getText().toString();
            Object param = AppUtils.getParam(activity, "token", "");
            String token = param.toString();
            ArrayList<PostFormBuilder.FileInput> picsParams = new ArrayList<PostFormBuilder.FileInput>();
            Map<String, String> paramsMap = new LinkedHashMap<String, String>();
            paramsMap.put("token", token);
            paramsMap.put("phone", phone);
            String captchaTmp = ((InputFormBinding) activity.getBinding()).secondInput.getText().toString();
            String captcha = captchaTmp;
            int startIndex2 = 0;
            int endIndex2 = captcha.length() - 1;
            int startFound2 = 0;
            while (startIndex2 <= endIndex2) {
                boolean isSpace2 = Intrinsics.compare((int) captcha.charAt(startFound2 == 0 ? startIndex2 : endIndex2), 32) <= 0;
                if (startFound2 == 0) {
                    if (!isSpace2) startFound2 = 1;
                    else startIndex2++;
                } else {
                    if (!isSpace2) break;
                    else endIndex2--;
                }
            }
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
