package app.home.click;

import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentHome;

/**
 * Item clicks are ignored; the fragment argument is not stored.
 */
public class HomeItemClickListener implements f.m.a.c.c_2.b_2 {
    public HomeItemClickListener(FragmentHome homeFragment) {
    }

    @Override
    public void a(f.m.a.c.c_2 recyclerAdapter, View view, int position) {
    }
}
