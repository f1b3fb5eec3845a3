package app.callback;

import android.view.View;

import com.example.businessvideotwo.ui.activity.CollectionActivity;

public class CollectionItemClickListener implements f.m.a.c.c_2.b_2 {


    public CollectionItemClickListener(CollectionActivity activity) {

    }

    @Override
    public void a(f.m.a.c.c_2 adapter, View v, int position) {

    }
}
