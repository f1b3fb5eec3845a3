/*
 * Handles the user-info reply for VipActivity. On code 200 it saves the member type under the key
 * type_hy through AppUtils.setParam; on any other code it shows the server message as a toast, and
 * a network error is only logged.
 */
package app.video.main.ui.callback;

import android.util.Log;

import com.example.businessvideotwo.bean.MyBean;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import app.common.base.JsonUtils;
import app.common.base.util.ToastUtil;
import common.utils.AppUtils;
import okhttp3.Call;

/** 用户信息 after a payment: stores the member type ("type_hy") for the other screens. */
public class UserIndexCallback extends StringCallback {

    public final VipActivity activity;

    public UserIndexCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", "用户信息Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        MyBean bean = JsonUtils.fromJson(response, MyBean.class);
        if (bean.getCode() == 200) {
            // Concatenation turns the type into text, so a type of 2 is saved as "2".
            AppUtils.setParam(activity, "type_hy", "" + bean.getList().getType());
        } else {
            ToastUtil.show(activity, "" + bean.getMsg());
        }
    }
}
