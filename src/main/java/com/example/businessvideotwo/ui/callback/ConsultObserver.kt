package com.example.businessvideotwo.ui.callback

import androidx.lifecycle.Observer
import com.example.businessvideotwo.date.bean.VideoDetailConsult
import com.example.businessvideotwo.ui.activity.VideoDetailActivity

/** The consult row answers only while consulting is open ("normal"). */
class ConsultObserver(private val activity: VideoDetailActivity) : Observer<VideoDetailConsult> {
    override fun onChanged(consult: VideoDetailConsult) {
        // Any other status, null included, leaves the row disabled.
        activity.binding.llConsult.isEnabled = consult.status == "normal"
    }
}
