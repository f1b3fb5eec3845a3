/*
 * Holds the Kotlin shapes that Gson fills from the Retrofit answers. Gson writes fields by
 * reflection and skips Kotlin's null checks, so a missing key can still leave null in a field
 * typed as non-null.
 */
package com.example.businessvideotwo.date.bean

// Answers of the Retrofit calls (net.ApiService); JSON names are the field names.

data class LoginBackDate(val code: Int, val msg: String?, val list: Token) {
    /**
     * The login token sits one level down, under list.
     */
    data class Token(val token: String)
}

/**
 * UserInfo, JoinCourseDate and LoadingPageDate have no fields, so parsing into them keeps nothing
 * from the body.
 */
class UserInfo

class JoinCourseDate

class LoadingPageDate

data class AliPayDate(val pay_params: String?)

data class WXPayDate(
    val appid: String?, val partnerid: String?, val prepayid: String?, val packageValue: String?,
    val noncestr: String?, val timestamp: String?, val sign: String?
)

data class VideoDetailData(
    val code: Int, val msg: String?, val vedio: VideoDetailVideoData?, val pinlun: VideoCommentData?,
    val xihuan: List<VideoLikeData?>?, val zixun: VideoDetailConsult?, val company_info: CompayInfo?
)

/**
 * shoucang and shoucang_number are var, so the collected state and its count can be changed in
 * place after a collect call.
 */
data class VideoDetailVideoData(
    val videofile: String, val check_pay_status: Int, val is_apply: Int, var shoucang: Int, var shoucang_number: Int,
    val is_jump_miniprogram: Int, val is_jump_web: Int, val min_age: Int?,
    val title: String?, val jieshao: String?
)

data class VideoCommentData(val total: Int, val data: List<RootCommentData>?)

/**
 * A top-level comment with a single nested reply in pinglun.
 */
data class RootCommentData(
    val id: Int, val nickName: String?, val content: String?, val time: String?,
    val zan_number: Int, val zan_status: Int, val pinglun: SubCommentDetailData?
)

data class SubCommentDetailData(
    val id: Int, val nickName: String?, val content: String?, val time: String?,
    val zan_number: Int, val zan_status: Int
)

data class SubCommentTotalData(val total: Int, val data: List<SubCommentDetailData>?)

/**
 * Replies to one comment arrive under list2, with their total beside the page.
 */
data class CommentDetailData(val code: Int, val list2: SubCommentTotalData?)

data class VideoLikeData(
    val id: Int, val title: String?, val jieshao: String?, val feng_image: String?, val vedio_fen: String?,
    val bo_number: Int, val ping_number: Int, val x_number: Int
)

data class VideoDetailConsult(val status: String?, val xian_tim: Int?)

data class CompayInfo(val name: String?)
