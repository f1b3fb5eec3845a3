/*
 * Item click listener for the fabulous fragment's list; the constructor stores nothing and the
 * click handler performs no action.
 */
package app.home.click;

import app.common.base.adapter.RecyclerConfig;
import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentFabulous;

public class FabulousItemClickListener implements RecyclerConfig.OnItemClickListener {
    public FabulousItemClickListener(FragmentFabulous fragmentFabulous) {
    }

    @Override
    public void onItemClick(RecyclerConfig recyclerAdapter, View view, int position) {
    }
}
