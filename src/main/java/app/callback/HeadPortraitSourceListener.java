/*
 * Starts the system camera or the gallery for a result on UserInformationActivity. The request
 * code, 0 or 1, is what tells the two answers apart when the result comes back.
 */
package app.callback;

import android.content.Intent;
import android.provider.MediaStore;

import com.example.businessvideotwo.ui.activity.UserInformationActivity;

import app.dialog.HeadPortraitDialog;

/** HeadPortraitDialog's answer: "0" takes a photo, "1" picks one from the gallery (request codes 0 and 1). */
public class HeadPortraitSourceListener implements HeadPortraitDialog.HeadPortraitDialogCallback {

    public final UserInformationActivity activity;

    public HeadPortraitSourceListener(UserInformationActivity activity) {
        this.activity = activity;
    }

    public void onSourceSelected(String type) {
        // Only "0" opens the camera; any other string, not just "1", opens the gallery.
        if (type.equals("0")) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
        } else {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
    }
}
