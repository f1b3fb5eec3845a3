package common.utils

import cn.jzvd.Jzvd

/** JiaoZi's player-wide state and actions, under the name the pages use. */
object VideoPlayerUtil {
    val CURRENT_JZVD: Jzvd? get() = Jzvd.CURRENT_JZVD

    var lastAutoFullscreenTime: Long
        get() = Jzvd.lastAutoFullscreenTime
        set(value) { Jzvd.lastAutoFullscreenTime = value }

    fun releaseAllVideos() = Jzvd.releaseAllVideos()

    fun backPress() = Jzvd.backPress()

    fun goOnPlayOnPause() = Jzvd.goOnPlayOnPause()
}
