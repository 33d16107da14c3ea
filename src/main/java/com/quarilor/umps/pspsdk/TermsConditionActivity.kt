/*
 * Shows a web page inside the app under a title, both taken from the launching intent's "title"
 * and "url" extras, with a back icon that closes the screen. After starting the load, it sets the
 * WebView's user agent, wide-viewport and zoom settings.
 */
package com.quarilor.umps.pspsdk

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class TermsConditionActivity : AppCompatActivity() {
    private val TAG: String = "TermsConditionActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_condition)
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        val textViewTitle = findViewById<TextView>(R.id.textViewTitle)
        // A missing "title" extra leaves the title text empty.
        textViewTitle.text = title
        val letFinish = findViewById<ImageView>(R.id.backIcon)
        letFinish.setOnClickListener {
            finish()
        }
        // The "url" extra is required: without it, the !! throws a NullPointerException and the
        // screen crashes while being created.
        findViewById<WebView>(R.id.webViewTermsCondition).loadUrl(url!!)
        findViewById<WebView>(R.id.webViewTermsCondition).settings.userAgentString =
            "Mozilla/5.0 (Linux; Android 10; SM-G975F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.210 Mobile Safari/537.36"
        findViewById<WebView>(R.id.webViewTermsCondition).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webViewTermsCondition).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webViewTermsCondition).settings.supportZoom()
        findViewById<WebView>(R.id.webViewTermsCondition).settings.builtInZoomControls = false
    }
}
