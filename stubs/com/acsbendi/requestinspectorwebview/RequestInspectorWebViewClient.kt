// Stand-in for Request-Inspector-WebView's RequestInspectorWebViewClient (JitPack, not served): a WebViewClient that hands each intercepted request on as a WebViewRequest (URL, empty body).
package com.acsbendi.requestinspectorwebview

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

open class RequestInspectorWebViewClient(webView: WebView) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        shouldInterceptRequest(view, WebViewRequest(url = request.url.toString()))

    open fun shouldInterceptRequest(view: WebView, webViewRequest: WebViewRequest): WebResourceResponse? = null
}
