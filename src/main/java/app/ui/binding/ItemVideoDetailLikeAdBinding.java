/*
 * Holds only the FrameLayout root. The LinearLayout llAd argument is discarded, and without an
 * inflate method the caller creates the views and passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Frame layout container binding with a nested linear layout slot.
 */
public final class ItemVideoDetailLikeAdBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemVideoDetailLikeAdBinding(FrameLayout rootView, LinearLayout llAd) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
