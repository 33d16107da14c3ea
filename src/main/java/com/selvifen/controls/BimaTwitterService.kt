/*
 * Runs a Twitter OAuth login with twitter4j. requestToken builds a client from the consumer key
 * and secret and fetches a request token off the main thread. It then either shows a full-screen
 * WebView dialog on the authorization URL or, when disconnecting, writes a cookie for that URL.
 * The WebView client catches the callback redirect and trades its oauth_verifier for an access
 * token. The result goes to SocialCallbacks under code 105. requestToken must run first, because
 * the callback path reads the twitter and twitterDialog fields it sets.
 */
package com.selvifen.controls

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.LifecycleCoroutineScope

import com.selvifen.base.BaseActivity
import com.selvifen.callbacks.SocialCallbacks
import com.selvifen.common.constants.SocialConstants
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R

import java.net.ConnectException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import twitter4j.Twitter
import twitter4j.TwitterFactory
import twitter4j.conf.ConfigurationBuilder

class BimaTwitterService(
    val context: Context, val lifecycleScope: LifecycleCoroutineScope,
    val onResponseListener: SocialCallbacks
) {
    /**
     * Assigned in requestToken and kept, because getOAuthAccessToken in handleUrl must run on the
     * same instance that issued the request token.
     */
    lateinit var twitter: Twitter
    /**
     * Assigned only after the dialog is shown, so any dismiss in TwitterWebViewClient relies on
     * setupTwitterWebViewDialog having succeeded.
     */
    lateinit var twitterDialog: Dialog

    lateinit var mActivity: BaseActivity

    /**
     * With isDisconnect true, no dialog is shown; only the authorization URL is used, to set a
     * cookie.
     */
    fun requestToken(isDisconnect: Boolean = false) {
        // Configuration is built on Default, the token request runs on IO, and the result is
        // handled on Main, where the WebView and Dialog are created.
        lifecycleScope.launch(Dispatchers.Default) {
            val configBuilder = ConfigurationBuilder().setDebugEnabled(true)

            val configuration = configBuilder
                .setOAuthConsumerKey(SocialConstants.TWITTER_CONSUMER_KEY)
                .setOAuthConsumerSecret(SocialConstants.TWITTER_CONSUMER_SECRET)
                .setIncludeEmailEnabled(true)
                .build()
            try {
                val factory = TwitterFactory(configuration)
                twitter = factory.instance
                val requestToken =
                    withContext(Dispatchers.IO) { twitter.oAuthRequestToken }
                withContext(Dispatchers.Main) {
                    if (isDisconnect)
                        disconnectTwitter(requestToken.authorizationURL)
                    else
                        setupTwitterWebViewDialog(requestToken.authorizationURL)
                }
            } catch (e: ConnectException) {
                // Failures here are only logged, so the listener gets no onSocialError from the
                // token request.
                withContext(Dispatchers.Main) {
                    TraceUtils.logE("Twitter error: ", e.toString())
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    TraceUtils.logE("Twitter error: ", e.toString())
                }
            }

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupTwitterWebViewDialog(url: String) {
        try {
            val webView = WebView(context)
            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
            webView.settings.javaScriptEnabled = true
            // Sends every navigation through TwitterWebViewClient, so the callback redirect can be
            // intercepted.
            webView.webViewClient = TwitterWebViewClient()

            webView.loadUrl(url)
            val tmpTwitterDialog = Dialog(context, R.style.full_screen_dialog)
            tmpTwitterDialog.setContentView(webView)
            tmpTwitterDialog.show()
            // If anything above throws, the field stays unassigned and the listener receives
            // onSocialError with code 105 instead.
            twitterDialog = tmpTwitterDialog
        } catch (e: Exception) {
            TraceUtils.logE("Twitter error: ", e.toString())
            onResponseListener.onSocialError(
                "Twitter login error",
                105
            )
        }
    }

    private fun disconnectTwitter(url: String) {
        TraceUtils.logE("twitter url", url)
        // Writes an auth_token cookie for the authorization URL in the shared WebView cookie
        // store.
        CookieManager.getInstance().setCookie(url, "auth_token=''")
    }

    inner class TwitterWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            var url = request.url.toString()
            // Returning true stops the WebView from loading the callback URL. Every other URL,
            // such as the login pages, returns false and loads normally.
            if (url.startsWith(SocialConstants.TWITTER_CALLBACK_URL)) {
                url = request.url.toString()
                handleUrl(url)
                twitterDialog.dismiss()
                return true
            }
            return false
        }
        private fun handleUrl(url: String) {
            try {
                val uri = Uri.parse(url)
                // A missing parameter becomes empty and ends in onSocialError. For example, a
                // callback of the form "callback?denied=x" has no oauth_verifier.
                val oauthVerifier = uri.getQueryParameter("oauth_verifier") ?: ""

                if (oauthVerifier.isNotEmpty()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            val accessToken =
                                withContext(Dispatchers.IO) {
                                    twitter.getOAuthAccessToken(
                                        oauthVerifier
                                    )
                                }
                            // The listener hears of success only for a non-empty token. An empty
                            // token, or an exception in this coroutine, sends no callback at all.
                            if (accessToken.token.isNotEmpty()) {
                                val returnObject = JSONObject()
                                returnObject.put("name", accessToken.screenName)
                                returnObject.put("email", accessToken.screenName)
                                returnObject.put("id", accessToken.userId)
                                twitterDialog.dismiss()
                                onResponseListener.onSocialSuccess(
                                    105,
                                    returnObject
                                )
                            }
                        } catch (e: Exception) {
                        }

                    }
                    // The login continues in the coroutine; only a missing verifier or a failure is an error
                    return
                }
            } catch (e: Exception) {
            }
            // Reached when the verifier is empty or when parsing the URL throws.
            onResponseListener.onSocialError(
                "Twitter login error",
                105
            )
            twitterDialog.dismiss()
        }
    }
}
