package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.SetNameActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding.SearchBarBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SetNameClickListener implements View.OnClickListener {

    public final SetNameActivity activity;

    @Override
    public final void onClick(View it) {
        if (Intrinsics.areEqual(((SearchBarBinding) activity.getBinding()).inputField.getText().toString(), "")) {
            f.m.a.e.c_2.a(activity, "昵称不能为空");
            return;
        }
        String name = ((SearchBarBinding) activity.getBinding()).inputField.getText().toString();
        Object param = e.a.z.M(activity, "token", "");
        String token = param.toString();
        ArrayList<f.n.a.a.d.a> picsParams = new ArrayList<f.n.a.a.d.a>();
        Map<String, String> paramsMap = new LinkedHashMap<String, String>();
        paramsMap.put("token", token);
        paramsMap.put("name", name);
        f.n.a.a.f.e_2 mPostRequest = new f.n.a.a.f.e_2("http://app-server.example/api/user/userNameUpdate", activity, paramsMap, null, picsParams, 0);
        new f.n.a.a.f.f_2(mPostRequest).a(new SetNameCallback(activity));
    }

    public SetNameClickListener(SetNameActivity activity) {
        this.activity = activity;
    }

}
