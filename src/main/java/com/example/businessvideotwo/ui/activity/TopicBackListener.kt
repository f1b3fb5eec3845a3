/*
 * Finishes the TopicPageActivity it holds when its view is clicked.
 */
package com.example.businessvideotwo.ui.activity

import android.view.View

class TopicBackListener(private val activity: TopicPageActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
