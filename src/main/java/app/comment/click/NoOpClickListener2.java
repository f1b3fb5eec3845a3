package app.comment.click;

import android.view.View;

/**
 * Shared stateless listener with the same empty behaviour as NoOpClickListener.
 */
public final class NoOpClickListener2 implements View.OnClickListener {
    public static final NoOpClickListener2 INSTANCE = new NoOpClickListener2();

    @Override
    public final void onClick(View view) {
        // only reads the static field, the value is not used
        int defaultValue = CommentDialog.DEFAULT_VALUE;
    }
}
