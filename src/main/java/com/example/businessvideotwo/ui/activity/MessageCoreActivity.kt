/*
 * Lists system messages page by page and opens MessageCoreDetails with the id of the tapped
 * message. RefreshAdapter calls back into the RecyclerPageContract methods here to bind rows and
 * request pages. loadData posts the token and page number and hands the rows back to the adapter.
 * Opening the screen also posts a page-view count, with the token and device IP, to
 * MessageCorePvStatCallback. A reply with code -1 clears the token and sends the user to
 * LoginActivity, and other codes that are not 200 show the server's message.
 */
package com.example.businessvideotwo.ui.activity

import android.content.Intent
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseBindingActivity
import app.callback.BackClickListener
import app.callback.MessageCoreItemClickListener
import app.callback.MessageCorePvStatCallback
import app.common.base.JsonUtils
import app.common.base.adapter.BaseViewHolder
import app.common.base.page.list.refresh.RecyclerPageContract
import app.common.base.page.list.refresh.RefreshAdapter
import app.common.base.util.ToastUtil
import app.ui.binding.ActivityMessageCoreBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.businessvideotwo.bean.MessageCoreBean
import com.example.xiangxue.R
import com.zhy.http.okhttp.callback.StringCallback
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils
import okhttp3.Call

/** 消息中心 */
@Route(path = "/main/MessageCoreActivity")
class MessageCoreActivity : BaseBindingActivity<ActivityMessageCoreBinding>(ActivityMessageCoreBinding::inflate),
    RecyclerPageContract {

    companion object {
        /**
         * Passed as the last argument of both requests in this class.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var adapter: RefreshAdapter<MessageCoreBean.ListBean.DataBean>

    override fun initView() {
        binding.back.setOnClickListener(BackClickListener(this))
        // The adapter is assigned before loadData(1), because the request callbacks call
        // finishLoad and setData on it.
        adapter = RefreshAdapter(this)
        adapter.init(binding.root)
        // Item taps are given to MessageCoreItemClickListener through the adapter's config.
        adapter.config.onItemClickListener = MessageCoreItemClickListener(this)
        loadData(1)

        val token = AppUtils.getParam(this, "token", "").toString()
        val params = mapOf("token" to token, "ip" to AppUtils.getIpAddress(this))
        RequestCall(PostFormRequest("http://api.videoapp.example/api/tongji/tongJiPv", this, params, null, ArrayList(), DEFAULT_VALUE))
            .execute(MessageCorePvStatCallback(this))
    }

    override fun getItemLayoutId() = R.layout.item_message_core

    override fun createLayoutManager() = LinearLayoutManager(this)

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        val bean = item as MessageCoreBean.ListBean.DataBean
        holder.getView<TextView>(R.id.title).text = bean.title
        holder.getView<TextView>(R.id.create_time).text = bean.create_time
    }

    override fun onItemClick(holder: BaseViewHolder, item: Any) {
        val bean = item as MessageCoreBean.ListBean.DataBean
        // The id is sent as a string under "id", the extra that MessageCoreDetails reads.
        startActivity(Intent(this, MessageCoreDetails::class.java).putExtra("id", "" + bean.id))
    }

    override fun loadData(page: Int) {
        val token = AppUtils.getParam(this, "token", "").toString()
        val params = mapOf("token" to token, "page" to "$page")
        RequestCall(PostFormRequest("http://api.videoapp.example/api/index/xiaoXi", this, params, null, ArrayList(), DEFAULT_VALUE))
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    Log.e("TAG", "消息中心列表Exception~~~~~~~~    ${e.message}")
                    // A failed request still ends the adapter's loading state.
                    adapter.finishLoad()
                }

                override fun onResponse(response: String, id: Int) {
                    // Loading ends before the code is checked, so every reply stops it, whether or
                    // not it succeeded.
                    adapter.finishLoad()
                    val bean = JsonUtils.fromJson(response, MessageCoreBean::class.java)
                    when (bean.code) {
                        200 -> {
                            // Page 1 resets the adapter's page counter before the rows are set;
                            // later pages leave the counter as it is.
                            if (page == 1) adapter.page = 1
                            adapter.setData(bean.list.data)
                        }
                        -1 -> {
                            AppUtils.setParam(this@MessageCoreActivity, "token", "")
                            val intent = Intent(this@MessageCoreActivity, LoginActivity::class.java)
                            // CLEAR_TASK with NEW_TASK drops the existing screens, so back does
                            // not return here after logging in.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            ToastUtil.show(this@MessageCoreActivity, "账号在其他设备登录")
                        }
                        else -> ToastUtil.show(this@MessageCoreActivity, "" + bean.msg)
                    }
                }
            })
    }
}
