package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ui.BaseBindingActivity
import com.example.businessvideotwo.databinding.ActivityAboutUsBinding
import e.a.z
import f.n.a.a.d.a
import f.n.a.a.f.e_2
import f.n.a.a.f.f_2

@Route(path = "/main/AboutUsActivity")
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>(
    AboutUsActivity.AboutUsBindingFactory) {

    override fun initView() {
        binding.back.setOnClickListener(AboutUsFinishListener(this))
        binding.yhxy.setOnClickListener(UserAgreementClickListener)
        binding.ysxy.setOnClickListener(PrivacyAgreementClickListener)
        binding.appversioncode.text = "1.0.1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ip = z.N(this)
        val token = z.M(this, "token", "").toString()
        val arrayList = ArrayList<a>()
        val map: MutableMap<String, String?> = mutableMapOf("token" to token)
        map["ip"] = ip ?: ""
        val httpRequest =
            e_2("http://api.service.example/api/tongji/tongJiPv", this, map, null, arrayList, 0)
        f_2(httpRequest).a(AdPvStatsCallback())
    }

    private companion object AboutUsBindingFactory : (LayoutInflater) -> ActivityAboutUsBinding {
        override fun invoke(inflater: LayoutInflater): ActivityAboutUsBinding {
            return ActivityAboutUsBinding.inflate(inflater)
        }
    }
}
