/*
 * Submits a new nickname from the name screen. An empty field gets a toast and stops. Otherwise
 * the field text and the stored token (empty if none is saved) are posted as a form to the
 * name-update endpoint, and SetNameCallback handles the reply.
 */
package app.callback;

import com.zhy.http.okhttp.request.RequestCall;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import app.common.base.util.ToastUtil;
import common.utils.AppUtils;
import android.view.View;

import com.example.businessvideotwo.ui.activity.SetNameActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SetNameClickListener implements View.OnClickListener {

    public final SetNameActivity activity;

    @Override
    public final void onClick(View it) {
        // Only an exactly empty field is rejected; text made only of spaces passes and is sent as
        // typed.
        if (activity.getBinding().inputField.getText().toString().equals("")) {
            ToastUtil.show(activity, "昵称不能为空");
            return;
        }
        String name = activity.getBinding().inputField.getText().toString();
        String token = AppUtils.getParam(activity, "token", "").toString();
        ArrayList<PostFormBuilder.FileInput> picsParams = new ArrayList<PostFormBuilder.FileInput>();
        Map<String, String> paramsMap = new LinkedHashMap<String, String>();
        paramsMap.put("token", token);
        paramsMap.put("name", name);
        // No headers are passed and the file list is empty, so only the two form fields are sent.
        PostFormRequest mPostRequest = new PostFormRequest("http://app-server.example/api/user/userNameUpdate", activity, paramsMap, null, picsParams, 0);
        new RequestCall(mPostRequest).execute(new SetNameCallback(activity));
    }

    public SetNameClickListener(SetNameActivity activity) {
        this.activity = activity;
    }

}
