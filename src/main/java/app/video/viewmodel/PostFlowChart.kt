/*
 * Reports an image browse using the stored token. The response is ignored, and a failure only logs
 * its message.
 */
package app.video.viewmodel

import android.util.Log
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.repository.ApiRepository

class PostFlowChart {
    suspend fun execute() {
        try {
            val token = EApplication.getInstance().preferences.getPref("token", "") as String
            
            ApiRepository.recordImageBrowse(token)
        } catch (e: Exception) {
            e.message?.let { Log.d("wsr", it) }
        }
    }
}
