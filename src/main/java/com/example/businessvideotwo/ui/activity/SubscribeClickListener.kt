/*
 * Handles the order button by showing an AgeConfirmDialog that is given the video's minimum age.
 * The age it returns goes into a PayDialog when the view model marks the video as paid, and
 * straight to submitApply otherwise.
 */
package com.example.businessvideotwo.ui.activity

import android.view.View
import app.callback.VideoPayCallback
import app.comment.click.AgeConfirmDialog
import app.comment.click.PayDialog

/** The order button asks the age, then applies: through the pay dialog when the video is paid for. */
class SubscribeClickListener(val activity: VideoDetailVerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = AgeConfirmDialog(activity)
        // min_age is null while the video detail has not loaded.
        dialog.setMinAge(activity.viewModel.videoDetailLiveData.value?.min_age)
        dialog.setListener { age ->
            dialog.dismiss()
            if (activity.viewModel.isPaid) {
                val payDialog = PayDialog(activity, activity)
                payDialog.amount = activity.viewModel.videoId.toInt()
                payDialog.orderId = age
                payDialog.listener = VideoPayCallback(activity, age)
                payDialog.show()
            } else {
                activity.submitApply(activity.videoId.toString(), age)
            }
        }
        dialog.show()
    }
}
