/*
 * Splash screen. It logs identifiers, waits three seconds on a main-looper Handler, ensures
 * OaidHolder holds an OAID string, and then routes onward. The handler is built in init, so it
 * exists before onCreate posts the delayed message. navigateAfterSplash opens login when the
 * "privacy" preference is true and otherwise shows a non-cancellable PrivacyDialog. When the user
 * agrees, PrivacyDialogListener saves the preference, so later launches go straight to login.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.device.oaid.lib.OaidHolder
import com.device.oaid.lib.OaidLoader
import com.device.oaid.lib.OaidResultCallback
import com.device.oaid.lib.cache.OaidInfo
import com.example.businessvideotwo.application.EApplication
import app.base.ui.BaseBindingActivity
import app.ui.binding.ActivitySplashBinding
import app.comment.click.PrivacyDialog

@Route(path = "/main/SplashActivity")
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>(SplashInflater) {
    /**
     * Declared without an initializer because the init block below assigns it during construction,
     * before onCreate uses it.
     */
    var handler: android.os.Handler

    override fun initView() {
        // No UI elements to initialize in the splash screen.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("wsractivity", "xiangxue_oppo")
        Log.d("wsractivity", packageName)
        Log.d(
            "wsractivity",
            Settings.System.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )
        // Posts message 0 after 3000 ms. handleMessage does not check `what`, so any message
        // starts the OAID and navigation steps.
        handler.sendEmptyMessageDelayed(0, 3000L)
    }

    override fun onDestroy() {
        // A splash closed before its delay ends goes nowhere
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    init {
        handler = object : android.os.Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Take the cached OAID once; request it from the device when none is cached
                if (OaidHolder.oaid == null) {
                    // The second null check inside the lock lets only one caller read the cache
                    // and start a load.
                    synchronized(OaidHolder::class.java) {
                        if (OaidHolder.oaid == null) {
                            val cached = OaidInfo.instance.oaid
                            // A null cache becomes "", so later calls skip the locked block. An
                            // empty value still starts OaidLoader.load, and navigation below
                            // proceeds as soon as load returns.
                            OaidHolder.oaid = cached ?: ""
                            if (OaidHolder.oaid.isNullOrEmpty()) {
                                OaidLoader.load(this@SplashActivity.application, OaidResultCallback())
                            }
                        }
                    }
                }
                // Guarantees a non-null value before logging and navigation read it.
                if (OaidHolder.oaid == null) {
                    OaidHolder.oaid = ""
                }
                Log.d("wsractivity", "this phone oaid is ${OaidHolder.oaid}")
                // Runs on the main looper, so the dialog and navigation start on the UI thread.
                navigateAfterSplash(this@SplashActivity)
            }
        }
    }

    companion object {
        @JvmStatic
        fun navigateAfterSplash(activity: SplashActivity) {
            // Comparing with true means any other result, including false or null, leads to the
            // privacy dialog.
            if (EApplication.getInstance().preferences.getPref("privacy", false) == true) {
                Log.d("WsrLogin", "start LoginActivity")
                ARouter.getInstance().build("/main/LoginActivity").navigation()
                activity.finish()
            } else {
                PrivacyDialog(activity).apply {
                    // Not cancellable, so the dialog can close only through one of the listener's
                    // choices.
                    setCancelable(false)
                    show()
                    listener = PrivacyDialogListener(activity)
                }
            }
        }
    }

    /** Agree stores privacy and goes on to login; disagree closes the app. */
    class PrivacyDialogListener(private val activity: SplashActivity) : PrivacyDialog.PrivacyListener {
        override fun onAgree() {
            // Saving true before navigating makes the next launch take the direct login branch.
            EApplication.getInstance().preferences.putPref("privacy", true)
            ARouter.getInstance().build("/main/LoginActivity").navigation()
            activity.finish()
        }

        override fun onDisagree() {
            // No preference is written, so the dialog appears again on the next launch.
            activity.finish()
        }
    }
}
