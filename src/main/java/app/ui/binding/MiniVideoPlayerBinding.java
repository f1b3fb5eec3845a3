/*
 * Holds a compact AGVideoMin player, a scalable image view, a NestedParent container, a button and
 * a close image under a ConstraintLayout root. Every constructor argument is stored. The class has
 * no inflate or bind method, so the caller finds each view and passes them in this exact order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businessvideotwo.AGVideo.AGVideoMin;
import com.example.businessvideotwo.view.NestedParent;

/**
 * Binding with a compact video player, a scalable image view, a nested container, a button and an image.
 */
public final class MiniVideoPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AGVideoMin miniPlayer;
    public final SubsamplingScaleImageView photoView;
    public final NestedParent nestedContainer;
    public final Button actionButton;
    public final ImageView closeImage;

    /**
     * Nothing here checks for null; any view passed as null stays null in its field.
     */
    public MiniVideoPlayerBinding(ConstraintLayout rootView, AGVideoMin miniPlayer, SubsamplingScaleImageView photoView, NestedParent nestedContainer, Button actionButton, ImageView closeImage) {
        this.rootView = rootView;
        this.miniPlayer = miniPlayer;
        this.photoView = photoView;
        this.nestedContainer = nestedContainer;
        this.actionButton = actionButton;
        this.closeImage = closeImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
