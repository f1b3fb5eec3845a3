/*
 * Reacts to player events on the video detail screen. When isPaused is false, it records play time
 * if shareTitle is non-empty. On either pause state, a non-member gets isFirstLoad set. On
 * completion, a footprint is posted only if the player reports a positive duration.
 */
package app.callback

import android.util.Log
import com.example.businessvideotwo.ui.activity.VideoDetailActivity
import com.example.businessvideotwo.AGVideo.AGVideo
import common.utils.AppUtils

class VideoDetailPlayerListener(val activity: VideoDetailActivity) : AGVideo.OnVideoStateListener {
    override fun onPlayPause(isPaused: Boolean) {
        Log.e("TAG", "暂停")
        val memberType = AppUtils.getParam(activity, "type_hy", "").toString()
        if (!isPaused) {
            if (activity.shareTitle != "") {
                activity.viewModel.recordPlayTime(activity.shareTitle)
            }
            // 非会员只标记一次
            if (!activity.isFirstLoad && memberType != "会员") {
                activity.isFirstLoad = true
            }
        } else if (!activity.isFirstLoad && memberType != "会员") {
            activity.isFirstLoad = true
        }
    }

    override fun onStart() {
        Log.e("TAG", "开始")
    }


    override fun onCompletion() {
        if (activity.binding.videoPlayer.duration > 0) {
            activity.viewModel.postFootPrint()
        }
    }
}
