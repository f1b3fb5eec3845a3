/*
 * Shows a web page whose title, URL and jsbridge flag arrive as router extras, and lets the page's
 * jsbridge: links open a WeChat mini program or close the screen. The companion builds the video
 * page URL from the stored token and either opens this screen through the router or goes straight
 * to the mini program. onCreate posts a page-view stat with the device IP and token. initView
 * reads titleName, url and enableJsBridge, which the inject call in setupBeforeView fills, so that
 * injection must run before initView.
 */
package com.example.businessvideotwo.ui.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.businessvideotwo.application.EApplication
import app.base.ui.BaseBindingActivity
import app.ui.binding.ActivityWebBinding
import app.callback.BackClickListener
import app.callback.WebviewPvStatCallback
import com.example.businessvideotwo.utils.JsBridge
import com.example.xiangxue.R
import com.zhy.http.okhttp.builder.PostFormBuilder.FileInput
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall
import common.utils.AppUtils

@Route(path = "/main/WebviewActivity")
class WebviewActivity : BaseBindingActivity<ActivityWebBinding>(ActivityWebInflater) {
    companion object{
        const val DEFAULT_INDEX = 0
        /**
         * When openInWebview is true it always opens this screen, and openMiniApp becomes the
         * page's enableJsBridge flag. Otherwise it opens the mini program only if openMiniApp is
         * true, so with both flags false nothing happens. A missing token is sent as an empty
         * value.
         */
        fun openVideoPage(videoId: Int, title : String, openInWebview: Boolean,openMiniApp : Boolean) {
            val token = EApplication.getInstance().preferences.getPref(
                "token",
                ""
            )
            if (openInWebview) {
                val url =
                    "https://web.video-app.example/index.html#/?video_id=$videoId&token=$token"
                // substringBefore cuts at "&token=", so the log shows the video id but not the
                // token.
                Log.d("FrenchWindowDev", url.substringBefore("&token="))
                ARouter.getInstance()
                    .build("/main/WebviewActivity")
                    .withString("title_name", "百变声线")
                    .withString("url", url)
                    .withBoolean("enableJsBridge", openMiniApp)
                    .navigation()
            } else {
                //是否打开小程序
                if (openMiniApp) {
                    // The video id, token and title go to the mini program as query parameters of
                    // its page path.
                    JsBridge.openWechatMinApp("pages/PaymentSuccessful/PaymentSuccessful.html?video_id=$videoId&token=" +
                            "$token&app=$title")
                }
            }
        }
    }
    /**
     * This stays null until injection, or keeps its default if the extra is missing.
     */
    @Autowired
    @JvmField
    var titleName : String? = null
    @Autowired
    @JvmField
    var url : String? = null
    //控制页面是否能跳入jsbridge
    @Autowired
    @JvmField
    var enableJsBridge : Boolean = false
    override fun initView() {
        binding.title.text = titleName
        binding.back.setOnClickListener(BackClickListener(this))
       val webViewClient: WebViewClient = object : WebViewClient() {
            // A jsbridge: URL is always consumed (returns true) and never loaded. With the bridge
            // enabled, authority yzx opens the mini program with the link's path, this app's name
            // and the link's query, then closes the screen, and any other authority is ignored.
            // With the bridge disabled, the link just closes the screen.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Log.d("devWeb","override URl")
                val uri = request?.url!!
                if (uri.scheme.equals("jsbridge", ignoreCase = false)) {
                    if (enableJsBridge) {
                        if (uri.authority.equals("yzx", ignoreCase = false)) {
                            //open the mini app
                            JsBridge.openWechatMinApp(
                                "${uri.path}?app=${getString(R.string.app_name)}&${uri.query}"
                            )
                            //finish the current page
                            finish()
                        }
                    } else{
                        finish()
                    }
                    return true
                }
                //other cases: only the page's own site loads here, so no other site reaches the bridge
                return uri.host != Uri.parse(url).host
            }
        }
        val webView = binding.webView
        //webview设置
        val webSettings = webView.getSettings()
        // The client must be set for the jsbridge handling and host check above to apply to
        // navigations.
        webView.setWebViewClient(webViewClient)
        //设置WebView支持javascript脚本
        webSettings.javaScriptEnabled = true
        //设置适应屏幕
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //设置不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.useWideViewPort = true //将图片调整到适合webView的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.setSupportZoom(false) //支持缩放，默认为true。是下面那个的前提。
        webSettings.builtInZoomControls = false //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.displayZoomControls = false //隐藏原生的缩放控件
        webSettings.allowFileAccess = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.setDomStorageEnabled(true)
        webSettings.setAppCacheEnabled(true)

        webSettings.lightTouchEnabled = true
        webSettings.setNeedInitialFocus(true) //设置进入页面时请求焦点

        // 添加JS接口以及名称
        webView.addJavascriptInterface(JsBridge(), "jsBridge") // java与js交互
        // 加载数据
        webView.loadUrl("$url")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stat is posted on every creation of the activity, including recreation after a
        // configuration change.
        val ip = AppUtils.getIpAddress(this)
        val token = AppUtils.getParam(this, "token", "")
        // The form has no file parts; only the token and ip fields are sent.
        val files: List<FileInput> = ArrayList()
        val params: MutableMap<String, String> = LinkedHashMap()
        params["token"] = token.toString()
        params["ip"] = ip
        val request = PostFormRequest(
            "https://api.video-app.example/api/tongji/tongJiPv",
            this, params, null, files, 0
        )
        // The request runs asynchronously, and WebviewPvStatCallback receives the result.
        RequestCall(request).execute(WebviewPvStatCallback())
    }

    override fun onDestroy() {
        // Child views are cleared and the web view is destroyed before super.onDestroy, while the
        // binding is still in use.
        binding.webView.removeAllViews()
        binding.webView.removeAllViewsInLayout()
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun setupBeforeView() {
        ARouter.getInstance().inject(this)
        // Now you can have access to the parameters you need using the following statement.
        Log.d("dev","the enableJsBridge is $enableJsBridge")
    }
}
