/*
 * Holds the root, back image, title label and web view; the toolbar argument is dropped. There is
 * no inflate method, so the caller supplies every view in the constructor's order: title before
 * toolbar, and the web view last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.LollipopFixedWebView;

/**
 * Binding with an image, a title, a toolbar and a web view.
 */
public final class ActivityWebBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final TextView title;
    public final LollipopFixedWebView webView;

    public ActivityWebBinding(LinearLayout rootView, ImageView back, TextView title, Toolbar toolbar, LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
