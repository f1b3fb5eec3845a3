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
public final class AvatarCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundImageView avatarImage;

    /**
     * The round image is the third argument and is stored as avatarImage; the LinearLayoutCompat
     * before it is dropped.
     */
    public AvatarCardBinding(ConstraintLayout rootView, LinearLayoutCompat linearLayoutCompat, RoundImageView roundImage) {
        this.rootView = rootView;
        this.avatarImage = roundImage;
    }

    public static AvatarCardBinding bind(View rootView) {
        return new AvatarCardBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.ll_banner), rootView.findViewById(R.id.riv_banner));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
