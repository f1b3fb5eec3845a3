package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.util.AttributeSet;

/** The player of the vertical detail page. */
public class AGVideoVer extends AGVideo {

    /**
     * Adds nothing, so an instance can be passed straight to setJzVideoListener.
     */
    public interface JzVideoListener extends AGVideo.JzVideoListener {
    }

    public AGVideoVer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
