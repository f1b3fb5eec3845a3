package app.callback

import com.example.businessvideotwo.ui.activity.VideoDetailActivity
import com.google.android.material.tabs.TabLayout
import e.a.z

/**
 * 详情页标签选择的监听类，滚动到对应的内容位置
 */
class VideoDetailTabListener(private val activity: VideoDetailActivity) :
    TabLayout.d_2 {

    override fun c(tab: TabLayout.g_2) {
        val position = tab.d
        if (z.V(position)) {
            // Tab 0 scrolls to the comments and tab 1 to the intro. Any other tab targets the top.
            val finalY = when (position) {
                0 -> activity.binding.commentsContainer.top
                1 -> activity.binding.introContainer.top
                else -> 0
            }
            val scrollView = activity.binding.scrollContainer
            val startX = scrollView.scrollX
            val startY = scrollView.scrollY
            val dx = 0 - startX
            // The header, player and stats heights are taken off so the section lands below them.
            // For example, a top of 900 with heights 100, 400 and 50 and a scrollY of 0 gives dy =
            // 350. B scrolls by this amount over 250 ms.
            val dy = finalY - activity.binding.headerContainer.height - activity.binding.playerContainer.height - activity.binding.playStats.height - startY
            scrollView.B(dx, dy, 250, false)
        }
    }

    override fun a(tab: TabLayout.g_2) {}

    override fun b(tab: TabLayout.g_2) {}
}
