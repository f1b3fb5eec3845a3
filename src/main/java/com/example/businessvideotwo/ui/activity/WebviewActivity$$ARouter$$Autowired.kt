/*
 * Copies a WebviewActivity's launch extras into its fields. title_name and url are read only when
 * the intent has extras, and enableJsBridge is always read; each keeps the field's current value
 * as the default when its key is absent.
 */
package com.example.businessvideotwo.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A target of any other type throws ClassCastException here.
        val substitute = target as WebviewActivity
        substitute.titleName =
            (if (null == substitute.intent.extras) substitute.titleName else substitute.intent
                .extras!!.getString("title_name", substitute.titleName))
        substitute.url =
            (if (null == substitute.intent.extras) substitute.url else substitute.intent
                .extras!!.getString("url", substitute.url))
        // getBooleanExtra returns the default itself when there are no extras, so this line needs
        // no null check.
        substitute.enableJsBridge =
            substitute.intent.getBooleanExtra("enableJsBridge", substitute.enableJsBridge)
    }
}
