/*
 * Writes the company name into the author label of VideoDetailVerActivity whenever new company
 * info arrives.
 */
package com.example.businessvideotwo.ui.activity

import androidx.lifecycle.Observer
import com.example.businessvideotwo.date.bean.CompayInfo

/** Shows the company behind the video. */
class ObserveCompanyListener(val activity: VideoDetailVerActivity) : Observer<CompayInfo> {
    override fun onChanged(info: CompayInfo) {
        activity.binding.tvAuthor.text = info.name
    }
}
