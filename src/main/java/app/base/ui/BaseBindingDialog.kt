/*
 * Dialog fragment base that inflates a view binding in onCreateView and calls initView on it. In
 * onStart it sizes the dialog window: full screen when the "isFull" argument read in onAttach is
 * true, otherwise screen width with wrapped height.
 */
package app.base.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.example.xiangxue.R

abstract class BaseBindingDialog<T : ViewBinding>(private val bindingInflater: (LayoutInflater) -> T, context: Context) : DialogFragment() {
    private lateinit var binding: T
    /**
     * Starts as the constructor context and is replaced by the attached context in onAttach.
     */
    private var context: Context = context
    private var dimAmount = 0.5f
    private var gravityBottom = false
    private var isFullScreen = false

    fun getBinding(): T = binding

    abstract fun initView()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        isFullScreen = arguments?.getBoolean("isFull", false) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = bindingInflater.invoke(layoutInflater)
        // initView runs after binding is assigned, so subclasses may read getBinding() there.
        initView()
        return getBinding().root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.let { window ->
            val params = window.attributes
            params.dimAmount = dimAmount
            if (gravityBottom) params.gravity = Gravity.BOTTOM
            if (isFullScreen) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                // The subtracted term is a dp margin converted to pixels for each side; its factor
                // is 0, so on a 1080-pixel-wide screen the width is 1080.
                params.width = super.getContext()!!.resources.displayMetrics.widthPixels - (0 * super.getContext()!!.resources.displayMetrics.density + 0.5f).toInt() * 2
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Reassigning the attributes applies the edited dim, gravity and size to the window.
            window.attributes = params
        }
    }
}
