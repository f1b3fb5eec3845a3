package app.ui.adapter;

import android.view.View;

/** Shared stateless listener; a reply row's reply label does nothing. */
public final class ReplyNoopClickListener implements View.OnClickListener {
    public static final ReplyNoopClickListener INSTANCE = new ReplyNoopClickListener();

    /**
     * Consumes the click with no effect; share INSTANCE instead of constructing a new one.
     */
    @Override
    public final void onClick(View view) {
    }
}
