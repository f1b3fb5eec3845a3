/*
 * Inflates a subclass's view binding, fixes portrait orientation and sets the binding as content.
 * It then sizes an optional status bar placeholder and runs the subclass hooks setupBeforeView,
 * initView and setupAfterView in that order.
 */
package app.base.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.common.util.ScreenUtils
import app.common.util.statusbar.StatusBarHelper
import com.example.xiangxue.R

abstract class BaseBindingActivity<T : ViewBinding>(private val bindingInflater: (LayoutInflater) -> T) : AppCompatActivity() {
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the explicit
     * getBinding() below.
     */
    @get:JvmName("bindingField") lateinit var binding: T
    private lateinit var mContext: Context

    fun getBinding(): T = binding

    fun getActivityContext() = mContext

    abstract fun initView()
    open fun setupBeforeView() {}
    open fun setupAfterView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater.invoke(layoutInflater)
        window.setBackgroundDrawable(null)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mContext = this

        // A launcher relaunch on top of an existing task just closes this extra instance
        if (!isTaskRoot) {
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
                finish()
                // Returning here skips setContentView and every subclass hook for the finished
                // instance.
                return
            }
        }

        setContentView(getBinding().root)

        StatusBarHelper.setupStatusBar(this)

        val sbView = findViewById<View>(R.id.statusBar)
        if (sbView != null) {
            val dm = resources.displayMetrics
            // The placeholder gets the full screen width and the status bar height, so a layout
            // that includes a statusBar view reserves that space.
            sbView.layoutParams = LinearLayout.LayoutParams(dm.widthPixels, ScreenUtils.getStatusBarHeight(this))
        }

        setupBeforeView()
        initView()
        setupAfterView()
    }
}
