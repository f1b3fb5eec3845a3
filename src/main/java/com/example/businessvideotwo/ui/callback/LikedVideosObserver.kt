package com.example.businessvideotwo.ui.callback

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.LikesAdapter
import com.example.businessvideotwo.ui.activity.VideoDetailActivity

/** Lists the related videos; a click on one opens it on this page (VideoDetailActivity.onItemClick). */
class LikedVideosObserver(private val activity: VideoDetailActivity) : Observer<List<Any>> {
    override fun onChanged(videos: List<Any>) {
        // A new adapter and layout manager on every change, so the list starts again from the top.
        activity.likesAdapter = LikesAdapter().apply { listener = activity }
        activity.binding.rvLike.layoutManager = LinearLayoutManager(activity)
        activity.binding.rvLike.adapter = activity.likesAdapter
        // The listener is set before the rows arrive, so every row can already be clicked.
        activity.likesAdapter.submitList(videos)
    }
}
