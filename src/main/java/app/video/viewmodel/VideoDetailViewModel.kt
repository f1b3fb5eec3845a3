/*
 * Holds the state of a video detail screen and runs its network actions in viewModelScope.
 * requestVideoDetail fetches everything for videoId and spreads the reply over the LiveData
 * fields. It is rerun after a comment is sent and after a successful comment like. Collect and
 * comment-like actions go through small helpers that write back into this view model, while play
 * and footprint records call ApiRepository directly. A -1 code from most of these calls leads to
 * forceLogout.
 */
package app.video.viewmodel

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.comment.click.CommentSendDialog
import com.example.businessvideotwo.repository.ApiRepository
import app.common.base.util.ToastUtil
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.date.bean.CompayInfo
import com.example.businessvideotwo.date.bean.SubCommentTotalData
import com.example.businessvideotwo.date.bean.VideoCommentData
import com.example.businessvideotwo.date.bean.VideoDetailConsult
import com.example.businessvideotwo.date.bean.VideoDetailVideoData
import com.example.businessvideotwo.ui.activity.LoginActivity
import kotlinx.coroutines.launch

class VideoDetailViewModel(app: Application) : AndroidViewModel(app), CommentSendDialog.CommentSendCallback {
    
    /**
     * Set from check_pay_status on each successful detail load; true only when that value is 1.
     */
    var isPaid = false
    var isLoading = false
    var hasLoaded = false
    /**
     * Set from is_apply on each successful detail load; true only when that value is 1.
     */
    var isApplied = false
    /**
     * Sent with detail and footprint requests and as the collect id, so it must be set before any
     * of them run.
     */
    var videoId = ""
    var pagerTag = ""
    /** The page of comments commentLiveData holds last: 1 replaces the list, a later page is added to it. */
    var commentPage = 1
    
    /**
     * PostVideoCollect also changes the held object in place and then reassigns it.
     */
    val videoDetailLiveData = MutableLiveData<VideoDetailVideoData>()
    val videoFileLiveData = MutableLiveData<String>()
    val consultLiveData = MutableLiveData<VideoDetailConsult>()
    val commentLiveData = MutableLiveData<VideoCommentData>()
    val doesUserLikeLiveData = MutableLiveData<Any?>()
    val likedVideosLiveData = MutableLiveData<List<Any>>()
    val companyInfoLiveData = MutableLiveData<CompayInfo>()
    /**
     * Filled by PostCommentDetail with one page of replies.
     */
    val subCommentLiveData = MutableLiveData<SubCommentTotalData>()

    /**
     * Reloads with the default empty pager, so commentPage falls back to 1.
     */
    override fun onSendSuccess() {
        Log.d("VideoViewModel","SendSuccess")
        requestVideoDetail()
    }

    override fun onSendError() {
        Log.d("VideoViewModel","SendError")
    }

    /**
     * Clears the stored token, then opens LoginActivity in a new task that clears the existing
     * one. FLAG_ACTIVITY_NEW_TASK is required because the start uses the application context
     * rather than an activity.
     */
    fun forceLogout(){
        EApplication.getInstance().preferences.putPref("token","")
        val intent = Intent(getApplication<Application>(), LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(getApplication(), intent, null)
        ToastUtil.show(getApplication<Application>(),"账号在其他设备登录")
    }

    fun requestDefault() = requestVideoDetail()

    fun videoCollection() {
        viewModelScope.launch { PostVideoCollect(this@VideoDetailViewModel).execute() }
    }

    fun postCommentLike(id: Int) {
        viewModelScope.launch { PostCommentLike(id, this@VideoDetailViewModel).execute() }
    }

    /** The title is not sent: the record only counts a play. */
    fun recordPlayTime(title: String) {
        viewModelScope.launch {
            try {
                ApiRepository.recordPlayback(EApplication.getInstance().preferences.getPref("token", "") as String)
            } catch (e: Exception) {
                e.message?.let { Log.d("wsr", it) }
            }
        }
    }

    /**
     * Records a visit to videoId. Only a -1 reply is acted on; every other reply is ignored.
     */
    fun postFootPrint(){
        viewModelScope.launch {
            try {
                val token = EApplication.getInstance().preferences.getPref("token", "") as String
                
                val response = ApiRepository.recordFootprint(token, videoId)
                
                if (response.code == -1) {
                    forceLogout()
                }
            } catch (e: Exception) {
                e.message?.let { Log.d("wsr", it) }
            }
        }
    }

    /**
     * pager is passed through to the request and also decides commentPage when comments come back.
     */
    fun requestVideoDetail(pager : String = ""){
        viewModelScope.launch {
            try {
                val token = EApplication.getInstance().preferences.getPref("token", "") as String
                
                val data = ApiRepository.getVideoDetail(token, videoId, "xiangxue_oppo", pager = pager)
                
                // Each part of a 200 reply is published only when it is non-null, so a missing
                // part keeps its previous value.
                when (data.code) {
                    -1 -> {
                        Log.d("VideoViewModel", "user out")
                        forceLogout()
                    }
                    200 -> {
                        // Success handling
                        val videoDetail = data.vedio
                        videoDetail?.let {
                            videoDetailLiveData.value = it
                            val videofile = it.videofile
                            // A new file only replaces the current one (or the first, when there is
                            // none yet) when it doesn't contain it, avoiding needless player reloads.
                            if (videoFileLiveData.value == null || !videofile.contains(videoFileLiveData.value!!)) {
                                videoFileLiveData.value = videofile
                            }
                            // For example, check_pay_status 0 or 2 leaves isPaid false.
                            isPaid = (it.check_pay_status == 1)
                            isApplied = (it.is_apply == 1)
                        }
                        
                        val comments = data.pinlun
                        comments?.let {
                            // A non-numeric pager counts as page 1. For example, "3" gives 3,
                            // while "" or "x" gives 1.
                            commentPage = pager.toIntOrNull() ?: 1
                            commentLiveData.value = it
                        }
                        
                        val likedVideos = data.xihuan
                        if (likedVideos != null) {
                            Log.d("VideoViewModel","xihuan out print")
                            Log.d("VideoViewModel","xihuan is "+likedVideos)
                            // Null entries are dropped, so observers only receive non-null items.
                            likedVideosLiveData.value = likedVideos.filterNotNull()
                        }
                        
                        val consult = data.zixun
                        // postValue queues the update for the main thread, unlike the direct
                        // assignments here. consultLiveData may therefore change after the other
                        // fields from this reply.
                        consult?.let { consultLiveData.postValue(it) }
                        
                        val companyInfo = data.company_info
                        companyInfo?.let { companyInfoLiveData.value = it }
                    }
                    else -> {
                        // Handle other response codes
                        Log.d("VideoViewModel","other info")
                        Log.d("VideoViewModel",data.code.toString())
                        data.msg?.let { Log.d("VideoViewModel", it) }
                        ToastUtil.show(getApplication<Application>(), "${data.msg}")
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a failed cast of the stored token, leaves every
                // LiveData as it was.
                e.printStackTrace()
                Log.d("VideoViewModel","main request error")
                e.message?.let { Log.d("wsr", it) }
            }
        }
    }

}
