/*
 * Toggles whether the current video is collected. It reads the loaded detail and calls editCollect
 * when shoucang is 1, otherwise collect, both with the view model's videoId. On 200 it edits that
 * same object in place and republishes it; -1 forces a logout, and other codes show the server
 * message.
 */
package app.video.viewmodel

import android.app.Application
import android.util.Log
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.repository.ApiRepository
import app.common.base.util.ToastUtil

class PostVideoCollect(private val viewModel: VideoDetailViewModel) {
    suspend fun execute() {
        try {
            val token = EApplication.getInstance().preferences.getPref("token", "") as String
            
            // A detail must already be loaded; with no value the !! throws and the catch only logs
            // it.
            val videoData = viewModel.videoDetailLiveData.value!!
            
            val response = if (videoData.shoucang == 1) {
                ApiRepository.editCollect(
                    token, 
                    collectId = viewModel.videoId
                )
            } else {
                ApiRepository.collect(
                    token, 
                    videoId = viewModel.videoId
                )
            }
            
            when (response.code) {
                200 -> {
                    // This tests shoucang from before the call, so the local change matches the
                    // request sent. For example, shoucang 1 with count 5 becomes 0 with 4.
                    if (videoData.shoucang == 1) {
                        videoData.shoucang = 0
                        videoData.shoucang_number -= 1
                    } else {
                        videoData.shoucang = 1
                        videoData.shoucang_number += 1
                    }
                    viewModel.videoDetailLiveData.value = videoData
                }
                -1 -> viewModel.forceLogout()
                else -> ToastUtil.show(viewModel.getApplication<Application>(), "${response.msg}")
            }
        } catch (e: Exception) {
            e.message?.let { Log.d("wsr", it) }
        }
    }
}
