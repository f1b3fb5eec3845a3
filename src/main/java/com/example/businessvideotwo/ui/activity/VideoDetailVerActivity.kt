/*
 * Vertical video detail screen, reached by router path, that takes a video id by injection, passes
 * it to VideoDetailViewModel and renders what that view model publishes through five LiveData
 * observers. The activity is also the player's callback target and the comment list's action
 * listener, so playback progress, back taps, likes, replies and comment taps all return here.
 * onCreate keeps a fixed order: inject the id, copy it into the view model, attach observers, then
 * request the detail. submitApply posts a registration form itself and, by response code, opens a
 * success screen or a QR-code dialog.
 */
package com.example.businessvideotwo.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.example.businessvideotwo.AGVideo.AGVideoVer
import app.base.ui.BaseBindingActivity
import com.example.businessvideotwo.bean.JoinSuccessAfterBean
import com.example.businessvideotwo.bean.JoinSuccessBean
import app.ui.binding.ActivityVideoDetailVerBinding
import com.example.businessvideotwo.date.bean.RootCommentData
import app.dialog.RegisteredInfoDialog
import app.ui.adapter.CommentAdapter
import app.comment.click.CommentDialog
import app.comment.click.CommentSendDialog
import app.video.viewmodel.VideoDetailViewModel
import app.callback.CopyWechatClickListener
import com.bumptech.glide.Glide
import com.example.businessvideotwo.view.SlideUpLayout
import com.example.xiangxue.R
import com.zhy.http.okhttp.builder.PostFormBuilder
import com.zhy.http.okhttp.callback.StringCallback
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils
import app.common.base.JsonUtils
import app.common.base.util.ToastUtil
import okhttp3.Call

/**
 * 详情页(竖版)
 */
