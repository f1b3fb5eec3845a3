/*
 * Item-click listener for the collection list. The activity argument is not stored, and a tapped
 * row triggers no action here.
 */
package app.callback;

import app.common.base.adapter.RecyclerConfig;
import android.view.View;

import com.example.businessvideotwo.ui.activity.CollectionActivity;

public class CollectionItemClickListener implements RecyclerConfig.OnItemClickListener {


    public CollectionItemClickListener(CollectionActivity activity) {

    }

    @Override
    public void onItemClick(RecyclerConfig adapter, View v, int position) {

    }
}
