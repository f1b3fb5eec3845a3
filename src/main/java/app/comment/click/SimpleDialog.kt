/*
 * Sets layoutId as the content when created; the layout must hold a view with id close, since its
 * click listener is set without a null check.
 */
package app.comment.click

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.example.xiangxue.R

/** A centred dialog showing layoutId; its close view dismisses it. */
open class SimpleDialog(context: Context, private val layoutId: Int) :
    Dialog(context, R.style.CenterDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        findViewById<View>(R.id.close).setOnClickListener(DismissClickListener(this))
    }
}
