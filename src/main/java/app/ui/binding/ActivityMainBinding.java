/*
 * Inflates the main layout and keeps its three tab radio buttons. The frame layout that inflate
 * looks up is accepted by the constructor and discarded, so callers reach it only by searching the
 * tree under getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

/**
 * Binding with three radio buttons and a frame layout.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton tabHome;
    public final RadioButton tabRanking;
    public final RadioButton tabUser;

    public ActivityMainBinding(LinearLayout rootView, FrameLayout frameContent, RadioButton tabHome, RadioButton tabRanking, RadioButton tabUser) {
        this.rootView = rootView;
        this.tabHome = tabHome;
        this.tabRanking = tabRanking;
        this.tabUser = tabUser;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // Arguments follow the constructor order: frame_content, then tab_home, tab_ranking and
        // tab_user. The three tabs are all RadioButton, so swapping two of them would compile and
        // bind the wrong button.
        return new ActivityMainBinding((LinearLayout) root, root.findViewById(R.id.frame_content), root.findViewById(R.id.tab_home),
                root.findViewById(R.id.tab_ranking), root.findViewById(R.id.tab_user));
    }
}
