package com.example.businessvideotwo.ui.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/** About us; opened by route, so it needs no screen. */
object SetUpAboutListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // Without a context, ARouter starts the screen from the application.
        ARouter.getInstance().build("/main/AboutUsActivity").navigation()
    }
}
