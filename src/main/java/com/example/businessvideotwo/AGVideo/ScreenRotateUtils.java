/*
 * A single orientation listener for the whole process. getInstance creates it on first use with
 * the application context. setOrientationChangeListener turns sensing on for a listener and off
 * for null. Each known reading updates the static orientationDirection before it reaches the
 * listener.
 */
package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.view.OrientationEventListener;

/** One orientation listener for the app; the page that is open receives the device's angle. */
public class ScreenRotateUtils extends OrientationEventListener {

    public interface OrientationChangeListener {
        void orientationChange(int orientation);
    }

    /** Positive: landscape, negative: reverse landscape, as Jzvd.autoFullscreen reads it. */
    public static float orientationDirection = 1;
    private static ScreenRotateUtils instance;
    private OrientationChangeListener listener;

    private ScreenRotateUtils(Context context) {
        super(context);
    }

    public static ScreenRotateUtils getInstance(Context context) {
        // Using the application context keeps the static instance from holding on to the activity
        // that called first.
        if (instance == null) instance = new ScreenRotateUtils(context.getApplicationContext());
        return instance;
    }

    public void setOrientationChangeListener(OrientationChangeListener listener) {
        // A later call replaces the earlier listener, so only the page that set it last receives
        // angles.
        this.listener = listener;
        if (listener != null) enable();
        else disable();
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (listener == null || orientation == ORIENTATION_UNKNOWN) return;
        // Angles above 180 give 1, so 270 gives 1. Angles from 0 to 180 give -1, so 90 gives -1.
        orientationDirection = orientation > 180 ? 1 : -1;
        listener.orientationChange(orientation);
    }
}
