/*
 * Handles the reply to cancelling favorites on the collection screen. The JSON body becomes a
 * CollectionBean, and its code picks the path. Code 200 leaves edit mode and reloads page 1, code
 * -1 clears the saved token and opens login, and any other code toasts the server message. Network
 * errors are only logged.
 */
package app.callback;

import okhttp3.Call;
import com.zhy.http.okhttp.callback.StringCallback;
import app.common.base.JsonUtils;
import app.common.base.util.ToastUtil;
import common.utils.AppUtils;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.businessvideotwo.bean.CollectionBean;
import com.example.businessvideotwo.ui.activity.CollectionActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;

public class CancelCollectCallback extends StringCallback {


    public final CollectionActivity activity;

    public CancelCollectCallback(CollectionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", "取消收藏Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("TAG", "取消收藏onResponse~~~~~~~~    " + response);
        CollectionBean bean = JsonUtils.fromJson(response, CollectionBean.class);
        if (bean.getCode() == 200) {
            // The edit label, the editing flag and the line1 visibility are reset before
            // loadData(1) runs.
            activity.text1.setText("编辑");
            activity.editing = false;
            activity.line1.setVisibility(View.GONE);

            activity.loadData(1);
        } else if (bean.getCode() == -1) {
            AppUtils.setParam(activity, "token", "");

            // NEW_TASK plus CLEAR_TASK empties the current task, so the collection screen is not
            // left behind the login screen.
            Intent i=new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
            ToastUtil.show(activity, "账号在其他设备登录");


        } else

        {
            ToastUtil.show(activity, "" + bean.getMsg());

        }
    }
}
