/*
 * Handles a tap on one favorites row. In edit mode it flips the row's checkbox and updates the
 * mark of every selections entry whose id equals the bean id as text. Outside edit mode it opens
 * the video detail for that id.
 */
package app.callback;

import android.view.View;
import android.widget.CheckBox;

import com.example.businessvideotwo.bean.CollectionBean;
import com.example.businessvideotwo.ui.activity.CollectionActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

public class CollectionItemCheckListener implements View.OnClickListener {

    public final CollectionActivity activity;

    public final CheckBox checkBox;

    public final CollectionBean.ListBean.DataBean bean;

    public CollectionItemCheckListener(CollectionActivity activity, CheckBox checkBox, CollectionBean.ListBean.DataBean bean) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (activity.editing) {
            // The mark follows the state the box will have once setChecked below inverts it. A
            // checked box ends unchecked with mark "", and an unchecked one ends checked with mark
            // "1".
            if (checkBox.isChecked()) {
                for (int i = 0; i < activity.selections.size(); i++) {
                    if (activity.selections.get(i).getId().equals("" + bean.getId())) {
                        activity.selections.get(i).setMark("");
                    }
                }
            } else {
                for (int i = 0; i < activity.selections.size(); i++) {
                    if (activity.selections.get(i).getId().equals("" + bean.getId())) {
                        activity.selections.get(i).setMark("1");
                    }
                }
            }
            checkBox.setChecked(!checkBox.isChecked());
        } else {

            VideoDetailActivity.navigateToDetail("" + bean.getId());
        }
    }
}
