/*
 * Handles the reply to the verification-code request on SetPhoneActivity.
 */
package app.callback;

import android.util.Log;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import app.common.base.JsonUtils;
import app.common.base.util.ToastUtil;
import okhttp3.Call;

/** 获取验证码; "sent" is shown before the request, so only a refusal is shown here. */
public class PhoneCodeCallback extends StringCallback {

    public final SetPhoneActivity activity;

    public PhoneCodeCallback(SetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Failures are only logged; nothing is shown to the user.
        Log.e("TAG", "验证码Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        MyBean bean = JsonUtils.fromJson(response, MyBean.class);
        // Code 200 shows nothing; any other code toasts the server message, and the "" + turns a
        // null message into the text null.
        if (bean.getCode() != 200) {
            ToastUtil.show(activity, "" + bean.getMsg());
        }
    }
}
