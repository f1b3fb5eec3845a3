/*
 * Declares the app's Retrofit backend calls as suspend functions, each a form-encoded POST whose
 * fields are named by the @Field annotations. Most calls pass the login token as an ordinary form
 * field, not as a header. Each result is wrapped in a Retrofit Response, so callers read the HTTP
 * status and body themselves. Bodies are parsed into one of two envelopes, or into a bean used
 * directly. OldPostResponse carries its payload in list, and PostResponse carries it in data along
 * with a time. createAliPayOrder and createWxPayOrder post the same fields to the same path and
 * differ only in the type their response body is parsed into.
 */
package com.example.businessvideotwo.net

import androidx.annotation.Keep
import com.example.businessvideotwo.date.bean.AliPayDate
import com.example.businessvideotwo.date.bean.CommentDetailData
import com.example.businessvideotwo.date.bean.JoinCourseDate
import com.example.businessvideotwo.date.bean.LoadingPageDate
import com.example.businessvideotwo.date.bean.LoginBackDate
import com.example.businessvideotwo.date.bean.UserInfo
import com.example.businessvideotwo.date.bean.VideoDetailData
import com.example.businessvideotwo.date.bean.WXPayDate
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    //    登录接口
    @FormUrlEncoded
    @POST("api/login/login")
    @JvmSuppressWildcards
    suspend fun login(
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("captcha") captcha: String,
        @Field("qudao") qudao: String,
        @Field("app_bundle_id") app_bundle_id: String,
        @Field("android_id") android_id: String,
        @Field("oaid") oaid: String
    ): Response<LoginBackDate>

    //    发送验证码接口
    @FormUrlEncoded
    @POST("api/login/captcha")
    @JvmSuppressWildcards
    suspend fun sendCaptcha(@Field("phone") phone: String): Response<OldPostResponse<String>>

    //    获取个人信息
    @FormUrlEncoded
    @POST("api/user/userIndex")
    @JvmSuppressWildcards
    suspend fun getUserInfo(@Field("token") token: String): Response<OldPostResponse<UserInfo>>

    //    报名领取福利
    @FormUrlEncoded
    @POST("api/index/apply")
    @JvmSuppressWildcards
    suspend fun applyCourse(
        @Field("token") token: String,
        @Field("id") id: String,
        @Field("time") time: String,
        @Field("age_range") ageRange: String,
    ): Response<OldPostResponse<JoinCourseDate>>

    //    点赞
    @FormUrlEncoded
    @POST("api/index/dianZan")
    @JvmSuppressWildcards
    suspend fun likeVideo(
        @Field("token") token: String,
        @Field("id") id: String
    ): Response<OldPostResponse<String>>

    //    收藏
    @FormUrlEncoded
    @POST("api/index/shouCang")
    @JvmSuppressWildcards
    suspend fun collect(
        @Field("token") token: String,
        @Field("id") id: String
    ): Response<OldPostResponse<String>>

    /*
     * 记录图片轮播
     * */
    @FormUrlEncoded
    @POST("api/tongji/liuImage")
    @JvmSuppressWildcards
    suspend fun recordImageBrowse(
        @Field("token") token: String
    ): Response<OldPostResponse<String>>

    /*
     * 视频详情
     * */
    @FormUrlEncoded
    @POST("api/index/vedioDetail")
    @JvmSuppressWildcards
    suspend fun getVideoDetail(
        @Field("token") token: String,
        @Field("id") id: String,
        @Field("app_bundle_label") appBundleLabel: String,
        @Field("page") page: String
    ): Response<VideoDetailData>

    /*
     * 记录足迹
     * */
    @FormUrlEncoded
    @POST("api/index/zuJi")
    @JvmSuppressWildcards
    suspend fun recordFootprint(
        @Field("token") token: String,
        @Field("id") id: String
    ): Response<OldPostResponse<String>>

    /*
     * 记录视频播放
     * */
    @FormUrlEncoded
    @POST("api/tongji/wanBo")
    @JvmSuppressWildcards
    suspend fun recordPlayback(
        @Field("token") token: String
    ): Response<OldPostResponse<String>>

    /*
     * 记录用户填写的年龄信息接口
     * */
    @FormUrlEncoded
    @POST("api/yzx/count/createNonageApplyRecord")
    @JvmSuppressWildcards
    suspend fun createAgeApplyRecord(
        @Field("token") token: String,
        @Field("id") id: String,
        @Field("age_range") ageRange: String
    ): Response<PostResponse<String>>

    /*
         * 创建聚合支付宝订单
         * */
    @FormUrlEncoded
    @POST("api/yzx/apply_order/createOrder")
    @JvmSuppressWildcards
    suspend fun createAliPayOrder(
        @Field("token") token: String,
        @Field("age_range") ageRange: String,
        @Field("video_id") videoId: String,
        @Field("pay_type") payType: String,
        @Field("app_bundle_id") appBundleId: String,
        @Field("landing_page_id") landingPageId: Int,
        @Field("source") source: Int,
    ): Response<PostResponse<AliPayDate>>

    /*
         * 创建聚合微信订单
         * */
    @FormUrlEncoded
    @POST("api/yzx/apply_order/createOrder")
    @JvmSuppressWildcards
    suspend fun createWxPayOrder(
        @Field("token") token: String,
        @Field("age_range") ageRange: String,
        @Field("video_id") videoId: String,
        @Field("pay_type") payType: String,
        @Field("app_bundle_id") appBundleId: String,
        @Field("landing_page_id") landingPageId: Int,
        @Field("source") source: Int,
    ): Response<PostResponse<WXPayDate>>

    /*
     * 编辑收藏
     * */
    @FormUrlEncoded
    @POST("api/user/shouCangEdit")
    @JvmSuppressWildcards
    suspend fun editCollect(
        @Field("token") token: String,
        @Field("id") id: String
    ): Response<OldPostResponse<String>>

    /*
     * 评论或回复
     * */
    @FormUrlEncoded
    @POST("api/index/pinLun")
    @JvmSuppressWildcards
    suspend fun postComment(
        @Field("token") token: String,
        @Field("vedio_id") vedioId: String,
        @Field("content") content: String,
        @Field("image") image: String
    ): Response<OldPostResponse<String>>

    /*
     * 评论详情
     * */
    @FormUrlEncoded
    @POST("api/index/pinLunDetail")
    @JvmSuppressWildcards
    suspend fun getCommentDetail(
        @Field("token") token: String,
        @Field("id") id: String,
        @Field("page") page: String
    ): Response<CommentDetailData>

    /*
     *  对评论点赞
     * */
    @FormUrlEncoded
    @POST("api/index/pinLunZan")
    @JvmSuppressWildcards
    suspend fun likeComment(
        @Field("token") token: String,
        @Field("id") id: String
    ): Response<OldPostResponse<String>>

    /*
     *  回复评论
     * */
    @FormUrlEncoded
    @POST("api/index/huiFu")
    @JvmSuppressWildcards
    suspend fun replyComment(
        @Field("token") token: String,
        @Field("pinlun_id") pinlunId: String,
        @Field("content") content: String,
        @Field("image") image: String
    ): Response<OldPostResponse<String>>

    /*
     *  获取落地页列表
     * */
    @FormUrlEncoded
    @POST("api/yzx/landing_page/getLandingPageList")
    @JvmSuppressWildcards
    suspend fun getLandingPages(
        @Field("token") token: String,
        @Field("app_bundle_label") appBundleLabel: String,
        @Field("system_type") systemType: String
    ): Response<PostResponse<List<LoadingPageDate>>>

    /**
     * Envelope for the older api/index, api/user, api/login and api/tongji endpoints, whose
     * payload sits under list even when it is a single object such as UserInfo or a plain String.
     * Keep stops code shrinking from renaming these fields, because reflection-based parsing
     * matches them to JSON keys by name.
     */
    @Keep
    data class OldPostResponse<T>(val code: Int, val msg: String, val list: T)


    /**
     * Envelope for the api/yzx endpoints, which add a time string and put the payload under data,
     * for example the pay order beans or the landing page list.
     */
    @Keep
    data class PostResponse<T>(val code: Int, val msg: String, val time: String, val data: T)
}
