/*
 * Shows a web page in a WebView. The URL comes from the "webview" string extra of the launching
 * intent and is loaded with JavaScript and DOM storage turned on.
 */
package renvaro.sdk.lib.ui.activity.insurace.testcase

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import renvaro.sdk.lib.R

class WebTncAct : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_tnc)
        val getLink = intent.getStringExtra("webview")
        // Both settings are applied before loadUrl, so the first page load already runs with them.
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled=true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled=true
        findViewById<WebView>(R.id.webView).loadUrl(getLink.toString())
    }
}
