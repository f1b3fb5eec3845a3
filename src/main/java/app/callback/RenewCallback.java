/*
 * Applies the auto-renew answer to stored settings and syncs SetUpActivity's switch with them.
 */
package app.callback;

import com.example.businessvideotwo.ui.activity.SetUpActivity;

import app.dialog.RenewDialog;
import common.utils.AppUtils;

/** RenewDialog's answer: "1" turns auto-renew off (agreement_no "0"); the switch then shows the stored state. */
public class RenewCallback implements RenewDialog.RenewDialogCallback {

    public final SetUpActivity activity;

    public RenewCallback(SetUpActivity activity) {
        this.activity = activity;
    }

    public void onRenewSelected(String type) {
        if (type.equals("1")) {
            AppUtils.setParam(activity, "agreement_no", "0");
        }
        // The switch reads back storage, not the answer: it is checked unless agreement_no is "0",
        // so with nothing stored it is checked, and any answer but "1" keeps the old state.
        activity.getBinding().toggleSwitch.setChecked(!AppUtils.getParam(activity, "agreement_no", "").toString().equals("0"));
    }
}
