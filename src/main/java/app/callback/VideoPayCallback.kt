/*
 * Passes PayDialog results to the video detail screen. Success marks the view model as loading and
 * submits the application with videoId and payTag. Failure types 1 and 2 each get their own toast,
 * and other types show nothing.
 */
package app.callback

import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity
import app.comment.click.PayDialog
import app.common.base.util.ToastUtil

class VideoPayCallback(val activity: VideoDetailVerActivity, val payTag: String) :
    PayDialog.PayCallback {
    override fun onPaySuccess(type: Int) {
        activity.apply {
            viewModel.apply {
                isLoading = true
            }
            ToastUtil.showSuccess(this, "支付成功")
            submitApply("${videoId}", payTag)
        }
    }

    override fun onPayFailed(type: Int) {
        when (type) {
            1 -> ToastUtil.show(activity, "报名费已经支付过了")

            2 -> ToastUtil.show(activity, "支付失败！")
        }
    }

    override fun onCancel() {
        ToastUtil.show(activity, "支付取消")
    }
}
