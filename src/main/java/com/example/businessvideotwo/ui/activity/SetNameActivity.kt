package com.example.businessvideotwo.ui.activity

import app.base.ui.BaseBindingActivity
import app.callback.BackClickListener
import app.callback.SetNameClickListener
import app.ui.binding.SearchBarBinding

/** 修改昵称 */
class SetNameActivity : BaseBindingActivity<SearchBarBinding>(SearchBarBinding::inflate) {
    override fun initView() {
        binding.iconImage.setOnClickListener(BackClickListener(this))
        binding.subtitleText.setOnClickListener(SetNameClickListener(this))
    }
}
