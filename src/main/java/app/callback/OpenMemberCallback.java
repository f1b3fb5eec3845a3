/*
 * Parses the member-centre response and writes into VipActivity. On code 200 it sets the chosen
 * package's id and price, fills the package list and loads the rules HTML into text7. On -1 it
 * logs the user out, and on any other code it shows the server message.
 */
package app.callback;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.businessvideotwo.bean.OpenMemberBean;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.VipActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import app.common.base.JsonUtils;
import app.common.base.util.ToastUtil;
import app.pay.MemberPackageAdapter;
import common.utils.AppUtils;
import okhttp3.Call;

/** 会员中心: fills the packages list (the first is chosen) and the rules web view. */
public class OpenMemberCallback extends StringCallback {

    public final VipActivity activity;

    public OpenMemberCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Network errors are only logged; the page stays as it was.
        Log.e("TAG", "会员中心Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        OpenMemberBean bean = JsonUtils.fromJson(response, OpenMemberBean.class);
        if (bean.getCode() == 200) {
            List<OpenMemberBean.TaocanBean> taocan = bean.getList().getTaocan();
            // Takes the package at the activity's current selectedPosition, so a selection
            // survives a reload; a shorter list leaves taocanId and price unchanged, e.g.
            // selectedPosition 3 with three packages.
            if (taocan.size() > activity.selectedPosition) {
                activity.taocanId = taocan.get(activity.selectedPosition).getId();
                activity.price = taocan.get(activity.selectedPosition).getPrice();
            }
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.recyclerView.setAdapter(new MemberPackageAdapter(activity, taocan));
            JsonUtils.loadContent(activity.text7, bean.getList().getGuize());
        } else if (bean.getCode() == -1) {
            // Clears the stored token and restarts at login in a new task, dropping the back
            // stack.
            AppUtils.setParam(activity, "token", "");
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            ToastUtil.show(activity, "账号在其他设备登录");
        } else {
            ToastUtil.show(activity, "" + bean.getMsg());
        }
    }
}
