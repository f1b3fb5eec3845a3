/*
 * Holds typed references to the views of activity_message_core, so a screen reaches its title,
 * back button, both lists and footer texts without looking them up again. inflate builds the
 * layout with no parent, finds ten children by id and passes them with the root, in order, to the
 * constructor. The constructor keeps eight of its eleven arguments as public fields, and getRoot
 * returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * Binding with two lists, images and text views.
 */
public final class ActivityMessageCoreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final ImageView back;
    public final TextView subTitle;
    public final RecyclerView recyclerView;
    public final RecyclerView listTwo;
    public final TextView footerText;
    public final TextView footerLabel;

    /**
     * imgSrc, lineTop and textOne are accepted and dropped, so the arguments no longer line up
     * with the field order; recyclerView is the seventh argument.
     */
    public ActivityMessageCoreBinding(LinearLayout rootView, TextView title, ImageView back, TextView subTitle, ImageViewPlus imgSrc, LinearLayout lineTop, RecyclerView recyclerView, RecyclerView listTwo, TextView textOne, TextView footerText, TextView footerLabel) {
        this.rootView = rootView;
        this.title = title;
        this.back = back;
        this.subTitle = subTitle;
        this.recyclerView = recyclerView;
        this.listTwo = listTwo;
        this.footerText = footerText;
        this.footerLabel = footerLabel;
    }

    public static ActivityMessageCoreBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root is left unattached, and any layout_
        // attributes on it get no parent to turn them into layout params.
        View root = inflater.inflate(R.layout.activity_message_core, null, false);
        // The cast needs the layout's root to be a LinearLayout. findViewById returns null for an
        // id the layout lacks, and that null is stored without a check.
        return new ActivityMessageCoreBinding((LinearLayout) root, root.findViewById(R.id.title), root.findViewById(R.id.back), root.findViewById(R.id.sub_title), root.findViewById(R.id.img_src), root.findViewById(R.id.line_top), root.findViewById(R.id.recyclerView), root.findViewById(R.id.list_two), root.findViewById(R.id.text_one), root.findViewById(R.id.footer_text), root.findViewById(R.id.footer_label));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
