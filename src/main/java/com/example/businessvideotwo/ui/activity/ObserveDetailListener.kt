/*
 * Copies each new video detail into the title, intro and collect-count views.
 */
package com.example.businessvideotwo.ui.activity

import androidx.lifecycle.Observer
import com.example.businessvideotwo.date.bean.VideoDetailVideoData

/** Shows the video's title, intro and collect count. */
class ObserveDetailListener(val activity: VideoDetailVerActivity) : Observer<VideoDetailVideoData> {
    override fun onChanged(detail: VideoDetailVideoData) {
        activity.binding.tvTitle.text = detail.title
        activity.binding.tvBrief.text = detail.jieshao
        activity.binding.tvLikeNumber.text = detail.shoucang_number.toString()
        // The count is shown as selected only when shoucang is 1; any other value clears the
        // selection.
        activity.binding.tvLikeNumber.isSelected = detail.shoucang == 1
    }
}
