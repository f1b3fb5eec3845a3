/*
 * On each click, builds a new RenewDialog over SetUpActivity and gives it a RenewCallback bound to
 * that activity.
 */
package com.example.businessvideotwo.ui.activity

import android.view.View
import app.callback.RenewCallback
import app.dialog.RenewDialog
import com.example.xiangxue.R

/** The auto-renew switch: RenewDialog asks, RenewCallback stores the answer. */
class SetUpAgreementListener(val activity: SetUpActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = RenewDialog(activity, R.style.CenterDialogStyle)
        dialog.callback = RenewCallback(activity)
        dialog.show()
    }
}
