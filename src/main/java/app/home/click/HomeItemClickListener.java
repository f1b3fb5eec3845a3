/*
 * Item click listener for the home fragment's list; it keeps no reference to the fragment and its
 * handler does nothing.
 */
package app.home.click;

import app.common.base.adapter.RecyclerConfig;
import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentHome;

public class HomeItemClickListener implements RecyclerConfig.OnItemClickListener {
    public HomeItemClickListener(FragmentHome homeFragment) {
    }

    @Override
    public void onItemClick(RecyclerConfig recyclerAdapter, View view, int position) {
    }
}
