/*
 * Inflates the message layout and keeps only the back image and the TabLayout. The frame layout,
 * right-hand text, title and toolbar are looked up and passed in but dropped by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a page with a tab layout, an image and a toolbar.
 */
public final class ActivityMessageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final TabLayout tabLayout;

    /**
     * Of seven arguments, only rootView, back and tabLayout are stored.
     */
    public ActivityMessageBinding(LinearLayout rootView, ImageView back, FrameLayout frameLayout, TabLayout tabLayout, TextView textRight, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.tabLayout = tabLayout;
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_message, null, false);
        // text_right and title are adjacent TextView arguments, so only their position keeps them
        // apart. Any id missing from the layout is passed as null.
        return new ActivityMessageBinding((LinearLayout) root, root.findViewById(R.id.back), root.findViewById(R.id.frameLayout), root.findViewById(R.id.tabLayout), root.findViewById(R.id.text_right), root.findViewById(R.id.title), root.findViewById(R.id.toolbar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
