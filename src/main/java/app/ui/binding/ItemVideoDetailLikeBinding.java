/*
 * Inflates a related-video list row and exposes its image, its state row and six labels. inflate
 * looks up all eleven child views in a fixed order, stops at the first one missing and throws with
 * that view's resource name. The checkbox and two layouts it finds are checked and passed on but
 * not stored, and a binding returned by inflate holds no null field.
 */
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
public final class ItemVideoDetailLikeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RoundImageView imgVideo;
    public final LinearLayout llVideoState;
    public final TextView tvCommentNumber;
    public final TextView tvPlayNumber;
    public final TextView tvStudy;
    public final TextView tvVideoFen;
    public final TextView tvVideoIntroduce;
    public final TextView tvVideoTitle;

    /**
     * Twelve arguments; the root plus eight views are stored, while checkBox, llAd and llVideo are
     * dropped.
     */
    public ItemVideoDetailLikeBinding(FrameLayout rootView, CheckBox checkBox, RoundImageView imgVideo, LinearLayout llAd, LinearLayout llVideo, LinearLayout llVideoState, TextView tvCommentNumber, TextView tvPlayNumber, TextView tvStudy, TextView tvVideoFen, TextView tvVideoIntroduce, TextView tvVideoTitle) {
        this.rootView = rootView;
        this.imgVideo = imgVideo;
        this.llVideoState = llVideoState;
        this.tvCommentNumber = tvCommentNumber;
        this.tvPlayNumber = tvPlayNumber;
        this.tvStudy = tvStudy;
        this.tvVideoFen = tvVideoFen;
        this.tvVideoIntroduce = tvVideoIntroduce;
        this.tvVideoTitle = tvVideoTitle;
    }

    @NonNull
    public static ItemVideoDetailLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflated with attach false so the returned view is the row itself, which the FrameLayout
        // cast below needs. The parent, which may be null, only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_video_detail_like, parent, false);
        if (attach) {
            // Requires a non-null parent whenever attach is true.
            parent.addView(root);
        }
        // Tracks the id of the view being looked up, reported if it is missing.
        int missingId = R.id.checkbox;
        // missingId is moved to the next id just before each lookup, so when the chain falls
        // through it names the view that was not found.
        CheckBox checkBox = root.findViewById(R.id.checkbox);
        // For example, if checkbox, img_video and ll_ad are found but ll_video is not, missingId
        // holds R.id.ll_video when control leaves the nested ifs.
        if (checkBox != null) {
            missingId = R.id.img_video;
            RoundImageView imgVideo = root.findViewById(R.id.img_video);
            if (imgVideo != null) {
                missingId = R.id.ll_ad;
                LinearLayout llAd = root.findViewById(R.id.ll_ad);
                if (llAd != null) {
                    missingId = R.id.ll_video;
                    LinearLayout llVideo = root.findViewById(R.id.ll_video);
                    if (llVideo != null) {
                        missingId = R.id.ll_video_state;
                        LinearLayout llVideoState = root.findViewById(R.id.ll_video_state);
                        if (llVideoState != null) {
                            missingId = R.id.tv_comment_number;
                            TextView tvCommentNumber = root.findViewById(R.id.tv_comment_number);
                            if (tvCommentNumber != null) {
                                missingId = R.id.tv_play_number;
                                TextView tvPlayNumber = root.findViewById(R.id.tv_play_number);
                                if (tvPlayNumber != null) {
                                    missingId = R.id.tv_study;
                                    TextView tvStudy = root.findViewById(R.id.tv_study);
                                    if (tvStudy != null) {
                                        missingId = R.id.tv_video_fen;
                                        TextView tvVideoFen = root.findViewById(R.id.tv_video_fen);
                                        if (tvVideoFen != null) {
                                            missingId = R.id.tv_video_introduce;
                                            TextView tvVideoIntroduce = root.findViewById(R.id.tv_video_introduce);
                                            if (tvVideoIntroduce != null) {
                                                missingId = R.id.tv_video_title;
                                                TextView tvVideoTitle = root.findViewById(R.id.tv_video_title);
                                                if (tvVideoTitle != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null. The lookup order matches the
                                                    // constructor's parameter order.
                                                    return new ItemVideoDetailLikeBinding((FrameLayout) root, checkBox, imgVideo, llAd, llVideo, llVideoState, tvCommentNumber, tvPlayNumber, tvStudy, tvVideoFen, tvVideoIntroduce, tvVideoTitle);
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
        // Converts the id into its full package:type/entry resource name. For example, a missing
        // tv_study yields that view's full name for the message.
        String missingIdName = root.getResources().getResourceName(missingId);
        // getResourceName returns a name or throws Resources.NotFoundException, so concat always
        // receives a string here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
