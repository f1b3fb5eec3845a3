/*
 * Inflates the set-phone layout and builds its binding by looking up seven required child views by
 * ID in a fixed order. Before each lookup, the ID is stored in missingId, so the first absent view
 * ends the run block. That view's resource name then goes into the thrown NullPointerException.
 * The root is cast to LinearLayout, so the layout's root must be one.
 */
package com.example.businessvideotwo.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.binding.ActivitySetPhoneBinding
import com.example.xiangxue.R

internal object SetPhoneInflater : Function1<LayoutInflater, ActivitySetPhoneBinding> {
  override fun invoke(inflater: LayoutInflater): ActivitySetPhoneBinding {
    // A null parent with attach set to false returns the root detached, leaving the caller to
    // place it in the window.
    val root: View = inflater.inflate(R.layout.activity_set_phone, null, false)
    var missingId: Int
    run {
      missingId = R.id.back
      val back: ImageView? = root.findViewById(R.id.back)
      if (back == null) return@run
      missingId = R.id.editText
      val editText: EditText? = root.findViewById(R.id.editText)
      if (editText == null) return@run
      missingId = R.id.editText_code
      val editTextCode: EditText? = root.findViewById(R.id.editText_code)
      if (editTextCode == null) return@run
      missingId = R.id.text1
      val text1: TextView? = root.findViewById(R.id.text1)
      if (text1 == null) return@run
      missingId = R.id.text_code
      val textCode: TextView? = root.findViewById(R.id.text_code)
      if (textCode == null) return@run
      missingId = R.id.title
      val title: TextView? = root.findViewById(R.id.title)
      if (title == null) return@run
      missingId = R.id.toolbar
      val toolbar: Toolbar? = root.findViewById(R.id.toolbar)
      if (toolbar == null) return@run
      // The return exits invoke itself, so the code below runs only when a lookup found null. For
      // example, if editText_code is absent, back and editText pass and missingId is left at
      // R.id.editText_code.
      return ActivitySetPhoneBinding(root as LinearLayout, back, editText, editTextCode, text1, textCode,
          title, toolbar)
    }
    // A required view is missing from the layout
    val resourceName = root.resources.getResourceName(missingId)
    // The message names the first missing view. Any views later in the order are never checked.
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
