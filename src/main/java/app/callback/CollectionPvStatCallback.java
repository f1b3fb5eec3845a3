package app.callback;

import android.util.Log;

import com.example.businessvideotwo.ui.activity.CollectionActivity;

public class CollectionPvStatCallback extends f.n.a.a.e.b_2 {

    public CollectionPvStatCallback(CollectionActivity activity) {

    }

    @Override
    public void b(i.f_2 call, Exception e, int id) {

        Log.e("TAG", "广告pv数据统计统计Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void c(Object response, int id) {

        Log.e("TAG", "广告pv数据统计统计onResponse~~~~~~~~    " + (String) response);
    }
}
