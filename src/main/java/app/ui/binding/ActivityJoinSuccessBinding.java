/*
 * Inflates the join-success layout into a ConstraintLayout root and keeps the scalable image, the
 * button and the close image as public fields for callers to fill and wire up; all four
 * constructor arguments are stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Binding with a scalable image view, a button and an image.
 */
public final class ActivityJoinSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SubsamplingScaleImageView ivQrcode;
    public final Button joinBtn;
    public final ImageView joinClose;

    public ActivityJoinSuccessBinding(ConstraintLayout rootView, SubsamplingScaleImageView ivQrcode, Button joinBtn, ImageView joinClose) {
        this.rootView = rootView;
        this.ivQrcode = ivQrcode;
        this.joinBtn = joinBtn;
        this.joinClose = joinClose;
    }

    @NonNull
    public static ActivityJoinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root stays detached and its XML layout parameters are
        // ignored until the caller attaches it.
        View root = inflater.inflate(R.layout.activity_join_success, null, false);
        // The explicit casts match the constructor's parameter types. A view missing from the
        // layout is passed on as null rather than reported.
        return new ActivityJoinSuccessBinding((ConstraintLayout) root, (SubsamplingScaleImageView) root.findViewById(R.id.iv_qrcode),
                (Button) root.findViewById(R.id.join_btn), (ImageView) root.findViewById(R.id.join_close));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
