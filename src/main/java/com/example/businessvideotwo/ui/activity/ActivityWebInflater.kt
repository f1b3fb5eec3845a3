/*
 * Inflates the web screen layout and builds its binding by looking up the back button, title,
 * toolbar and web view in that order, throwing with the resource name of the first one that is
 * absent. The object is itself a function from LayoutInflater to binding, so it can be passed
 * wherever a binding factory is expected.
 */
package com.example.businessvideotwo.ui.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.binding.ActivityWebBinding
import com.example.businessvideotwo.view.LollipopFixedWebView
import com.example.xiangxue.R

object ActivityWebInflater : (LayoutInflater) -> ActivityWebBinding {


    override fun invoke(layoutInflater: LayoutInflater): ActivityWebBinding {
        // Inflated with no parent and no attach, so the root gets no layout params from a
        // container here.
        val viewRoot = layoutInflater.inflate(R.layout.activity_web, null, false)
        // Holds the id of the last lookup, so when a lookup fails the exception below names the
        // view that was missing.
        var id : Int
        id = R.id.back
        val back : ImageView? = viewRoot.findViewById(id)
        if (back != null) {
            id = R.id.title
            val title: TextView? = viewRoot.findViewById(id)
            if (title != null) {
                id = R.id.toolbar
                val toolbar: Toolbar? = viewRoot.findViewById(id)
                if (toolbar != null) {
                    id = R.id.webview
                    val webview : LollipopFixedWebView? = viewRoot.findViewById(id)
                    if (webview != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // throws ClassCastException.
                        return ActivityWebBinding(viewRoot as LinearLayout, back, title,toolbar,webview)
                    }
                }
            }
        }
        val resourceName: String = viewRoot.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }
}
