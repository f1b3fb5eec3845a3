/*
 * Opens ShareDialog with the loaded video's title and intro and the activity's video id.
 */
package com.example.businessvideotwo.ui.activity

import android.view.View
import app.dialog.ShareDialog

/** Shares the video: its title, intro and id. */
class ShareClickListener(val activity: VideoDetailVerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val detail = activity.viewModel.videoDetailLiveData.value
        // Before the detail has loaded, both texts are empty strings.
        ShareDialog.showDialog(activity, null, detail?.title ?: "", detail?.jieshao ?: "", activity.videoId)
    }
}
