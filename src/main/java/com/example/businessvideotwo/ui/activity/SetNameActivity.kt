/*
 * Nickname screen: back closes it, and the save button is handled by SetNameClickListener, which
 * is given the activity.
 */
package com.example.businessvideotwo.ui.activity

import app.base.ui.BaseBindingActivity
import app.callback.BackClickListener
import app.callback.SetNameClickListener
import app.ui.binding.ActivitySetNameBinding

/** 修改昵称 */
class SetNameActivity : BaseBindingActivity<ActivitySetNameBinding>(ActivitySetNameBinding::inflate) {
    override fun initView() {
        binding.back.setOnClickListener(BackClickListener(this))
        binding.save.setOnClickListener(SetNameClickListener(this))
    }
}
