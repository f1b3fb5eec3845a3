package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * Binding with two lists, images and text views.
 */
public final class RecyclerPageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final TextView footerText;
    public final TextView footerLabel;

    /**
     * The ImageViewPlus, the LinearLayout and textOne are taken but not stored, so footerText is
     * the tenth argument and footerLabel the eleventh.
     */
    public RecyclerPageBinding(LinearLayout rootView, TextView titleText, ImageView iconImage, TextView subtitleText, ImageViewPlus imageViewPlus, LinearLayout linearLayout, RecyclerView listOne, RecyclerView listTwo, TextView textOne, TextView footerText, TextView footerLabel) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.footerText = footerText;
        this.footerLabel = footerLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
