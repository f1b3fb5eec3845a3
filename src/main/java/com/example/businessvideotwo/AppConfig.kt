package com.example.businessvideotwo

object AppConfig {
    /** 0 opens VideoDetailActivity, any other value VideoDetailVerActivity. */
    @JvmField
    var mChannelFlag: Int? = 0
}
