/*
 * Accepts item clicks from the comment fragment's list; neither the constructor nor the handler
 * keeps or acts on any of its arguments.
 */
package app.home.click;

import app.common.base.adapter.RecyclerConfig;
import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentComment;

public class CommentItemClickListener implements RecyclerConfig.OnItemClickListener {
    public CommentItemClickListener(FragmentComment commentFragment) {
    }

    @Override
    public void onItemClick(RecyclerConfig recyclerAdapter, View view, int position) {
    }
}
