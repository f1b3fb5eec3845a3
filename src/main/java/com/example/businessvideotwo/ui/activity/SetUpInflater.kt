/*
 * Inflates the settings layout and binds seven required views, found by ID in a fixed order.
 * missingId is set before each lookup, so the first view that returns null ends the run block. Its
 * resource name is then reported in a NullPointerException. The root is cast to LinearLayout, so
 * the layout's root must have that type.
 */
package com.example.businessvideotwo.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.binding.ActivitySetUpBinding
import com.example.xiangxue.R

internal object SetUpInflater : Function1<LayoutInflater, ActivitySetUpBinding> {
  override fun invoke(inflater: LayoutInflater): ActivitySetUpBinding {
    // Inflated without a parent and not attached, so the caller decides where the root goes.
    val root: View = inflater.inflate(R.layout.activity_set_up, null, false)
    var missingId: Int
    run {
      missingId = R.id.back
      val back: ImageView? = root.findViewById(R.id.back)
      if (back == null) return@run
      missingId = R.id.create_birthday
      // The view under create_birthday is looked up as a Switch and passed as the binding's third
      // argument.
      val createBirthday: Switch? = root.findViewById(R.id.create_birthday)
      if (createBirthday == null) return@run
      missingId = R.id.edit
      val edit: TextView? = root.findViewById(R.id.edit)
      if (edit == null) return@run
      missingId = R.id.text_about
      val textAbout: TextView? = root.findViewById(R.id.text_about)
      if (textAbout == null) return@run
      missingId = R.id.title
      val title: TextView? = root.findViewById(R.id.title)
      if (title == null) return@run
      missingId = R.id.toolbar
      val toolbar: Toolbar? = root.findViewById(R.id.toolbar)
      if (toolbar == null) return@run
      missingId = R.id.zhuxiao
      val zhuxiao: TextView? = root.findViewById(R.id.zhuxiao)
      if (zhuxiao == null) return@run
      // This return leaves invoke entirely, so reaching the lines below means exactly one lookup
      // failed, namely the one recorded in missingId.
      return ActivitySetUpBinding(root as LinearLayout, back, createBirthday, edit, textAbout, title, toolbar, zhuxiao)
    }
    // A required view is missing from the layout
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
