package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dralero.common_base.view.custom.image.RoundImageView;
import com.example.xiangxue.R;

/**
 * Binding rooted at a LinearLayout with a toolbar, an image and several text views.
 */
public final class ProfileCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * Only five of the eleven views are kept; the round image, the four extra text views and the
     * toolbar are accepted so the parameter order stays fixed, then dropped.
     */
    public ProfileCardBinding(LinearLayout rootView, TextView titleText, ImageView iconImage, RoundImageView roundImage, TextView textOne, TextView textTwo, TextView textThree, Toolbar toolbar, TextView textFour, TextView subtitleText, TextView detailText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static ProfileCardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_about_us, null, false);
        return new ProfileCardBinding((LinearLayout) root, root.findViewById(R.id.appversioncode), root.findViewById(R.id.back), null, null, null, null, null, null, root.findViewById(R.id.yhxy), root.findViewById(R.id.ysxy));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
