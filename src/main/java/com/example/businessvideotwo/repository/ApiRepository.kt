/*
 * Wraps one Retrofit ApiService, built the first time the object is used, with Gson conversion.
 * Each function is a suspend call that forwards its arguments unchanged and unwraps the body with
 * !!. A non-success HTTP answer has a null body, so it throws NullPointerException rather than
 * returning null, and network failures throw from the service call itself.
 */
package com.example.businessvideotwo.repository

import com.example.businessvideotwo.net.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's Retrofit calls; each returns the response body (a failed call throws, callers catch). */
object ApiRepository {
    /**
     * The base URL ends with a slash, which Retrofit requires before it resolves relative endpoint
     * paths.
     */
    private val service: ApiService = Retrofit.Builder()
        .baseUrl("http://api.service.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    suspend fun login(name: String, phone: String, captcha: String, qudao: String, appBundleId: String, androidId: String, oaid: String) =
        service.login(name, phone, captcha, qudao, appBundleId, androidId, oaid).body()!!

    suspend fun sendCaptcha(phone: String) = service.sendCaptcha(phone).body()!!

    /**
     * Every value goes as a string, including id and pager, so the caller converts numeric ids
     * first.
     */
    suspend fun getVideoDetail(token: String, id: String, label: String, pager: String) =
        service.getVideoDetail(token, id, label, pager).body()!!

    suspend fun getCommentDetail(token: String, commentId: String, page: String) =
        service.getCommentDetail(token, commentId, page).body()!!

    suspend fun likeComment(token: String, id: String) = service.likeComment(token, id).body()!!

    suspend fun replyComment(token: String, commentId: String, content: String, image: String) =
        service.replyComment(token, commentId, content, image).body()!!

    suspend fun postComment(token: String, videoId: String, content: String, image: String) =
        service.postComment(token, videoId, content, image).body()!!

    suspend fun collect(token: String, videoId: String) = service.collect(token, videoId).body()!!

    suspend fun editCollect(token: String, collectId: String) = service.editCollect(token, collectId).body()!!

    suspend fun recordFootprint(token: String, videoId: String) = service.recordFootprint(token, videoId).body()!!

    suspend fun recordImageBrowse(token: String) = service.recordImageBrowse(token).body()!!

    suspend fun recordPlayback(token: String) = service.recordPlayback(token).body()!!

    /**
     * joinVideo forwards to the service's applyCourse with the arguments in the same order.
     */
    suspend fun joinVideo(token: String, id: String, time: String, age: String) =
        service.applyCourse(token, id, time, age).body()!!

    /**
     * The Alipay and WeChat orders take the same seven arguments; only the service method called
     * differs.
     */
    suspend fun createAliPayOrder(token: String, ageRange: String, videoId: String, payType: String, appBundleId: String, landingPageId: Int, source: Int) =
        service.createAliPayOrder(token, ageRange, videoId, payType, appBundleId, landingPageId, source).body()!!

    suspend fun createWxPayOrder(token: String, ageRange: String, videoId: String, payType: String, appBundleId: String, landingPageId: Int, source: Int) =
        service.createWxPayOrder(token, ageRange, videoId, payType, appBundleId, landingPageId, source).body()!!
}
