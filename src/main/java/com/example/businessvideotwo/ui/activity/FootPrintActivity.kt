/*
 * Shows a paged list of videos from listUrl and lets the user clear it after confirming in
 * FootPrintDialog. RefreshAdapter drives the list through the RecyclerPageContract methods here:
 * it asks for pages with loadData, fills rows with bindItem and reports taps to onItemClick. Every
 * request goes through post, which adds the stored token, ends the adapter's loading state and
 * routes the reply by its code. The dialog's answer comes back to onSelected because the activity
 * passes itself to the dialog as its callback.
 */
package com.example.businessvideotwo.ui.activity

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseBindingActivity
import app.callback.BackClickListener
import app.common.base.JsonUtils
import app.common.base.adapter.BaseViewHolder
import app.common.base.page.list.refresh.RecyclerPageContract
import app.common.base.page.list.refresh.RefreshAdapter
import app.common.base.util.ToastUtil
import app.dialog.FootPrintDialog
import app.ui.binding.ActivityMessageCoreBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.example.businessvideotwo.bean.CollectionBean
import com.example.xiangxue.R
import com.zhy.http.okhttp.callback.StringCallback
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils
import okhttp3.Call

/** 浏览足迹: the videos this user opened, newest first; the clear button asks through FootPrintDialog. */
@Route(path = "/main/FootPrintActivity")
open class FootPrintActivity : BaseBindingActivity<ActivityMessageCoreBinding>(ActivityMessageCoreBinding::inflate),
    RecyclerPageContract, FootPrintCallback {

    /**
     * Open so that RegisteredActivity can replace it. It is read only in initView and in the error
     * log, after construction, so the overriding value is the one used.
     */
    open val pageTitle = "浏览足迹"
    open val listUrl = "http://api.videoapp.example/api/user/zuJi"

    lateinit var adapter: RefreshAdapter<CollectionBean.ListBean.DataBean>

    override fun initView() {
        binding.title.text = pageTitle
        binding.subTitle.text = "清空"
        binding.back.setOnClickListener(BackClickListener(this))
        binding.subTitle.setOnClickListener {
            val dialog = FootPrintDialog(this, R.style.BottomDialogStyle)
            dialog.callback = this
            dialog.show()
        }
        // The adapter is built and attached to the layout before loadData(1), because the request
        // callbacks call finishLoad and setData on it, and reading a lateinit before it is
        // assigned throws.
        adapter = RefreshAdapter(this)
        adapter.init(binding.root)
        loadData(1)
    }

    override fun getItemLayoutId() = R.layout.item_collection

    override fun createLayoutManager() = LinearLayoutManager(this)

    override fun bindItem(holder: BaseViewHolder, item: Any) {
        val bean = item as CollectionBean.ListBean.DataBean
        Glide.with(this).load(bean.feng_image).into(holder.getView<ImageView>(R.id.feng_image))
        holder.getView<TextView>(R.id.title).text = bean.title
    }

    override fun onItemClick(holder: BaseViewHolder, item: Any) {
        VideoDetailActivity.navigateToDetail("" + (item as CollectionBean.ListBean.DataBean).id)
    }

    /** "1" (确定) clears the footprints, "" (取消) only closes the dialog. */
    override fun onSelected(type: String) {
        // Any answer other than "1" returns at once. The clear request carries only the token, and
        // on code 200 the list is emptied and its page set back to 1.
        if (type != "1") return
        post("http://api.videoapp.example/api/user/zuJiEdit", mapOf()) {
            adapter.page = 1
            adapter.setData(ArrayList())
        }
    }

    /**
     * When page 1 comes back, the adapter's page counter is set back to 1 before the rows go to
     * setData.
     */
    override fun loadData(page: Int) {
        post(listUrl, mapOf("page" to "$page")) { bean ->
            if (page == 1) adapter.page = 1
            adapter.setData(bean.list.data)
        }
    }

    /** Posts with the token; 200 goes to onOk, -1 logs out as every screen does, else the message shows. */
    private fun post(url: String, params: Map<String, String>, onOk: (CollectionBean) -> Unit) {
        val token = AppUtils.getParam(this, "token", "").toString()
        // The token is added last, so it replaces any "token" key already in params.
        RequestCall(PostFormRequest(url, this, params + ("token" to token), null, ArrayList(), 0))
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    Log.e("TAG", "$pageTitle Exception~~~~~~~~    ${e.message}")
                    adapter.finishLoad()
                }

                override fun onResponse(response: String, id: Int) {
                    // finishLoad runs before the code is checked, so the loading state ends for
                    // every reply, not only for 200.
                    adapter.finishLoad()
                    val bean = JsonUtils.fromJson(response, CollectionBean::class.java)
                    when (bean.code) {
                        200 -> onOk(bean)
                        -1 -> {
                            // Code -1 clears the stored token and opens LoginActivity with
                            // CLEAR_TASK and NEW_TASK, which removes the existing screens so back
                            // cannot return to them.
                            AppUtils.setParam(this@FootPrintActivity, "token", "")
                            val intent = Intent(this@FootPrintActivity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            ToastUtil.show(this@FootPrintActivity, "账号在其他设备登录")
                        }
                        else -> ToastUtil.show(this@FootPrintActivity, "" + bean.msg)
                    }
                }
            })
    }
}
