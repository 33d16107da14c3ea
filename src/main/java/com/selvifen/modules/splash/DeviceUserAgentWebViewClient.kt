package com.selvifen.modules.splash

import android.webkit.WebViewClient

/**
 * The plain client of the WebView that is built only to read the device user agent.
 */
class DeviceUserAgentWebViewClient : WebViewClient()
