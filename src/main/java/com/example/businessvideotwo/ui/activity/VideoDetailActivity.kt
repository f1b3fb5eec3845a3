/*
 * Shows one video's detail screen: the player, a details/comments tab bar, a paged comment list, a
 * list of liked videos, and buttons for joining, consulting and collecting. onCreate injects the
 * route extras, copies ids into viewModel.videoId and fires the first requests. setupAfterView
 * ties observer objects to the view model's LiveData so that replies update the views. Clicks go
 * through listener classes built with this activity, which call back into joinRequest,
 * showAgeDialog and checkPlay. joinRequest and the payment callbacks share viewModel.isApplied,
 * isPaid and pagerTag.
 */
package com.example.businessvideotwo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.businessvideotwo.AGVideo.AGVideo
import com.example.businessvideotwo.AGVideo.ScreenRotateUtils
import com.example.businessvideotwo.AppConfig
import com.example.businessvideotwo.application.EApplication
import app.base.ui.BaseBindingActivity
import app.ui.binding.ActivityVideoDetailsBinding
import com.example.businessvideotwo.date.bean.RootCommentData
import com.example.businessvideotwo.date.bean.VideoLikeData
import app.dialog.ShareDialog
import com.example.businessvideotwo.repository.ApiRepository
import app.ui.adapter.CommentAdapter
import app.ui.adapter.LikesAdapter
import app.callback.AgeSelectListener
import app.callback.CommentBtnListener
import app.callback.CommentClickListener
import app.callback.CommentDataObserver
import com.example.businessvideotwo.ui.callback.ConsultObserver
import app.callback.JoinClickListener
import com.example.businessvideotwo.ui.callback.LikedVideosObserver
import app.callback.NoOpClickListener
import app.callback.CommentLoadMoreListener
import app.callback.VideoConsultClickListener
import app.callback.VideoCollectClickListener
import com.example.businessvideotwo.ui.callback.VideoDetailObserver
import app.callback.VideoDetailPlayerListener
import app.callback.VideoDetailTabListener
import com.example.businessvideotwo.ui.callback.VideoFileObserver
import app.comment.click.AgeConfirmDialog
import app.comment.click.VideoCommentSendDialog
import app.comment.click.PayDialog
import app.video.viewmodel.VideoDetailViewModel
import com.example.xiangxue.R
import common.utils.AppUtils
import cn.jzvd.Jzvd
import app.common.base.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered under this route. navigateToDetail sends callers here only when
 * AppConfig.mChannelFlag is 0; any other value, null included, goes to
 * "/main/VideoDetailVerActivity" with the same "ids" extra.
 */
