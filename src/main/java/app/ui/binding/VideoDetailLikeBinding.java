package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;
import com.dralero.common_base.view.custom.image.RoundImageView;

/**
 * Binding for the item_video_detail_like layout.
 */
public final class VideoDetailLikeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RoundImageView avatarImage;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * The check box and the ad and video layouts are looked up by inflate but not stored, so only
     * the remaining nine views are exposed.
     */
    public VideoDetailLikeBinding(FrameLayout rootView, CheckBox checkBox, RoundImageView avatarImage, LinearLayout adLayout, LinearLayout videoLayout, LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @NonNull
    public static VideoDetailLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflates with attach set to false so the root is built first, then added by hand only
        // when asked; a null parent with attach true throws here.
        View root = inflater.inflate(R.layout.item_video_detail_like, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // Tracks the id of the view being looked up, reported if it is missing.
        int missingId = R.id.checkbox;
        CheckBox checkBox = root.findViewById(R.id.checkbox);
        if (checkBox != null) {
            // Each step records the next id before its lookup, so the first view that is missing
            // is the one named in the exception.
            missingId = R.id.img_video;
            RoundImageView avatarImage = root.findViewById(R.id.img_video);
            if (avatarImage != null) {
                missingId = R.id.ll_ad;
                LinearLayout adLayout = root.findViewById(R.id.ll_ad);
                if (adLayout != null) {
                    missingId = R.id.ll_video;
                    LinearLayout videoLayout = root.findViewById(R.id.ll_video);
                    if (videoLayout != null) {
                        missingId = R.id.ll_video_state;
                        LinearLayout contentLayout = root.findViewById(R.id.ll_video_state);
                        if (contentLayout != null) {
                            missingId = R.id.tv_comment_number;
                            TextView titleText = root.findViewById(R.id.tv_comment_number);
                            if (titleText != null) {
                                missingId = R.id.tv_play_number;
                                TextView subtitleText = root.findViewById(R.id.tv_play_number);
                                if (subtitleText != null) {
                                    missingId = R.id.tv_study;
                                    TextView labelOne = root.findViewById(R.id.tv_study);
                                    if (labelOne != null) {
                                        missingId = R.id.tv_video_fen;
                                        TextView labelTwo = root.findViewById(R.id.tv_video_fen);
                                        if (labelTwo != null) {
                                            missingId = R.id.tv_video_introduce;
                                            TextView labelThree = root.findViewById(R.id.tv_video_introduce);
                                            if (labelThree != null) {
                                                missingId = R.id.tv_video_title;
                                                TextView labelFour = root.findViewById(R.id.tv_video_title);
                                                if (labelFour != null) {
                                                    // The cast holds only while the layout's root
                                                    // element is a FrameLayout; another root type throws
                                                    // ClassCastException.
                                                    return new VideoDetailLikeBinding((FrameLayout) root, checkBox, avatarImage, adLayout, videoLayout, contentLayout, titleText, subtitleText, labelOne, labelTwo, labelThree, labelFour);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of the first view
        // not found.
        String missingIdName = root.getResources().getResourceName(missingId);
        // A missing view fails inflation at once instead of leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
