/*
 * Shows the user or privacy agreement page. The launcher passes a title and a content URL as route
 * extras, setupBeforeView injects them into fields, and initView shows the title and wires the
 * back button. onCreate then posts a form request to the content URL, handled by
 * AgreementCallback, and afterwards sends a page-view stat request. Both fields stay null until
 * injection, so initView and the request depend on setupBeforeView having run first.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ui.BaseBindingActivity
import app.ui.binding.ActivityAgreementBinding
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils
import app.callback.AgreementCallback
import app.callback.AgreementFinishListener
import app.callback.VideoPvStatCallback

/*
 * 用户协议及隐私协议页
 * */
@Route(path = "/main/AgreementActivity")
class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>(
    AgreementActivity.AgreementBindingFactory) {
    /**
     * Stays null when the launcher passed no titleName extra.
     */
    @Autowired( name = "titleName")
    @JvmField
    var titleName: String? = null
    /**
     * Filled from the content extra, and used as the address the page posts its form to.
     */
    @Autowired( name = "content")
    @JvmField
    var contentUrl: String? = null

    class AgreementLauncher {
        companion object {
            /**
             * Both values go in as string extras under the keys the injector reads back.
             */
            fun launch(titleName: String, content: String) {
                ARouter.getInstance().build("/main/AgreementActivity")
                    .withString("titleName", titleName)
                    .withString("content", content)
                    .navigation()
            }
        }
    }

    override fun setupBeforeView() {
        // Runs the generated injector, which fills titleName and contentUrl from the intent
        // extras.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        binding.title.text = titleName
        binding.back.setOnClickListener(AgreementFinishListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arrayList = ArrayList<FileInput>()
        var map: MutableMap<String, String?> = mutableMapOf()
        val url: String? = contentUrl
        // The two agreement URLs get a fixed app_bundle_label, and any other URL starts from an
        // empty map.
        if (url == "http://api.service.example/api/user/yinSiXIeYi") {
            map = mutableMapOf("app_bundle_label" to "xiangxue_oppo")
        } else if (url == "http://api.service.example/api/user/userXIeYi") {
            map = mutableMapOf("app_bundle_label" to "xiangxue_oppo")
        }
        // A token is added only for URLs on the API host, and a null URL skips this step.
        if (url != null && url.startsWith("http://api.service.example/")) {
            map["token"] = AppUtils.getParam(this, "token", "").toString()
        }
        val httpRequest =
            PostFormRequest(contentUrl, this, map, null, arrayList, 0)
        RequestCall(httpRequest).execute(AgreementCallback(this))
        /*发送PV*/
        val ip = AppUtils.getIpAddress(this)
        val token = AppUtils.getParam(this, "token", "").toString()
        val pvFiles = ArrayList<FileInput>()
        // The page-view form always carries token and ip, with empty strings standing in when
        // either is missing.
        val pvParams: MutableMap<String, String?> = mutableMapOf("token" to token)
        pvParams["ip"] = ip ?: ""
        val pvRequest =
            PostFormRequest("http://api.service.example/api/tongji/tongJiPv", this, pvParams, null, pvFiles, 0)
        RequestCall(pvRequest).execute(VideoPvStatCallback())
    }

    private companion object AgreementBindingFactory : (LayoutInflater) -> ActivityAgreementBinding {
        override fun invoke(inflater: LayoutInflater): ActivityAgreementBinding {
            return ActivityAgreementBinding.inflate(inflater)
        }
    }
}
