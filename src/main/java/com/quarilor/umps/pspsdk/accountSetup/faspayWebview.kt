/*
 * Shows HTML that another screen passes in, base64-encoded, under the HTML intent extra, in a
 * WebView. A progress overlay is visible from creation until the WebViewClient reports that the
 * page has finished loading.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers

class faspayWebview : AppCompatActivity() {

    private lateinit var faspayhtml:String

    @Keep
    companion object : SdkCommonMembers() {
        @Keep
        const val HTML = "HTML"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faspayments_webview)
        // This overlay stays visible until onPageFinished hides it.
        findViewById<View>(R.id.llProgressBar_faspay).visibility= View.VISIBLE

        // If the extra is absent, toString() on null gives the text "null", and that text is what
        // gets loaded.
        faspayhtml = intent.getStringExtra(HTML).toString()
        val web = findViewById<WebView>(R.id.fasWebView)
        // This WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app, and hides the progress bar once the page has loaded.
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                findViewById<View>(R.id.llProgressBar_faspay).visibility= View.GONE
            }
        }

        // The "base64" encoding argument means faspayhtml must hold base64 text, not raw HTML.
        web.loadData(faspayhtml, "text/html; charset=utf-8", "base64")

        val settings = web.settings
        settings.javaScriptEnabled = true

        // This load runs after JavaScript is enabled, so this rendering of the same page allows
        // scripts, while the earlier one began before.
        web.loadData(faspayhtml,"text/html; charset=utf-8","base64")


    }

}
