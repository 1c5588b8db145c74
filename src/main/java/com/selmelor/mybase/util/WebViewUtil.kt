/*
 * Applies a common set of WebView settings (JavaScript, overview mode, wide viewport, DOM storage)
 * and loads a URL. One overload also sets the text zoom, and each call keeps the given view in a
 * field.
 */
package com.selmelor.mybase.util

import android.webkit.WebView
import com.blankj.utilcode.util.SizeUtils

object WebViewUtil {
    private var webView:WebView?=null
    fun load(webView: WebView, url:String?,size:Float){
        this.webView = webView
        val webSetting = webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.loadWithOverviewMode = true
        webSetting.useWideViewPort = true
        webSetting.domStorageEnabled = true
        // textZoom is a percentage and receives size converted from dp to px, so size 100 on a
        // density-2 screen gives 200, doubling the text size.
        webSetting.textZoom = SizeUtils.dp2px(size)
        // A null url only applies the settings here.
        if (url != null) webView.loadUrl(url)
    }

    fun load(webView: WebView, url:String?){
        this.webView = webView
        val webSetting = webView.settings
        webSetting.loadWithOverviewMode = true
        webSetting.javaScriptEnabled = true //支持js
        webSetting.useWideViewPort = true //将图片调整到适合webview的大小
        webSetting.domStorageEnabled = true
        // Unlike the first overload, a null url throws here through !!.
        webView.loadUrl(url!!)
    }
}
