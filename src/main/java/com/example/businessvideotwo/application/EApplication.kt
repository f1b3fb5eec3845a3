package com.example.businessvideotwo.application

import android.app.Application
import android.content.pm.PackageManager
import app.data.prefs.PrefsStore
import com.example.businessvideotwo.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.OkHttpClient

/** The application: the channel, one preferences store for every screen, the router and the form-POST client. */
class EApplication : Application() {

    lateinit var preferences: PrefsStore

    /** The same store as preferences. */
    val cacheManager: PrefsStore
        get() = preferences

    override fun onCreate() {
        super.onCreate()
        // Set first, so getInstance works for anything the later steps call.
        instance = this
        // the build's channel, from the manifest's channel_flag (0 as shipped; README tells how to build another)
        AppConfig.mChannelFlag = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getInt("channel_flag")
        // Must exist before any screen reads preferences or cacheManager; reading a lateinit
        // earlier throws.
        preferences = PrefsStore(this)
        // Must run before any ARouter navigation or injection.
        ARouter.init(this)
        // A plain OkHttpClient with OkHttp's default timeouts.
        OkHttpUtils.initClient(OkHttpClient())
    }

    companion object {
        /**
         * If read before onCreate, getInstance throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: EApplication

        @JvmStatic
        fun getInstance(): EApplication = instance
    }
}
