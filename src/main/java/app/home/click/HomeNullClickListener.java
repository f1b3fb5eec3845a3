/*
 * Click listener tied to the home fragment; on click it only checks that the fragment reference is
 * non-null, throwing NullPointerException otherwise.
 */
package app.home.click;

import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentHome;

import java.util.Objects;

public final class HomeNullClickListener implements View.OnClickListener {
    public final FragmentHome fragment;

    public HomeNullClickListener(FragmentHome homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
    }
}
