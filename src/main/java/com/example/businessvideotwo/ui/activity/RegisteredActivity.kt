package com.example.businessvideotwo.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route

/** 已报名项目: the videos this user applied for, listed as the footprints are, with no clear button. */
@Route(path = "/main/RegisteredActivity")
class RegisteredActivity : FootPrintActivity() {

    /**
     * Shares the footprint list screen; only the title and the URL it loads differ.
     */
    override val pageTitle = "已报名项目"
    override val listUrl = "http://api.videoapp.example/api/user/baoMing"

    override fun initView() {
        // Runs after super.initView() so the shared footprint setup happens first and this page
        // still ends up without the subtitle.
        super.initView()
        binding.subTitle.visibility = View.GONE
    }
}