@Route(path = "/main/VideoDetailsActivity")
class VideoDetailActivity : BaseBindingActivity<ActivityVideoDetailsBinding>(
    VideoDetailBindingInflater
), AGVideo.JzVideoListener, ScreenRotateUtils.OrientationChangeListener, PayDialog.PayCallback,
    CommentAdapter.CommentActionListener, LikesAdapter.ItemClickListener {

    /**
     * The view model is created on first access, which here is in onCreate after super.onCreate.
     * Because it is scoped to the activity, it lasts across configuration changes.
     */
    val viewModel: VideoDetailViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(VideoDetailViewModel::class.java)
    }
    override fun ProgressClick(currentPosition: Long) {
        // The nullable String equals extension returns false when status is null, so with no
        // consult data this check skips everything.
        if (viewModel.consultLiveData.value?.status.equals("normal")) {
            val current = (currentPosition / 1000).toInt()
            // Runs only while the consult status is "normal". Dividing by 1000 turns the player
            // position into whole seconds, e.g. 65400 ms becomes 65. Once that passes xian_tim,
            // llConsult is shown. The !! throws if consultLiveData has no value or xian_tim is null.
            if (current> viewModel.consultLiveData.value?.xian_tim!!){
                binding.llConsult.visibility = View.VISIBLE
            }
        }
    }
    @Autowired
    @JvmField
    var ids:String?=null
    val tabTitles = ArrayList<String>()
    /**
     * Items that are not VideoLikeData are ignored. For a liked video, both ids and the view model
     * switch to that video's id.
     */
    override fun onItemClick(item: Any, position: Int)  {
        if(item is VideoLikeData) {
            ids = item.id.toString()
                checkPlay(item.id.toString())
        }
    }

    /**
     * Stops every player and clears the comments before loading the chosen video. The new id is
     * set first, so the detail and footprint requests go out for the chosen video.
     */
    private fun checkPlay(videoId: String) {
        Jzvd.releaseAllVideos()
        commentAdapter.setNewData(null)
        viewModel.videoId = videoId
        viewModel.postFootPrint()
        viewModel.requestVideoDetail("1")


    }

    companion object{
        @JvmStatic
        fun navigateToDetail(ids: String){
            // Example: a flag of 0 opens this activity; a flag of 1, or null, opens the other
            // route.
            val channelFlag = AppConfig.mChannelFlag
            if (channelFlag!=null&&channelFlag== 0) {
                ARouter.getInstance().build("/main/VideoDetailsActivity")
                    .withString("ids", ids)
                    .navigation()
            }else{
                ARouter.getInstance().build("/main/VideoDetailVerActivity")
                    .withString("ids", ids)
                    .navigation()
            }
        }
    }

    override fun backClick() {
        // Back first leaves fullscreen and only closes the screen when the player is in normal
        // mode.
        if (binding.videoPlayer.screen == Jzvd.SCREEN_FULLSCREEN){
            Jzvd.backPress()
        }else{
            finish()
        }
    }

    /**
     * These player callbacks deliberately do nothing on this screen.
     */
    override fun nextClick() {
    }

    override fun selectPartsClick() {
    }

    override fun speedClick() {
    }

    override fun throwingScreenClick() {
    }

    override fun onCommentClicked(commentData: RootCommentData) {

    }

    override fun onLikeClicked(commentId: String) {
        // toInt throws NumberFormatException if the comment id is not numeric.
        viewModel.postCommentLike(commentId.toInt())
    }

    override fun onReplyClicked(commentId: String) {
        // The dialog gets dialogType 1 and this comment's id as replyId. It also gets the same
        // view model, so it posts through the state this screen observes.
        val replyDialog= VideoCommentSendDialog(this)
        replyDialog.replyId=commentId
        replyDialog.dialogType=1
        replyDialog.bindViewModel(viewModel)
        replyDialog.show(supportFragmentManager,"");




    }

    override fun initView() {
        binding.videoPlayer.setJzVideoListener(this)
        binding.videoPlayer.setOnVideoStateListener(VideoDetailPlayerListener(this))
        // The rotation helper is a shared instance that keeps this activity as its listener until
        // onDestroy clears it.
        ScreenRotateUtils.getInstance(applicationContext).setOrientationChangeListener(this)
        binding.llJoin.setOnClickListener(JoinClickListener(this))
        // With nested scrolling turned off, the liked-videos list scrolls together with the outer
        // layout instead of on its own.
        binding.rvLike.setNestedScrollingEnabled(false)
        binding.imgPinglun.setOnClickListener(CommentBtnListener(this))
        binding.nameCompany.setOnClickListener(NoOpClickListener)
        binding.sendComment.setOnClickListener(CommentClickListener(this))

        // commentAdapter is lateinit and only assigned here. checkPlay and the comment observer
        // use it, so they must not run before initView, or they throw
        // UninitializedPropertyAccessException.
        commentAdapter= CommentAdapter()
        commentAdapter.listener = this
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter=commentAdapter


        binding.refreshLayout.setOnLoadMoreListener(CommentLoadMoreListener(this))
        // Both the title list and the tabs are cleared first, so running initView again does not
        // add the tabs twice. Only the first tab is selected, because the tab layout is empty only then.
        tabTitles.clear()
        binding.tabLayout.removeAllTabs()
        tabTitles.add("详情 ")
        tabTitles.add("评论 ")
        for (title in tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title), binding.tabLayout.tabCount == 0)
        }
        val tabListener = VideoDetailTabListener(this)
        // A new listener is added each time initView runs.
        binding.tabLayout.addOnTabSelectedListener(tabListener)
        binding.llCollect.setOnClickListener(VideoCollectClickListener(this))
        binding.llConsult.setOnClickListener(VideoConsultClickListener(this))
    }

    var isFirstLoad=true
    /**
     * Each observer is bound to this activity's lifecycle. Updates arrive only while it is
     * started, and the observers are removed when it is destroyed.
     */
    override fun setupAfterView() {
        viewModel.videoFileLiveData.observe(this, VideoFileObserver(this))
        //加载视频详情
        viewModel.videoDetailLiveData.observe(this, VideoDetailObserver(this))
        //判断咨询可点击不可点击
        viewModel.consultLiveData.observe(this, ConsultObserver(this))
        viewModel.commentLiveData.observe(this, CommentDataObserver(this))
        //设置视频更多列表
        viewModel.likedVideosLiveData.observe(this, LikedVideosObserver(this))
    }

    /**
     * Both jump flags are read from the current detail before the request goes out. Example: with
     * is_jump_miniprogram 0 and an age of "未满18周岁", isJumpMiniProgram is still true. A null id or
     * age makes the !! throw, which lands in the catch and is only printed.
     */
    fun joinRequest(id: String?,age:String?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val isJumpMiniProgram = viewModel.videoDetailLiveData.value?.is_jump_miniprogram == 1||age=="未满18周岁"
                val isJumpWeb = viewModel.videoDetailLiveData.value?.is_jump_web == 1
                // The stored token is cast to String. A ClassCastException would also end in the
                // catch block.
                val token = EApplication.getInstance().preferences.getPref("token","") as String
                val bean = ApiRepository.joinVideo(token,id!!, "00:01",age!!)

                when {
                    // Code -1 clears the saved token and starts LoginActivity with NEW_TASK and
                    // CLEAR_TASK, which drops this activity from the back stack.
                    bean.code == -1 -> {
                        // 登出操作
                        AppUtils.setParam(
                            getActivityContext(),
                            "token",
                            ""
                        )
                        val intent = Intent(
                            getActivityContext(),
                            LoginActivity::class.java
                        )
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        ToastUtil.showError(getActivityContext(), "账号在其他设备登录")
                    }
                    // For 200, isApplied is set to true and the video page opens. After 500 ms if
                    // either jump flag is set, or 100 ms otherwise, the posted task sets isApplied
                    // to true again.
                    bean.code == 200 -> {
                        // 设置申请状态
                        viewModel.isApplied = true
                        // 打开网页
                        WebviewActivity.openVideoPage(
                            viewModel.videoId.toInt(),getString(
                                R.string.app_name
                            ),isJumpWeb,isJumpMiniProgram
                        )
                        val resetDelay = if (isJumpMiniProgram||isJumpWeb) 500L else 100L
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewModel.isApplied = true

                        }, resetDelay)
                    }
                    // For 505, the page opens the same way, but the delayed task sets isApplied
                    // back to false, so the flag stays true only for 100 or 500 ms. Other codes do
                    // nothing.
                    bean.code == 505 -> {
                        viewModel.isApplied = true
                        // 打开网页
                        WebviewActivity.openVideoPage(
                            viewModel.videoId.toInt(),getString(
                                R.string.app_name
                            ),isJumpWeb,isJumpMiniProgram
                        )
                        val resetDelay = if (isJumpMiniProgram||isJumpWeb) 500L else 100L
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewModel.isApplied = false

                        }, resetDelay)
                    }
                }

            } catch (e: Exception) {
                // 仅打印异常，不显示Toast
                e.printStackTrace()
            }
        }
    }
    override fun shareClick() {
        val content = binding.tvTitle.text.toString()
        // The predicate strips every character at or below a space, control characters included,
        // from both ends of the title.
        val trimmed = content.trim { it <= ' ' }
        //普通分享不带图片
        ShareDialog.showDialog(this, null,trimmed,shareUrl,ids);
    }

    /**
     * min_age is null if the detail has not loaded yet. The listener gets both the activity and
     * the dialog it belongs to.
     */
    fun showAgeDialog() {
        val dialog = AgeConfirmDialog(this)
        dialog.setMinAge(viewModel.videoDetailLiveData.value?.min_age)
        dialog.setListener(AgeSelectListener(this,dialog))
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before videoId is set, because it is what fills ids from the route
        // extras. If no "ids" extra was passed, ids.toString() gives the text "null".
        ARouter.getInstance().inject(this)
        viewModel.videoId = ids.toString()
        // The observers are attached (once, by super.onCreate) before the first requests are
        // fired, so their results reach the screen.
        viewModel.postFootPrint()
        viewModel.requestDefault()
        viewModel.videoCollection()


    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener stops the shared rotation helper from calling into a destroyed
        // activity.
        ScreenRotateUtils.getInstance(applicationContext).setOrientationChangeListener(null)
        Jzvd.releaseAllVideos()
        Jzvd.backPress()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // In fullscreen the back key leaves fullscreen; in normal mode it closes the screen. Other
        // keys, such as volume, keep their usual action.
        if (binding.videoPlayer.screen == Jzvd.SCREEN_FULLSCREEN && keyCode == KeyEvent.KEYCODE_BACK) { //全屏时先退出全屏
            Jzvd.backPress()
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Empty until something assigns it; shareClick passes shareUrl on unchanged.
     */
    var shareUrl=""
    var shareTitle=""
    lateinit var commentAdapter: CommentAdapter
    lateinit var likesAdapter: LikesAdapter




    override fun orientationChange(orientation: Int) {
        // Rotation only acts while a video is current and playing or paused. The tiny screen is
        // left unchanged.
        if (Jzvd.CURRENT_JZVD != null && (binding.videoPlayer.state == Jzvd.STATE_PLAYING || binding.videoPlayer.state == Jzvd.STATE_PAUSE)) {
            if (binding.videoPlayer.screen == Jzvd.SCREEN_TINY) {
            } else {
                // Example: an orientation of 90 in normal mode enters fullscreen, but only if the
                // last automatic fullscreen was more than 2000 ms ago. That timestamp is kept on
                // Jzvd, so it is shared by every player. A value from 0 to 44 or above 315 quits
                // fullscreen, and a negative value matches neither branch.
                if ((orientation >= 45 && orientation <= 315) && binding.videoPlayer.screen == Jzvd.SCREEN_NORMAL) {
                    val originOrientation = ScreenRotateUtils.orientationDirection
                    // 防重复触发保护
                    if (binding.videoPlayer != null &&
                        binding.videoPlayer.screen != Jzvd.SCREEN_FULLSCREEN &&
                        (System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime > 2000)) {
                        binding.videoPlayer.autoFullscreen(originOrientation)
                        Jzvd.lastAutoFullscreenTime = System.currentTimeMillis()
                    }
                } else if (((orientation >= 0 && orientation < 45) || orientation > 315) && binding.videoPlayer.screen == Jzvd.SCREEN_FULLSCREEN) {
                    if (binding.videoPlayer != null && binding.videoPlayer.screen == Jzvd.SCREEN_FULLSCREEN) {
                        binding.videoPlayer.autoQuitFullscreen()
                    }
                }
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button finishes the screen, but the result still comes from super.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Calls Jzvd.goOnPlayOnPause, then Jzvd.backPress, the same call backClick uses to leave
        // fullscreen.
        Jzvd.goOnPlayOnPause()
        Jzvd.backPress()
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * After payment, isApplied is set to true and isPaid to false. The join is then sent with the
     * pay type as its id, so type 2 becomes "2", and pagerTag as its age. A null pagerTag ends in
     * joinRequest's catch.
     */
    override fun onPaySuccess(type: Int) {
        Log.d("app pay","the video is pay success")
        viewModel.isApplied=true;
        viewModel.isPaid=false;
        ToastUtil.showSuccess(this, "支付成功")
        joinRequest("" + type,viewModel.pagerTag)
    }

    override fun onPayFailed(code: Int) {
        // Only codes 1 and 2 show a message; any other failure code is silent.
        if (code == 1) {
            ToastUtil.showError(this, "服务器返回错误")
        } else if (code == 2) {
            ToastUtil.showError(this, "支付失败！")
        }

    }
    override fun onCancel() {
        ToastUtil.showError(this, "支付取消")
    }

    /**
     * A single function object that the base class calls with a LayoutInflater to build this
     * screen's view binding.
     */
    object VideoDetailBindingInflater : (LayoutInflater) -> ActivityVideoDetailsBinding {
        override fun invoke(inflater: LayoutInflater) = ActivityVideoDetailsBinding.inflate(inflater)
    }
}
