package com.example.businessvideotwo.application

import android.app.Application
import app.data.prefs.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.OkHttpClient

/** The application: one preferences store for every screen, the router and the form-POST client. */
class EApplication : Application() {

    lateinit var preferences: PrefsStore

    /** The same store as preferences. */
    val cacheManager: PrefsStore
        get() = preferences

    override fun onCreate() {
        super.onCreate()
        instance = this
        preferences = PrefsStore(this)
        ARouter.init(this)
        OkHttpUtils.initClient(OkHttpClient())
    }

    companion object {
        private lateinit var instance: EApplication

        @JvmStatic
        fun getInstance(): EApplication = instance
    }
}
