package app.ui.binding;

import android.view.LayoutInflater;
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
import com.example.xiangxue.R;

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
    public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_video_detail_ver, null, false);
        return new VideoDetailBinding((ConstraintLayout) root, VideoPlayerPageBinding.find(root, R.id.ag_player), VideoPlayerPageBinding.find(root, R.id.btn_order),
                VideoPlayerPageBinding.find(root, R.id.img_back), VideoPlayerPageBinding.find(root, R.id.img_video_detail), VideoPlayerPageBinding.find(root, R.id.ll_ad_order),
                VideoPlayerPageBinding.find(root, R.id.rv_comment), VideoPlayerPageBinding.find(root, R.id.slide_up_bar), VideoPlayerPageBinding.find(root, R.id.slide_up_content),
                VideoPlayerPageBinding.find(root, R.id.slide_up_layout), VideoPlayerPageBinding.find(root, R.id.tv_author), VideoPlayerPageBinding.find(root, R.id.tv_brief),
                VideoPlayerPageBinding.find(root, R.id.tv_comment_number), VideoPlayerPageBinding.find(root, R.id.tv_like_number), VideoPlayerPageBinding.find(root, R.id.tv_share),
                VideoPlayerPageBinding.find(root, R.id.tv_time), VideoPlayerPageBinding.find(root, R.id.tv_title));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
