/*
 * Inflates the message-detail layout and exposes the back image, a web view found under id
 * content, and three labels: message title, message time and page title. The toolbar is the only
 * argument the constructor drops.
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
 * Binding with an image, three text views and a web view.
 */
public final class ActivityMessageCoreDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final LollipopFixedWebView webView;
    public final TextView msgTitle;
    public final TextView msgTime;
    public final TextView title;

    /**
     * msgTitle, msgTime and title are three TextView parameters in a row. Their order here and in
     * inflate must agree, or the labels swap without any compile error.
     */
    public ActivityMessageCoreDetailsBinding(LinearLayout rootView, ImageView back, LollipopFixedWebView webView, TextView msgTitle, TextView msgTime, TextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.webView = webView;
        this.msgTitle = msgTitle;
        this.msgTime = msgTime;
        this.title = title;
    }

    public static ActivityMessageCoreDetailsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_message_core_details, null, false);
        // The root is cast to LinearLayout; views that are not found are passed through as null.
        return new ActivityMessageCoreDetailsBinding((LinearLayout) root, root.findViewById(R.id.back), root.findViewById(R.id.content), root.findViewById(R.id.msg_title), root.findViewById(R.id.msg_time), root.findViewById(R.id.title), root.findViewById(R.id.toolbar));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
