/*
 * Shows the about page, with a back button, links to the user and privacy agreements and a fixed
 * version label. Each time the activity is created it posts a page-view stat request carrying the
 * stored token and the device IP.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseBindingActivity
import app.callback.AboutUsFinishListener
import app.callback.PrivacyAgreementClickListener
import app.callback.UserAgreementClickListener
import app.callback.AboutUsPvStatCallback
import app.ui.binding.ActivityAboutUsBinding
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils

@Route(path = "/main/AboutUsActivity")
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>(
    AboutUsActivity.AboutUsBindingFactory) {

    override fun initView() {
        binding.back.setOnClickListener(AboutUsFinishListener(this))
        binding.yhxy.setOnClickListener(UserAgreementClickListener.INSTANCE)
        binding.ysxy.setOnClickListener(PrivacyAgreementClickListener.INSTANCE)
        // The version label is a literal here and is not read from the package info.
        binding.appversioncode.text = "1.0.1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ip = AppUtils.getIpAddress(this)
        // getParam falls back to an empty string, so the stat request is still sent when no token
        // is stored.
        val token = AppUtils.getParam(this, "token", "").toString()
        val arrayList = ArrayList<FileInput>()
        val map: MutableMap<String, String?> = mutableMapOf("token" to token)
        // A null IP becomes an empty string, so the form always has an ip field.
        map["ip"] = ip ?: ""
        val httpRequest =
            PostFormRequest("https://api.service.example/api/tongji/tongJiPv", this, map, null, arrayList, 0)
        // The request is handed off with its callback, and onCreate does not wait for a reply.
        RequestCall(httpRequest).execute(AboutUsPvStatCallback())
    }

    /**
     * The companion object is itself the inflater function passed to the base class constructor,
     * which turns a LayoutInflater into this screen's binding.
     */
    private companion object AboutUsBindingFactory : (LayoutInflater) -> ActivityAboutUsBinding {
        override fun invoke(inflater: LayoutInflater): ActivityAboutUsBinding {
            return ActivityAboutUsBinding.inflate(inflater)
        }
    }
}
