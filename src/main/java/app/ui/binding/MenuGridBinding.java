package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * Binding with images, four menu rows, labels and a toolbar.
 */
public final class MenuGridBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ImageViewPlus avatarImage;
    public final LinearLayout menuOne;
    public final LinearLayout menuTwo;
    public final LinearLayout menuThree;
    public final LinearLayout menuFour;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * Every view except the trailing toolbar is stored. The four menu rows and three labels keep
     * the order of their parameters, so swapping two arguments swaps the fields silently.
     */
    public MenuGridBinding(LinearLayout rootView, ImageView iconImage, TextView titleText, ImageViewPlus avatarImage, LinearLayout menuOne, LinearLayout menuTwo, LinearLayout menuThree, LinearLayout menuFour, TextView labelOne, TextView labelTwo, TextView labelThree, Toolbar toolbar) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.menuOne = menuOne;
        this.menuTwo = menuTwo;
        this.menuThree = menuThree;
        this.menuFour = menuFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public static MenuGridBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_user_information, null, false);
        return new MenuGridBinding((LinearLayout) root, root.findViewById(R.id.back), root.findViewById(R.id.head_title), root.findViewById(R.id.img_src), root.findViewById(R.id.line1), root.findViewById(R.id.line2), root.findViewById(R.id.line3), root.findViewById(R.id.line4), root.findViewById(R.id.name), root.findViewById(R.id.phone), root.findViewById(R.id.status), root.findViewById(R.id.toolbar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
