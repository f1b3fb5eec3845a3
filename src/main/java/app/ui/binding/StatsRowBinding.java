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
public final class StatsRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * The ImageViewPlus and LinearLayout come second and third and are not stored; only the five
     * labels are kept, in parameter order.
     */
    public StatsRowBinding(LinearLayout rootView, ImageViewPlus imageViewPlus, LinearLayout linearLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        this.rootView = rootView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @NonNull
    public static StatsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.item_reply, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new StatsRowBinding((LinearLayout) root, (ImageViewPlus) root.findViewById(R.id.iv_avatar), (LinearLayout) root.findViewById(R.id.ll_reply),
                (TextView) root.findViewById(R.id.tv_reply_content), (TextView) root.findViewById(R.id.tv_reply_like), (TextView) root.findViewById(R.id.tv_reply_reply),
                (TextView) root.findViewById(R.id.tv_reply_time), (TextView) root.findViewById(R.id.tv_reply_username));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
