package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.MessageCoreActivity;

public class MessageCoreItemClickListener implements f.m.a.c.c_2.b_2 {

    public MessageCoreItemClickListener(MessageCoreActivity messageCoreActivity) {

    }

    @Override
    public void a(f.m.a.c.c_2 adapter, View v, int position) {

    }
}
