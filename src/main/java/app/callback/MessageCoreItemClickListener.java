/*
 * Item-click listener for the message list. The activity argument is not stored, and a tapped row
 * triggers no action here.
 */
package app.callback;

import app.common.base.adapter.RecyclerConfig;
import android.view.View;

import com.example.businessvideotwo.ui.activity.MessageCoreActivity;

public class MessageCoreItemClickListener implements RecyclerConfig.OnItemClickListener {

    public MessageCoreItemClickListener(MessageCoreActivity messageCoreActivity) {

    }

    @Override
    public void onItemClick(RecyclerConfig adapter, View v, int position) {

    }
}
