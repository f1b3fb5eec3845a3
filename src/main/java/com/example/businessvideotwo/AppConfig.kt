package com.example.businessvideotwo

/**
 * Holds 0 until EApplication.onCreate replaces it with the manifest value.
 */
object AppConfig {
    /** 0 opens VideoDetailActivity, any other value VideoDetailVerActivity; EApplication sets it from the manifest. */
    @JvmField
    var mChannelFlag: Int? = 0
}
