package app.callback

import android.view.View

/** Takes a click and does nothing, so it does not reach the views below. */
object NoOpClickListener : View.OnClickListener {
    /**
     * Being an object, one instance serves every view it is set on.
     */
    override fun onClick(view: View?) {}
}
