/*
 * Inflates the splash layout and binds its single required view, ad_layout. If that view is
 * absent, a NullPointerException names its resource.
 */
package com.example.businessvideotwo.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.binding.ActivitySplashBinding
import com.example.xiangxue.R

internal object SplashInflater : Function1<LayoutInflater, ActivitySplashBinding> {
  override fun invoke(inflater: LayoutInflater): ActivitySplashBinding {
    val root: View = inflater.inflate(R.layout.activity_splash, null, false)
    val adLayout: LinearLayoutCompat? = root.findViewById(R.id.ad_layout)
    if (adLayout == null) {
      // A required view is missing from the layout
      val resourceName = root.resources.getResourceName(R.id.ad_layout)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    // The cast requires the layout's root to be a FrameLayout. Any other root type throws
    // ClassCastException here.
    return ActivitySplashBinding(root as FrameLayout, adLayout)
  }
}
