package app.callback

import com.example.businessvideotwo.ui.activity.MessageActivity
import com.google.android.material.tabs.TabLayout
import common.utils.AppUtils

/**
 * 消息页标签选择的监听类
 */
class MessageTabListener(private val activity: MessageActivity) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        // isValidTabPosition gates the whole handler. Positions other than 0 and 1 change nothing.
        if (AppUtils.isValidTabPosition(position)) {
            when (position) {
                0 -> {
                    // selectedTab is set before tabFragment runs, so the refresh reads the new
                    // tab. The current page is kept, not reset.
                    activity.selectedTab = 0
                    val tabData = activity.tabFragment(0)
                    activity.refreshList(
                        activity.page,
                        tabData
                    )
                }

                1 -> {
                    activity.selectedTab = 1
                    val tabData = activity.tabFragment(1)
                    activity.refreshList(
                        activity.page,
                        tabData
                    )
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
