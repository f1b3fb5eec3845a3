package com.example.businessvideotwo.ui.activity

import androidx.lifecycle.Observer
import com.example.businessvideotwo.date.bean.VideoDetailVideoData

/** Shows the video's title, intro and collect count. */
class ObserveDetailListener(val activity: VideoDetailVerActivity) : Observer<VideoDetailVideoData> {
    override fun onChanged(detail: VideoDetailVideoData) {
        activity.binding.footerLabel.text = detail.title
        activity.binding.labelTwo.text = detail.jieshao
        activity.binding.imageTextThree.text = detail.shoucang_number.toString()
        activity.binding.imageTextThree.isSelected = detail.shoucang == 1
    }
}
