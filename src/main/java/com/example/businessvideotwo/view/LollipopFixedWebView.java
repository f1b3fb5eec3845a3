package com.example.businessvideotwo.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView that also inflates on Android 5.x, whose WebView breaks with an AppCompat context. */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    private static Context fixedContext(Context context) {
        // Only API 21 and 22 get the substitute context; every other version uses the one passed
        // in.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // A configuration context built from an empty Configuration, used in place of the
            // AppCompat-wrapped one.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
