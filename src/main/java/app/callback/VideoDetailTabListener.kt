package app.callback

import com.example.businessvideotwo.ui.activity.VideoDetailActivity
import com.google.android.material.tabs.TabLayout
import common.utils.AppUtils

/**
 * 详情页标签选择的监听类，滚动到对应的内容位置
 */
class VideoDetailTabListener(private val activity: VideoDetailActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        if (AppUtils.isValidTabPosition(position)) {
            // Tab 0 (详情) scrolls to the intro and tab 1 (评论) to the comments. Any other tab targets the top.
            val finalY = when (position) {
                0 -> activity.binding.introContainer.top
                1 -> activity.binding.commentsContainer.top
                else -> 0
            }
            val scrollView = activity.binding.scrollContainer
            val startX = scrollView.scrollX
            val startY = scrollView.scrollY
            val dx = 0 - startX
            // The header, player and stats heights are taken off so the section lands below them.
            // For example, a top of 900 with heights 100, 400 and 50 and a scrollY of 0 gives dy =
            // 350. smoothScrollBy scrolls by this amount over 250 ms.
            val dy = finalY - activity.binding.headerContainer.height - activity.binding.playerContainer.height - activity.binding.playStats.height - startY
            scrollView.smoothScrollBy(dx, dy, 250)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
