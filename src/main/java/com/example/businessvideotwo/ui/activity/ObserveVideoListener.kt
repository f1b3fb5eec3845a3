package com.example.businessvideotwo.ui.activity

import androidx.lifecycle.Observer

/** A new video file goes into the player. */
class ObserveVideoListener(val activity: VideoDetailVerActivity) : Observer<String> {
    override fun onChanged(url: String) {
        // Until the detail has loaded, the player gets an empty title.
        activity.binding.agPlayer.setUp(url, activity.viewModel.videoDetailLiveData.value?.title ?: "")
    }
}
