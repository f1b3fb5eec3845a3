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
 * Binding with an image, three text views and a web view.
 */
public final class WebArticleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconImage;
    public final LollipopFixedWebView webView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * The toolbar is the last argument and is not stored; the other six views are kept in
     * parameter order.
     */
    public WebArticleBinding(LinearLayout rootView, ImageView iconImage, LollipopFixedWebView webView, TextView titleText, TextView subtitleText, TextView detailText, Toolbar toolbar) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.webView = webView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static WebArticleBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_message_core_details, null, false);
        return new WebArticleBinding((LinearLayout) root, root.findViewById(R.id.back), root.findViewById(R.id.content), root.findViewById(R.id.msg_title), root.findViewById(R.id.msg_time), root.findViewById(R.id.title), root.findViewById(R.id.toolbar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
