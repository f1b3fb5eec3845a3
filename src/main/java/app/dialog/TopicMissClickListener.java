/*
 * Handler for TopicPageDialog's miss view. Like the delete image, it only dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public class TopicMissClickListener implements View.OnClickListener{

    public final TopicPageDialog dialog;

    public TopicMissClickListener(TopicPageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
