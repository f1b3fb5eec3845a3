/*
 * Holds only the FrameLayout root. The LinearLayoutCompat passed to the constructor is not stored,
 * and with no inflate method, callers build the views and pass them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a FrameLayout containing a LinearLayoutCompat.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat adLayout) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
