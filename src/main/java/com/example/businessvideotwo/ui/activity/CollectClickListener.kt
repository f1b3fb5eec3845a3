package com.example.businessvideotwo.ui.activity

import android.view.View

/** The like count collects the video, or takes it out of the collection. */
class CollectClickListener(val activity: VideoDetailVerActivity) : View.OnClickListener {
    /**
     * Holds the activity for its whole life, so set it only on that activity's views.
     */
    override fun onClick(view: View?) {
        activity.viewModel.videoCollection()
    }
}
