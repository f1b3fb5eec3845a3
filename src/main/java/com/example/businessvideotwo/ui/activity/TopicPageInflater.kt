/*
 * Inflates the topic layout and binds four required views: back, img, title and toolbar, checked
 * in that order. missingId records each ID before its lookup, so the first null ends the run
 * block. A NullPointerException then names that resource.
 */
package com.example.businessvideotwo.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.binding.ActivityTopicPageBinding
import com.example.xiangxue.R

internal object TopicPageInflater : Function1<LayoutInflater, ActivityTopicPageBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityTopicPageBinding {
    val root: View = inflater.inflate(R.layout.activity_topic_page, null, false)
    var missingId: Int
    run {
      missingId = R.id.back
      val back: ImageView? = root.findViewById(R.id.back)
      if (back == null) return@run
      missingId = R.id.img
      val img: ImageView? = root.findViewById(R.id.img)
      if (img == null) return@run
      missingId = R.id.title
      val title: TextView? = root.findViewById(R.id.title)
      if (title == null) return@run
      missingId = R.id.toolbar
      val toolbar: Toolbar? = root.findViewById(R.id.toolbar)
      if (toolbar == null) return@run
      // This return exits invoke, so the throw below runs only after a failed lookup. The root
      // must be a LinearLayout for the cast to succeed.
      return ActivityTopicPageBinding(root as LinearLayout, back, img, title, toolbar)
    }
    // A required view is missing from the layout
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
