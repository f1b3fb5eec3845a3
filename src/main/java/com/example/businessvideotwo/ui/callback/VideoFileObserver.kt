package com.example.businessvideotwo.ui.callback

import androidx.lifecycle.Observer
import com.example.businessvideotwo.ui.activity.VideoDetailActivity

/** A new video file goes into the player, titled with the video. */
class VideoFileObserver(private val activity: VideoDetailActivity) : Observer<String> {
    override fun onChanged(url: String) {
        // If the detail has not loaded yet, the player gets an empty title.
        activity.binding.videoPlayer.setUp(url, activity.viewModel.videoDetailLiveData.value?.title ?: "")
    }
}
