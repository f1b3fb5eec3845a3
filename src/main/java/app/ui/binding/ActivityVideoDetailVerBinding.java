/*
 * Gives typed access to the views of activity_video_detail_ver: the player, the detail image, the
 * comment list, the slide-up bar and layout, and the title, author, brief, time and counter texts.
 * inflate builds the layout with no parent, resolves sixteen children through
 * ActivityVideoDetailsBinding.find and passes them with the root, by position, to the constructor.
 * The constructor keeps sixteen of its seventeen arguments. getRoot returns the ConstraintLayout
 * root.
 */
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
public final class ActivityVideoDetailVerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The vertical player. As an AGVideo, once its listeners are set it sends back, share and
     * progress events to a JzVideoListener, and start, play, pause and completion to an
     * OnVideoStateListener.
     */
    public final AGVideoVer agPlayer;
    public final TextView btnOrder;
    public final ImageView imgBack;
    /**
     * A SubsamplingScaleImageView, which decodes large images in tiles so they can be zoomed
     * without loading the full bitmap at once.
     */
    public final SubsamplingScaleImageView imgVideoDetail;
    public final LinearLayout llAdOrder;
    public final RecyclerView rvComment;
    public final TextImageView slideUpBar;
    public final SlideUpLayout slideUpLayout;
    public final TextView tvAuthor;
    public final TextView tvBrief;
    public final TextImageView tvCommentNumber;
    public final TextImageView tvLikeNumber;
    public final TextImageView tvShare;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Of the seventeen arguments only the ScrollView, the ninth, is dropped. Every argument after
     * it shifts by one against the field list, so callers must pass slideUpLayout tenth, not ninth,
     * or the types will not match.
     */
    public ActivityVideoDetailVerBinding(ConstraintLayout rootView, AGVideoVer agPlayer, TextView btnOrder, ImageView imgBack, SubsamplingScaleImageView imgVideoDetail, LinearLayout llAdOrder, RecyclerView rvComment, TextImageView slideUpBar, ScrollView slideUpContent, SlideUpLayout slideUpLayout, TextView tvAuthor, TextView tvBrief, TextImageView tvCommentNumber, TextImageView tvLikeNumber, TextImageView tvShare, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.agPlayer = agPlayer;
        this.btnOrder = btnOrder;
        this.imgBack = imgBack;
        this.imgVideoDetail = imgVideoDetail;
        this.llAdOrder = llAdOrder;
        this.rvComment = rvComment;
        this.slideUpBar = slideUpBar;
        this.slideUpLayout = slideUpLayout;
        this.tvAuthor = tvAuthor;
        this.tvBrief = tvBrief;
        this.tvCommentNumber = tvCommentNumber;
        this.tvLikeNumber = tvLikeNumber;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityVideoDetailVerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied, and the root stays
        // detached until the caller uses it.
        View root = inflater.inflate(R.layout.activity_video_detail_ver, null, false);
        // Ids follow the constructor's order exactly, including slide_up_content in ninth place.
        // Dropping or moving one lookup shifts every later argument onto the wrong parameter. The
        // ConstraintLayout cast fails if the layout's root is another type.
        return new ActivityVideoDetailVerBinding((ConstraintLayout) root, ActivityVideoDetailsBinding.find(root, R.id.ag_player), ActivityVideoDetailsBinding.find(root, R.id.btn_order),
                ActivityVideoDetailsBinding.find(root, R.id.img_back), ActivityVideoDetailsBinding.find(root, R.id.img_video_detail), ActivityVideoDetailsBinding.find(root, R.id.ll_ad_order),
                ActivityVideoDetailsBinding.find(root, R.id.rv_comment), ActivityVideoDetailsBinding.find(root, R.id.slide_up_bar), ActivityVideoDetailsBinding.find(root, R.id.slide_up_content),
                ActivityVideoDetailsBinding.find(root, R.id.slide_up_layout), ActivityVideoDetailsBinding.find(root, R.id.tv_author), ActivityVideoDetailsBinding.find(root, R.id.tv_brief),
                ActivityVideoDetailsBinding.find(root, R.id.tv_comment_number), ActivityVideoDetailsBinding.find(root, R.id.tv_like_number), ActivityVideoDetailsBinding.find(root, R.id.tv_share),
                ActivityVideoDetailsBinding.find(root, R.id.tv_time), ActivityVideoDetailsBinding.find(root, R.id.tv_title));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
