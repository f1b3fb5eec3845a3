package app.comment.click;

import android.view.View;

/**
 * Shared stateless listener; clicking does nothing beyond reading a static field of CommentDialog.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // only reads the static field, the value is not used
        int defaultValue = CommentDialog.DEFAULT_VALUE;
    }
}
