/*
 * Handler for TopicPageDialog's delete image. It only dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public class TopicCloseClickListener implements View.OnClickListener {

    public final TopicPageDialog dialog;

    public TopicCloseClickListener(TopicPageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
