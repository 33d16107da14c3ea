/*
 * Shows a login page in a WebView and returns the callback URL to the calling activity. onCreate
 * reads the page address from the "url" extra, enables JavaScript, DOM storage and third-party
 * cookies, and loads the page. The inner WebViewClient checks each navigation. When a URL contains
 * the configured callback address, it puts that full URL in the result intent under the same
 * constant as the key, sets RESULT_OK and finishes.
 */
package com.selvifen.controls

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.selvifen.common.constants.SocialConstants
import com.google.android.gms.ads.MobileAds
import com.ixranix.bimatri.databinding.ActivityTwitterLoginBinding

class TwitterLoginActivity : AppCompatActivity() {
    lateinit var twitterLoginBinding: ActivityTwitterLoginBinding
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        twitterLoginBinding=ActivityTwitterLoginBinding.inflate(layoutInflater)
        setContentView(twitterLoginBinding.root)
        val url:String?=intent.getStringExtra("url")
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(twitterLoginBinding.webViewLoginToTwitter,true)
        twitterLoginBinding.webViewLoginToTwitter.settings.javaScriptEnabled = true
        twitterLoginBinding.webViewLoginToTwitter.settings.javaScriptEnabled = true
        twitterLoginBinding.webViewLoginToTwitter.settings.domStorageEnabled = true
        twitterLoginBinding.webViewLoginToTwitter.settings.mediaPlaybackRequiresUserGesture = false
        // Register WebView to be associated with the global app Google Mobile Ads state.
        MobileAds.registerWebView(twitterLoginBinding.webViewLoginToTwitter)
        twitterLoginBinding.webViewLoginToTwitter.webViewClient = LoginToTwitterWebViewClient()
        // A missing "url" extra makes the !! throw, so the caller must always supply it.
        twitterLoginBinding.webViewLoginToTwitter.loadUrl(url!!)
    }

    inner class LoginToTwitterWebViewClient : WebViewClient() {
        /**
         * Returning false lets the WebView load the URL itself; on a callback match the result is
         * set and the activity finishes first.
         */
        override fun shouldOverrideUrlLoading(view: WebView, redirect_url: String): Boolean {
            if (redirect_url.contains(SocialConstants.TWITTER_CALLBACK_URL)) {
                val data=Intent()
                // The caller reads the redirect, including any query parameters, from this extra
                // in its activity result.
                data.putExtra(SocialConstants.TWITTER_CALLBACK_URL,redirect_url)
                setResult(Activity.RESULT_OK,data)
                finish()
            }
            else{
                return false
            }
            return false;
        }
    }
}
