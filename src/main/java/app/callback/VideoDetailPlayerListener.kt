package app.callback

import android.util.Log
import app.video.viewmodel.PostFootPrintBlock
import com.example.businessvideotwo.ui.activity.VideoDetailActivity
import e.a.x.c_2
import e.a.z
import f.m.a.a

class VideoDetailPlayerListener(val activity: VideoDetailActivity) : c_2 {
    /**
     * Play time is recorded only when playback resumes and shareTitle is not empty. Both branches
     * set isFirstLoad once, for non-members only.
     */
    override fun a(isPaused: Boolean) {
        Log.e("TAG", "暂停")
        val getType = z.M(activity, "type_hy", "").toString()
        if (!isPaused) {
            if (activity.shareTitle != "" && activity.shareTitle != null) {
                activity.viewModel.recordPlayTime(activity.shareTitle!!)
            }
            // 非会员只标记一次
            if (!activity.isFirstLoad && getType != "会员") {
                activity.isFirstLoad = true
            }
        } else if (!activity.isFirstLoad && getType != "会员") {
            activity.isFirstLoad = true
        }
    }

    override fun onStart() {
        System.currentTimeMillis()
        Log.e("TAG", "开始")
    }


    override fun b() {
        // A footprint is posted only when the duration is known, meaning greater than 0.
        if (activity.binding.videoPlayer.duration > 0) {
            val viewModel = activity.viewModel
            a.T(c.j.b.f_2.E(viewModel), block = PostFootPrintBlock(null))
        }
    }
}
