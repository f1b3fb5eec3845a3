/*
 * Handles the response to the registered-name request from RegisteredInfoDialog. The body is
 * parsed into BaoMingNameBean and branched on its code: 200 fills the dialog's name view, -1 logs
 * the user out to LoginActivity, and any other code shows the server message in a toast. Network
 * errors are only logged.
 */
package app.dialog;

import android.content.Intent;
import android.util.Log;

import com.example.businessvideotwo.bean.BaoMingNameBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import common.utils.AppUtils;
import okhttp3.Call;
import app.common.base.JsonUtils;
import app.common.base.util.ToastUtil;

public class RegisteredNameCallback extends StringCallback {
    public final RegisteredInfoDialog registeredInfoDialog;

    public RegisteredNameCallback(RegisteredInfoDialog registeredInfoDialog) {
        this.registeredInfoDialog = registeredInfoDialog;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

        // On failure the dialog stays open and nameView keeps the text from the layout.
        Log.e("TAG", "已报名文字Exception~~~~~~~~    "+ e);

    }


    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", "已报名文字onResponse~~~~~~~~    "+ response);
        BaoMingNameBean baoMingNameBean = JsonUtils.fromJson(response, BaoMingNameBean.class);

        if (baoMingNameBean.getCode() == 200){
            // String concatenation turns a null name into the text "null".
            this.registeredInfoDialog.nameView.setText("" + baoMingNameBean.getList().getName()+"");
        }else if(baoMingNameBean.getCode() == -1) {
            // token rejected: close the dialog, clear the token and go back to login
            this.registeredInfoDialog.dismiss();
            AppUtils.setParam(this.registeredInfoDialog.context, "token","");

            // NEW_TASK lets the start work from a non-activity context. CLEAR_TASK wipes the
            // existing task, so back cannot return past the login screen.
            Intent intent = new Intent(this.registeredInfoDialog.context, LoginActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.registeredInfoDialog.context.startActivity(intent);
            ToastUtil.show(this.registeredInfoDialog.context,"账号在其他设备登录");
        }else {
            ToastUtil.show(this.registeredInfoDialog.context, "" + baoMingNameBean.getMsg() + "");
        }

    }
}