@Route(path = "/main/VideoDetailVerActivity")
class VideoDetailVerActivity : BaseBindingActivity<ActivityVideoDetailVerBinding>(ActivityVideoDetailVerBinding::inflate), CommentAdapter.CommentActionListener,
        AGVideoVer.JzVideoListener{
    /**
     * Filled from the "ids" extra by ARouter.inject; it stays null until onCreate calls inject.
     */
    @Autowired(name = "ids")
    @JvmField
    var videoId: String? = null

    /**
     * Resolved lazily from this activity's ViewModelProvider on first access; the reply dialog is
     * handed this same instance.
     */
    val viewModel: VideoDetailViewModel by lazy {
        ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )[VideoDetailViewModel::class.java]
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var  commentAdapter:CommentAdapter

    companion object{
        // 定义常量Index
        const val DEFAULT_INDEX = 0
    }


    /**
     * 进度条
     */
    override fun ProgressClick(progress: Long) {
        // Integer division truncates progress to whole seconds, e.g. 65900 becomes 65.
        val time = (progress / 1000).toInt()
        // The order bar is shown only for consult data with status "normal" once the seconds
        // exceed xian_tim: with xian_tim 60, 65 shows llAdOrder and 60 does not. Nothing here
        // hides it again, and a null xian_tim throws NullPointerException through !!.
        if (viewModel.consultLiveData.value?.status == "normal"){
            if (time > (viewModel.consultLiveData.value?.xian_tim!!)){
                binding.llAdOrder.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 返回
     */
    override fun backClick() {
        finish()
    }

    /**
     * 下一集
     */
    override fun nextClick() {

    }

    /**
     * 选集
     */
    override fun selectPartsClick() {

    }

    /**
     * 分享
     */
    override fun shareClick() {

    }

    /**
     * 倍数播放
     */
    override fun speedClick() {
    }

    /**
     * 投屏
     */
    override fun throwingScreenClick() {
    }

    /**
     * 评论
     */
    override fun onCommentClicked(commentData: RootCommentData) {
        // Each tap builds a new dialog that carries the tapped comment as its data.
        var commentDialog = CommentDialog(this)
        commentDialog.commentData = commentData
        commentDialog.show(supportFragmentManager, "")
    }
    /**
     * 点赞
     */
    override fun onLikeClicked(id: String) {
        // The id is parsed to Int first, so a non-numeric id throws NumberFormatException before
        // any like request.
        viewModel.postCommentLike(id.toInt())
    }

    /**
     * 回复评论
     */
    override fun onReplyClicked(id: String) {
        // The reply dialog is given the comment it answers and type 1, and it shares this
        // activity's view model instance.
        var sendCommentDialog = CommentSendDialog(this)
        sendCommentDialog.commentId = id
        sendCommentDialog.type = 1
        sendCommentDialog.viewModel = viewModel
        sendCommentDialog.show(supportFragmentManager, "")
    }

    override fun initView() {
        // Bottom bar buttons get listener objects that each hold a reference to this activity.
        binding.tvCommentNumber.setOnClickListener(SendCommentClickListener(this@VideoDetailVerActivity))
        binding.tvLikeNumber.setOnClickListener(CollectClickListener(this@VideoDetailVerActivity))
        binding.tvShare.setOnClickListener(ShareClickListener(this@VideoDetailVerActivity))
        // Keeps the bar's label, background and arrow matched to the layout state: open shows the
        // pull-up hint on a transparent background, closed shows the pull-down back hint on black.
        binding.slideUpLayout.hideListener = (object : SlideUpLayout.OnHideListener {
            override fun onStateChanged(isOpen: Boolean) {
                if (isOpen) {
                    binding.slideUpBar.text = "上拉查看详情"
                    binding.slideUpBar.setBackgroundColor(Color.TRANSPARENT)
                    binding.slideUpBar.setCompoundDrawables(null,getDrawable(R.drawable.up_pull),null,null)
                    binding.slideUpBar.applyDrawableSizes()
                } else {
                    binding.slideUpBar.text = "下拉返回"
                    binding.slideUpBar.setBackgroundColor(Color.BLACK)
                    binding.slideUpBar.setCompoundDrawables(null,getDrawable(R.drawable.down_pull),null,null)
                    binding.slideUpBar.applyDrawableSizes()
                }
            }

        })
        binding.btnOrder.setOnClickListener(SubscribeClickListener(this@VideoDetailVerActivity))
        // The detail image is aligned to its start edge at minimum scale, and pinch zoom is turned
        // off.
        binding.imgVideoDetail.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
        binding.imgVideoDetail.setZoomEnabled(false)
        // The adapter sends comment, like and reply taps back to this activity's
        // CommentActionListener methods.
        commentAdapter = CommentAdapter().apply {
            listener = this@VideoDetailVerActivity
        }
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = commentAdapter
        // Player callbacks such as ProgressClick and backClick are routed to this activity.
        binding.agPlayer.setJzVideoListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before videoId is set, otherwise videoId is still null and toString()
        // passes the literal text "null".
        ARouter.getInstance().inject(this)
        viewModel.videoId = videoId.toString()
        // Observers are attached before requestVideoDetail is issued with an empty argument.
        setupAfterView()
        viewModel.requestVideoDetail("")
    }
    override fun setupAfterView() {
        // Each LiveData gets its own observer object tied to this activity's lifecycle, so updates
        // stop once it is destroyed.
        viewModel.videoFileLiveData.observe(this, ObserveVideoListener(this))
        viewModel.videoDetailLiveData.observe(this, ObserveDetailListener(this))
        viewModel.commentLiveData.observe(this, ObserveCommentListener(this))
        viewModel.consultLiveData.observe(this, ObserveConsultListener(this))
        viewModel.companyInfoLiveData.observe(this, ObserveCompanyListener(this))
    }
    override fun onDestroy() {
        super.onDestroy()
        // Player statics are released on destroy; backPress is also called in onPause, so it runs
        // in both callbacks.
        AGVideoVer.releaseAllVideos()
        AGVideoVer.backPress()
    }

    override fun onPause() {
        super.onPause()
        AGVideoVer.goOnPlayOnPause()
        AGVideoVer.backPress()
    }
    /**
     * 报名按钮功能
     */
    fun submitApply(id: String, ageRange: String) {
        // The view model is marked as loaded before the request is sent, whatever its outcome.
        this.viewModel.hasLoaded = true
        // The token is read from stored parameters with an empty default, so a missing token is
        // posted as an empty string.
        val token = AppUtils.getParam(this, "token", "").toString()
        val fileParamList = ArrayList<PostFormBuilder.FileInput>()
        val paramMap = mutableMapOf<String, String>()
        paramMap["token"] = token
        paramMap["id"] = id
        // time is always posted as "00:01", whatever the playback position.
        paramMap["time"] = "00:01"
        paramMap["age_range"] = ageRange
        // The form request carries no files and tag 0; the callback below handles both the
        // response and the error case.
        RequestCall(
                PostFormRequest(
                        "https://api.videoapp.example/api/index/apply",
                        this,
                        paramMap,
                        null,
                        fileParamList,
                        0
                )
        ).execute(object : StringCallback() {
            override fun onResponse(response: String, requestTag: Int) {
                Log.e(
                    "TAG",
                    "报名onResponse~~~~~~~~    $response"
                )
                // Any parse or view error while handling the response is caught and only printed.
                try {
                    //成功
                    val joinSuccessBean = JsonUtils.fromJson(response, JoinSuccessBean::class.java)
                    // Code 200 opens the success screen with the wx value and the QR image; any
                    // other code parses the same response again as JoinSuccessAfterBean.
                    if (joinSuccessBean.code == 200) {
                        Log.d(
                            "VideoDetailActivity",
                            joinSuccessBean.list.wx + "|||||" + joinSuccessBean.list.qrcode_image
                        )
                        JoinSuccessActivity.start(
                            joinSuccessBean.list.wx,
                            joinSuccessBean.list.qrcode_image
                        )
                    } else {
                        //失败  RegisteredInfoDialog
                        val orientation = requestedOrientation
                        Log.e("TAG", "orientation: $orientation")
                        val joinSuccessAfterBean =
                                JsonUtils.fromJson(response, JoinSuccessAfterBean::class.java)
                        //orientation,竖屏:1，横屏6
                        if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                            ToastUtil.show(
                                this@VideoDetailVerActivity,
                                joinSuccessAfterBean.msg
                            )
                            return
                        }

                        // In other orientations the registration dialog shows the QR image loaded
                        // by Glide, a click handler on the QR text, and a copy handler built from
                        // the response bean.
                        val registeredInfoDialog = RegisteredInfoDialog.show(this@VideoDetailVerActivity)
                        // 设置数据
                        Glide.with(this@VideoDetailVerActivity).load(joinSuccessAfterBean.list.qrcode_image)
                                .into(registeredInfoDialog.qrcodeView)

                        // 设置点击事件
                        registeredInfoDialog.qrcodeTextView.setOnClickListener(QrCodeClickListener(registeredInfoDialog.qrcodeView,this@VideoDetailVerActivity))

                        // 设置点击事件
                        registeredInfoDialog.copyQrcodeView.setOnClickListener(CopyWechatClickListener(this@VideoDetailVerActivity, joinSuccessAfterBean))
                    }
                    // Reached after success or after the dialog path; msg is shown as a toast
                    // unless it contains "已报名".
                    if (!joinSuccessBean.msg.contains("已报名")) {
                        ToastUtil.show(
                            this@VideoDetailVerActivity,
                            joinSuccessBean.msg
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Network failures are only logged, so the user sees nothing and hasLoaded stays true.
            override fun onError(call: Call, e: Exception, requestTag: Int) {
                Log.e(
                    "TAG",
                    "报名Exception~~~~~~~~    $e"
                )
            }
        })
    }
}
