package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
    @Override
    public View getRoot() {
        return rootView;
    }
}
