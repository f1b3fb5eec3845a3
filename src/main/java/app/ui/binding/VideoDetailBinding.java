package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businessvideotwo.AGVideo.AGVideoVer;
import com.example.businessvideotwo.view.SlideUpLayout;
import com.example.businessvideotwo.view.TextImageView;

/**
 * Video detail binding with a player, a scalable image view, a list, a slide-up panel and text views.
 */
public final class VideoDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AGVideoVer videoPlayer;
    public final TextView titleText;
    public final ImageView iconImage;
    public final SubsamplingScaleImageView photoView;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextImageView imageTextOne;
    public final SlideUpLayout slideUpPanel;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextImageView imageTextTwo;
    public final TextImageView imageTextThree;
    public final TextImageView imageTextFour;
    public final TextView footerText;
    public final TextView footerLabel;

    /**
     * Of the seventeen arguments only the ScrollView, the ninth, is dropped. Every argument after
     * it shifts by one against the field list, so callers must pass slideUpPanel tenth, not ninth,
     * or the types will not match.
     */
    public VideoDetailBinding(ConstraintLayout rootView, AGVideoVer videoPlayer, TextView titleText, ImageView iconImage, SubsamplingScaleImageView photoView, LinearLayout contentLayout, RecyclerView recyclerView, TextImageView imageTextOne, ScrollView scrollView, SlideUpLayout slideUpPanel, TextView labelOne, TextView labelTwo, TextImageView imageTextTwo, TextImageView imageTextThree, TextImageView imageTextFour, TextView footerText, TextView footerLabel) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.photoView = photoView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.imageTextOne = imageTextOne;
        this.slideUpPanel = slideUpPanel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.imageTextTwo = imageTextTwo;
        this.imageTextThree = imageTextThree;
        this.imageTextFour = imageTextFour;
        this.footerText = footerText;
        this.footerLabel = footerLabel;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
