/*
 * Inflates one reply row and exposes its five text views: content, like count, reply, time and
 * username. The avatar image and the inner reply layout are looked up and passed in but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * Binding with an image, a linear layout and five text views.
 */
public final class ItemReplyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvReplyContent;
    public final TextView tvReplyLike;
    public final TextView tvReplyReply;
    public final TextView tvReplyTime;
    public final TextView tvReplyUsername;

    public ItemReplyBinding(LinearLayout rootView, ImageViewPlus ivAvatar, LinearLayout llReply, TextView tvReplyContent, TextView tvReplyLike, TextView tvReplyReply, TextView tvReplyTime, TextView tvReplyUsername) {
        this.rootView = rootView;
        this.tvReplyContent = tvReplyContent;
        this.tvReplyLike = tvReplyLike;
        this.tvReplyReply = tvReplyReply;
        this.tvReplyTime = tvReplyTime;
        this.tvReplyUsername = tvReplyUsername;
    }

    @NonNull
    public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent only supplies layout parameters here. Inflating with attach false keeps the
        // returned view as the row itself, which the LinearLayout cast below relies on, because
        // inflating with attach true returns the parent instead.
        View root = inflater.inflate(R.layout.item_reply, parent, false);
        if (attach) {
            // Adds the row manually when requested; attach must be false if parent is null, or
            // this call throws.
            parent.addView(root);
        }
        // Each child is looked up once and cast to its parameter type. An absent id becomes a null
        // field rather than an exception.
        return new ItemReplyBinding((LinearLayout) root, (ImageViewPlus) root.findViewById(R.id.iv_avatar), (LinearLayout) root.findViewById(R.id.ll_reply),
                (TextView) root.findViewById(R.id.tv_reply_content), (TextView) root.findViewById(R.id.tv_reply_like), (TextView) root.findViewById(R.id.tv_reply_reply),
                (TextView) root.findViewById(R.id.tv_reply_time), (TextView) root.findViewById(R.id.tv_reply_username));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
