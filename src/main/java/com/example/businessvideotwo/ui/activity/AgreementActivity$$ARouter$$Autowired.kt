/*
 * Copies AgreementActivity's routed string extras into its fields, keeping each field's current
 * value when the intent has no extras or lacks that key.
 */
package com.example.businessvideotwo.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgreementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target has to be an AgreementActivity, and any other object fails the cast with a
     * ClassCastException.
     */
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        (target as AgreementActivity).run {
            // The extra key titleName fills the field of the same name.
            titleName = if (intent.extras == null) titleName else
                intent.extras!!.getString("titleName", titleName)
        }
        target.run {
            // The extra key content fills contentUrl, so the key and the field name differ here.
            contentUrl = if (intent.extras == null) contentUrl else
                intent.extras!!.getString("content", contentUrl)
        }
    }
}
