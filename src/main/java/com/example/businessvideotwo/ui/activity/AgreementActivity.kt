package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.BaseBindingActivity
import com.example.businessvideotwo.databinding.ActivityAgreementBinding
import e.a.z
import f.n.a.a.d.a
import f.n.a.a.f.e_2
import f.n.a.a.f.f_2

/*
 * 用户协议及隐私协议页
 * */
@Route(path = "/main/AgreementActivity")
class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>(
    AgreementActivity.AgreementBindingFactory) {
    @Autowired( name = "titleName")
    @JvmField
    var titleName: String? = null
    @Autowired( name = "content")
    @JvmField
    var contentUrl: String? = null

    class AgreementLauncher {
        companion object {
            fun launch(titleName: String, content: String) {
                ARouter.getInstance().build("/main/AgreementActivity")
                    .withString("titleName", titleName)
                    .withString("content", content)
                    .navigation()
            }
        }
    }

    override fun setupBeforeView() {
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        binding.title.text = titleName
        binding.back.setOnClickListener(AgreementFinishListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arrayList = ArrayList<a>()
        var map: MutableMap<String, String?> = mutableMapOf()
        val str: String? = contentUrl
        if (str == "http://api.service.example/api/user/yinSiXIeYi") {
            map = mutableMapOf("app_bundle_label" to "xiangxue_oppo")
        } else if (str == "http://api.service.example/api/user/userXIeYi") {
            map = mutableMapOf("app_bundle_label" to "xiangxue_oppo")
        }
        if (str != null && str.startsWith("http://api.service.example/")) {
            map["token"] = z.M(this, "token", "").toString()
        }
        val httpRequest =
            e_2(contentUrl, this, map, null, arrayList, 0)
        f_2(httpRequest).a(AgreementCallback(this))
        /*发送PV*/
        val ip = z.N(this)
        val token = z.M(this, "token", "").toString()
        val arrayList2 = ArrayList<a>()
        val map2: MutableMap<String, String?> = mutableMapOf("token" to token)
        map2["ip"] = ip ?: ""
        val httpRequest2 =
            e_2("http://api.service.example/api/tongji/tongJiPv", this, map2, null, arrayList2, 0)
        f_2(httpRequest2).a(VideoPvStatCallback())
    }

    private companion object AgreementBindingFactory : (LayoutInflater) -> ActivityAgreementBinding {
        override fun invoke(inflater: LayoutInflater): ActivityAgreementBinding {
            return ActivityAgreementBinding.inflate(inflater)
        }
    }
}
