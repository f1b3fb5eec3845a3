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
public final class RadioGroupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton firstOption;
    public final RadioButton secondOption;
    public final RadioButton thirdOption;

    /**
     * The frame layout comes second but is not kept; the three radio buttons follow it in order.
     */
    public RadioGroupBinding(LinearLayout rootView, FrameLayout frameLayout, RadioButton firstOption, RadioButton secondOption, RadioButton thirdOption) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new RadioGroupBinding((LinearLayout) root, root.findViewById(R.id.frame_content), root.findViewById(R.id.tab_home),
                root.findViewById(R.id.tab_ranking), root.findViewById(R.id.tab_user));
    }
}
