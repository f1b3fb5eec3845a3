/*
 * Shows two tabs, comments and likes, each backed by a fragment placed in R.id.frameLayout.
 * MessageTabListener reacts when a tab is selected. tabFragment supplies the cached fragment for a
 * position, and refreshList hides the other fragments and shows or adds that one. A fragment that
 * was already added is reloaded through its RecyclerPageContract.loadData each time it is shown
 * again.
 */
package com.example.businessvideotwo.ui.activity

import androidx.fragment.app.Fragment
import app.base.ui.BaseBindingActivity
import app.callback.BackClickListener
import app.callback.MessageTabListener
import app.common.base.page.list.refresh.RecyclerPageContract
import app.ui.binding.ActivityMessageBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.businessvideotwo.ui.fragment.FragmentComment
import com.example.businessvideotwo.ui.fragment.FragmentFabulous
import com.example.xiangxue.R

/** 消息：评论消息与点赞消息两个标签 */
@Route(path = "/main/MessageActivity")
class MessageActivity : BaseBindingActivity<ActivityMessageBinding>(ActivityMessageBinding::inflate) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var selectedTab = DEFAULT_VALUE
    var page = 1
    /**
     * One slot per tab, filled by tabFragment the first time that position is asked for.
     */
    private val fragments = arrayOfNulls<Fragment>(2)

    override fun initView() {
        binding.back.setOnClickListener(BackClickListener(this))
        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(MessageTabListener(this))
        // Adding the first tab selects it, which shows its list through MessageTabListener.
        tabLayout.addTab(tabLayout.newTab().setText("评论"))
        tabLayout.addTab(tabLayout.newTab().setText("点赞"))
    }

    /**
     * Position 0 gives FragmentComment, and any other in-range position gives FragmentFabulous;
     * only 0 and 1 fit the two-slot array.
     */
    fun tabFragment(position: Int): Fragment {
        return fragments[position]
            ?: (if (position == 0) FragmentComment() else FragmentFabulous()).also { fragments[position] = it }
    }

    /** Shows the tab's list; one shown before is loaded again from the given page. */
    fun refreshList(page: Int, fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every other fragment already in the manager is hidden first.
        fragments.filter { it != null && it !== fragment && it.isAdded }.forEach { transaction.hide(it!!) }
        if (fragment.isAdded) {
            transaction.show(fragment)
            (fragment as RecyclerPageContract).loadData(page)
        } else {
            // A fragment added here gets no loadData call from this method.
            transaction.add(R.id.frameLayout, fragment)
        }
        transaction.commit()
    }
}
