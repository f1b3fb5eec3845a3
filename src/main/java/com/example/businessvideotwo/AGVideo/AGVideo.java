/*
 * Extends the JiaoZi standard player with a share button in its top bar and two callback
 * interfaces. Button and progress events go to the JzVideoListener set by setJzVideoListener;
 * start, play, pause and completion go to the OnVideoStateListener. Each state override runs the
 * player's own handling first, then notifies the listener if one is set.
 */
package com.example.businessvideotwo.AGVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/** JiaoZi's standard player reporting its buttons and progress (JzVideoListener) and play state. */
public class AGVideo extends JzvdStd {

    public interface JzVideoListener {
        void ProgressClick(long currentPosition);

        void backClick();

        void nextClick();

        void selectPartsClick();

        void shareClick();

        void speedClick();

        void throwingScreenClick();
    }

    public interface OnVideoStateListener {
        void onPlayPause(boolean isPaused);

        void onStart();

        void onCompletion();
    }

    public ImageView shareButton;
    private JzVideoListener jzVideoListener;
    private OnVideoStateListener onVideoStateListener;

    public AGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        shareButton = new ImageView(context);
        shareButton.setImageResource(cn.jzvd.R.drawable.jz_click_share_selector);
        // The share click calls jzVideoListener with no null check, so setJzVideoListener must be
        // called before the player is shown.
        shareButton.setOnClickListener(v -> jzVideoListener.shareClick());
        // topContainer is created in super.init, which is why the button is added after that call.
        topContainer.addView(shareButton);
    }

    public void setJzVideoListener(JzVideoListener listener) {
        jzVideoListener = listener;
    }

    public void setOnVideoStateListener(OnVideoStateListener listener) {
        onVideoStateListener = listener;
    }

    @Override
    protected void clickBack() {
        // The player's own back handling is not called: only the listener acts, and it must
        // already be set.
        jzVideoListener.backClick();
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Sends the position on every progress update, not only on a user action.
        if (jzVideoListener != null) jzVideoListener.ProgressClick(position);
    }

    @Override
    public void startVideo() {
        super.startVideo();
        if (onVideoStateListener != null) onVideoStateListener.onStart();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // false means playing, so a listener can toggle its pause state from this one flag.
        if (onVideoStateListener != null) onVideoStateListener.onPlayPause(false);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (onVideoStateListener != null) onVideoStateListener.onPlayPause(true);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (onVideoStateListener != null) onVideoStateListener.onCompletion();
    }
}
