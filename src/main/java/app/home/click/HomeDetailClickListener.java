/*
 * Opens the video detail screen for the home fragment's top video when clicked.
 */
package app.home.click;

import android.view.View;

import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.fragment.FragmentHome;

import java.util.Objects;

public final class HomeDetailClickListener implements View.OnClickListener {
    public final FragmentHome fragment;

    public HomeDetailClickListener(FragmentHome homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        // The id is read at click time rather than at construction, so later changes to the
        // fragment's top video id take effect.
        VideoDetailActivity.navigateToDetail("" + fragment.topVideoId);
    }
}
