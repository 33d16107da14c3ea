/*
 * Keeps navigation inside the WebView. Only https links are loaded again in the same view; other
 * links are not loaded.
 */
package com.selvifen.modules.games

import android.webkit.WebView
import android.webkit.WebViewClient

class GamesWebViewClient: WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url?.startsWith("https://") == true) {
            view?.loadUrl("$url")
            return  true
        }
        return true
    }
}
