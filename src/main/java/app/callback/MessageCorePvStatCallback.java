package app.callback;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.MessageCoreActivity;

public class MessageCorePvStatCallback extends f.n.a.a.e.b_2 {

    public MessageCorePvStatCallback(MessageCoreActivity messageCoreActivity) {

    }

    @Override
    public void b(i.f_2 call, Exception e, int id) {

        Log.e("TAG", "用户pv数据统计Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void c(Object response, int id) {

        Log.e("TAG", "用户pv数据统计onResponse~~~~~~~~    " + (String) response);
    }
}
