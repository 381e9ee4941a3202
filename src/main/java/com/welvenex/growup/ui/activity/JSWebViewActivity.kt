/*
 * Loads a URL from the intent in a WebView and lets its pages call native code. onPostCreate reads
 * the title and URL and configures the settings and clients. It registers JsApi as a JavaScript
 * interface named android and also as the bridge handler. Back navigates the WebView history while
 * there is any.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import android.webkit.JavascriptInterface
import app.ui.listeners.JSWebViewBackClickListener
import app.ui.listeners.JsWebChromeClient
import app.ui.listeners.JsWebViewLongClickListener
import app.ui.listeners.OpenUrlRunnable
import app.ui.listeners.OpenWebViewRunnable
import app.ui.listeners.ProgressWebViewClient
import app.ui.listeners.TrackEventTask
import app.ui.webview.bridge.JsBridgeHandler
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.smtt.sdk.WebSettings
import com.welvenex.growup.R
import com.welvenex.growup.databinding.ActivityJsWebviewBinding
import org.json.JSONArray

/**
 * 可与 H5 交互的网页（X5 内核的 JSWebView）
 */
class JSWebViewActivity : RiseActivity() {

    lateinit var binding: ActivityJsWebviewBinding

    // 页面标题：为空时使用网页自己的标题
    @JvmField
    var title: String? = null

    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_js_webview)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        title = intent.getStringExtra("intent_web_title")
        url = intent.getStringExtra("intent_web_url")

        binding.setTitle(title)
        binding.setBackClick(JSWebViewBackClickListener(this))

        val webView = binding.webView
        // Enables JavaScript, DOM storage and file access, turns zoom off, and loads without the
        // cache, so pages are fetched from the network on each load.
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(false)
            useWideViewPort = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.webViewClient = ProgressWebViewClient(binding)
        webView.webChromeClient = JsWebChromeClient(binding, this)
        // 屏蔽长按（复制、保存图片菜单）
        webView.setOnLongClickListener(JsWebViewLongClickListener.INSTANCE)
        webView.addJavascriptInterface(JsApi(), "android")
        // Two separate JsApi instances are registered; neither holds state, and both call back
        // into this activity.
        webView.setJsBridgeHandler(JsApi())

        // With no URL extra nothing is loaded. Otherwise the analytics helper is given the same
        // URL after loading starts.
        url?.let {
            webView.loadUrl(it)
            SensorsDataAutoTrackHelper.loadUrl2(webView, it)
        }
    }

    override fun onBackPressed() {
        val webView = binding.webView
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids reading binding when onCreate did not get as far as assigning it.
        if (::binding.isInitialized) binding.webView.destroy()
    }

    /** H5 调用的原生方法（直接调用，或经 JS bridge：openWebView(title, url)、openUrl(url)、track(event, json)；答复 true，未知方法 false） */
    inner class JsApi : JsBridgeHandler {
        /**
         * Arguments are read by position, and optString gives an empty string for a missing index.
         * track hands its second argument to the task first.
         */
        override fun handle(method: String, args: JSONArray): Any {
            when (method) {
                "openWebView" -> openWebView(args.optString(0), args.optString(1))
                "openUrl" -> runOnUiThread(OpenUrlRunnable(args.optString(0)))
                "track" -> TrackEventTask(args.optString(1), args.optString(0)).run()
                else -> return false
            }
            return true
        }

        // 在新页面中打开链接
        @JavascriptInterface
        fun openWebView(title: String, url: String) {
            // JavaScript interface calls arrive off the UI thread, so the new page is opened
            // through runOnUiThread.
            runOnUiThread(OpenWebViewRunnable(this@JSWebViewActivity, title, url))
        }
    }
}
