package com.example.businessvideotwo.ui.activity

import androidx.lifecycle.Observer
import com.example.businessvideotwo.date.bean.VideoDetailConsult

/** The order button answers only while consulting is open ("normal"). */
class ObserveConsultListener(val activity: VideoDetailVerActivity) : Observer<VideoDetailConsult> {
    override fun onChanged(consult: VideoDetailConsult) {
        // Any status other than "normal", including null, disables the button.
        activity.binding.btnOrder.isEnabled = consult.status == "normal"
    }
}
