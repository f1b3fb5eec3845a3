/*
 * Hosts three tab fragments in R.id.frame_content and switches among them with showTab, which
 * hides the current fragment and then shows or adds the chosen one. onCreate also sends two
 * requests with the stored token. One asks for the user's info and is handled by MyInfoCallback.
 * The other sends a page-view count with the device IP and is handled by HomePvStatCallback.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.ui.BaseBindingActivity
import app.callback.HomePvStatCallback
import app.callback.MyInfoCallback
import app.ui.binding.ActivityMainBinding
import com.example.businessvideotwo.ui.fragment.FragmentHome
import com.example.businessvideotwo.ui.fragment.FragmentMy
import com.example.businessvideotwo.ui.fragment.FragmentRanking
import com.example.xiangxue.R
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils

/* 主页: 首页、排行、我的 三个tab */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    /**
     * Built once; indices 0, 1 and 2 match the home, ranking and user tabs.
     */
    private val fragments = arrayOf<Fragment>(FragmentHome(), FragmentRanking(), FragmentMy())
    private var current: Fragment? = null

    override fun initView() {
        binding.tabHome.setOnClickListener { showTab(0) }
        binding.tabRanking.setOnClickListener { showTab(1) }
        binding.tabUser.setOnClickListener { showTab(2) }
        showTab(0)
    }

    // Tabs are shown and hidden, not replaced, so a tab shown again gets onHiddenChanged(false)
    private fun showTab(index: Int) {
        val target = fragments[index]
        // Tapping the tab that is already showing does nothing.
        if (target === current) return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        // A fragment is added the first time it is chosen and only shown after that, so each one
        // keeps its view and state between switches.
        if (target.isAdded) transaction.show(target) else transaction.add(R.id.frame_content, target)
        transaction.commit()
        current = target
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = AppUtils.getParam(this, "token", "").toString()
        /*用户信息*/
        RequestCall(PostFormRequest("http://api.service.example/api/user/userIndex", this,
            mapOf("token" to token), null, ArrayList<FileInput>(), 0)).execute(MyInfoCallback(this))
        /*发送PV*/
        val ip = AppUtils.getIpAddress(this) ?: ""
        // The ip value is an empty string when getIpAddress returns null.
        RequestCall(PostFormRequest("http://api.service.example/api/tongji/tongJiPv", this,
            mapOf("token" to token, "ip" to ip), null, ArrayList<FileInput>(), 0)).execute(HomePvStatCallback())
    }
}
