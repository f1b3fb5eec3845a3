/*
 * Inflates the agreement layout and keeps the back image, a LollipopFixedWebView and the title
 * label. The toolbar is looked up and passed in but not stored. getRoot returns the LinearLayout
 * that inflate cast from the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.xiangxue.R;

import com.example.businessvideotwo.view.LollipopFixedWebView;

/**
 * Binding with a web view, an image and a label.
 */
public final class ActivityAgreementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final LollipopFixedWebView webView;
    public final TextView title;

    public ActivityAgreementBinding(LinearLayout rootView, ImageView back, LollipopFixedWebView webView, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.webView = webView;
        this.title = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_agreement, null, false);
        // The web view is looked up under id content rather than a webView id. The LinearLayout
        // cast throws ClassCastException if the layout's root is another type, and any absent id
        // arrives as null.
        return new ActivityAgreementBinding((LinearLayout) root, root.findViewById(R.id.back), root.findViewById(R.id.content),
                root.findViewById(R.id.title), root.findViewById(R.id.toolbar));
    }
}
