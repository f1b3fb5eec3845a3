/*
 * Holds the views of one item_comment row: the avatar, username, time, content, like and reply
 * labels of a comment, and inside llSubComment the same username, time, content, like and reply
 * labels for a second comment. inflate inflates the row against the given parent, attaches it only
 * if asked, then looks up twelve children by id and hands them with the root to the constructor.
 * The constructor stores all thirteen arguments, and getRoot returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

/** Binding for the item_comment layout: a comment with its first reply below it. */
public final class ItemCommentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgSrc;
    public final LinearLayout llSubComment;
    public final TextView tvContent;
    public final TextView tvLike;
    public final TextView tvReply;
    public final TextView tvSubContent;
    public final TextView tvSubLike;
    public final TextView tvSubReply;
    public final TextView tvSubTime;
    public final TextView tvSubUsername;
    public final TextView tvTime;
    public final TextView tvUsername;

    public ItemCommentBinding(LinearLayout rootView, ImageView imgSrc, LinearLayout llSubComment, TextView tvContent, TextView tvLike, TextView tvReply, TextView tvSubContent, TextView tvSubLike, TextView tvSubReply, TextView tvSubTime, TextView tvSubUsername, TextView tvTime, TextView tvUsername) {
        this.rootView = rootView;
        this.imgSrc = imgSrc;
        this.llSubComment = llSubComment;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvReply = tvReply;
        this.tvSubContent = tvSubContent;
        this.tvSubLike = tvSubLike;
        this.tvSubReply = tvSubReply;
        this.tvSubTime = tvSubTime;
        this.tvSubUsername = tvSubUsername;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing the parent lets the root's layout_ attributes become layout params for that
        // parent. attach is still false here because adding is done below, only on request.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        // A list adapter passes false, since RecyclerView attaches rows itself. With attach true,
        // parent must not be null, or addView throws.
        if (attach) {
            parent.addView(root);
        }
        // Arguments follow the constructor's order. Ten of them are TextViews, so swapping two
        // still compiles and binds the wrong label.
        return new ItemCommentBinding((LinearLayout) root, root.findViewById(R.id.img_src), root.findViewById(R.id.ll_sub_comment),
                root.findViewById(R.id.tv_content), root.findViewById(R.id.tv_like), root.findViewById(R.id.tv_reply),
                root.findViewById(R.id.tv_sub_content), root.findViewById(R.id.tv_sub_like), root.findViewById(R.id.tv_sub_reply),
                root.findViewById(R.id.tv_sub_time), root.findViewById(R.id.tv_sub_username), root.findViewById(R.id.tv_time),
                root.findViewById(R.id.tv_username));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
