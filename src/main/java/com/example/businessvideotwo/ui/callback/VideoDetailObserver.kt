/*
 * Copies each video detail the observer receives onto the detail page: the header title, the intro
 * web view, the collect counter and the collect button's selected state, plus the activity's
 * shareTitle.
 */
package com.example.businessvideotwo.ui.callback

import androidx.lifecycle.Observer
import app.common.base.JsonUtils
import com.example.businessvideotwo.date.bean.VideoDetailVideoData
import com.example.businessvideotwo.ui.activity.VideoDetailActivity

/** Shows the video's title, intro and collect count; the title is also what is shared. */
class VideoDetailObserver(private val activity: VideoDetailActivity) : Observer<VideoDetailVideoData> {
    override fun onChanged(detail: VideoDetailVideoData) {
        // A null title becomes "" for sharing, while the title view below is handed the null as it
        // is.
        activity.shareTitle = detail.title ?: ""
        activity.binding.tvTitle.text = detail.title
        JsonUtils.loadContent(activity.binding.webView, detail.jieshao)
        activity.binding.collectNumber.text = detail.shoucang_number.toString()
        activity.binding.llCollect.isSelected = detail.shoucang == 1
    }
}
