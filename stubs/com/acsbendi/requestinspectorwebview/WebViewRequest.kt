// Stand-in for Request-Inspector-WebView's WebViewRequest (JitPack, not served): a request's URL and body (the stand-in cannot see bodies, so it is empty).
package com.acsbendi.requestinspectorwebview

data class WebViewRequest(
    val url: String,
    val body: String = ""
)
