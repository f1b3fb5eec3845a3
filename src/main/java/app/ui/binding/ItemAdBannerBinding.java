package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralero.common_base.view.custom.image.RoundImageView;
import com.example.xiangxue.R;

/**
 * Binding with a round image and a LinearLayoutCompat.
 */
public final class ItemAdBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundImageView rivBanner;

    /**
     * The round image is the third argument and is stored as rivBanner; the LinearLayoutCompat
     * before it is dropped.
     */
    public ItemAdBannerBinding(ConstraintLayout rootView, LinearLayoutCompat llBanner, RoundImageView rivBanner) {
        this.rootView = rootView;
        this.rivBanner = rivBanner;
    }

    /**
     * The root passed in must be a ConstraintLayout, or the cast throws. Neither lookup is
     * checked, so a missing riv_banner leaves rivBanner null. A view of another class throws
     * ClassCastException at the call.
     */
    public static ItemAdBannerBinding bind(View rootView) {
        return new ItemAdBannerBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.ll_banner), rootView.findViewById(R.id.riv_banner));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
