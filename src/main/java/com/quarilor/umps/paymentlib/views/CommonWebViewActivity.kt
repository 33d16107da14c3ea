package com.quarilor.umps.paymentlib.views

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.Utils
import com.quarilor.umps.paymentlib.databinding.QuarilorActivityCommonWebViewBinding
import com.quarilor.umps.paymentlib.listeners.CancelPaymentDialogListener
import com.quarilor.umps.paymentlib.listeners.PaymentListener

class CommonWebViewActivity : AppCompatActivity() {

    private var binding: QuarilorActivityCommonWebViewBinding ? = null
    val TAG = "CommonWebViewActivity"

    private fun openExternalWebsite(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun isTrustedUrl(url: String): Boolean {
        // Define a list of trusted domain prefixes
        val trustedPrefixes = listOf(
            "https://",
            "taraindepay://",
            "quarilor://"
        )

        // Check if the URL begins with any of the trusted prefixes
        return trustedPrefixes.any { url.startsWith(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuarilorActivityCommonWebViewBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")

        if (url != null && isTrustedUrl(url)) {
            // Safe to open WebView
            binding?.commonWebView?.let {
                // JavaScript, DOM storage, file and content access are all off and the cache is
                // bypassed, so each page is fetched fresh and shown without scripts.
                it.settings.apply {
                    allowUniversalAccessFromFileURLs = false
                    javaScriptEnabled = false
                    domStorageEnabled = false
                    allowFileAccess = false
                    allowContentAccess = false
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    // safeBrowsingEnabled exists only from API 26, hence the version guard.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        safeBrowsingEnabled = true
                    }
                }

                it.webViewClient = object : WebViewClient() {

                    // Only collect links are taken over. Returning true stops the WebView from
                    // loading them, and every other URL gets the default handling.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest
                    ): Boolean {
                        val requestUrl = request.url.toString()
                        val prefix = "taraindepay://collect"
                        if (requestUrl.startsWith(prefix)) {
                            // The collect token is everything after the first '='
                            val collectToken = requestUrl.substring(requestUrl.indexOf("=") + 1)
                                PaymentLib.startCollectPayment(
                                    context = this@CommonWebViewActivity,
                                    paymentId = collectToken,
                                    PaymentLib.email,
                                    PaymentLib.firstName,
                                    PaymentLib.lastName,
                                    PaymentLib.countryCode,
                                    object : PaymentListener {
                                        override fun onResultSuccess(message: String?, pgRespCode: String?, ref: String?) {
                                        }
                                        override fun onResultFailure(message: String?, pgRespCode: String?, ref: String?, sessionToken: String?) {
                                            // A failed collect payment shows its message in a
                                            // short toast and leaves this page open.
                                            Toast.makeText(this@CommonWebViewActivity,message, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                )
                                return true // Indicate that we have handled the request
                            }
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                        return super.shouldInterceptRequest(view, request)
                    }

                    // Once a page finishes loading, the progress bar changes from indeterminate to
                    // full.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        binding?.progressBarWebView?.isIndeterminate = false
                        binding?.progressBarWebView?.progress = 100

                    }
                }
                it.loadUrl(url)
            }
        } else {
            // Handle the invalid or untrusted URL
            finish()
        }
        // The toolbar back icon finishes at once, without the cancel dialog that the system back
        // action goes through.
        binding?.backIcon?.setOnClickListener {
            finish()
        }
        // A missing title extra leaves the title text null.
        binding?.textViewTitle?.text = title

        // Handle back press with the new API (API 33 and above)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Both the API 33 dispatcher and the AndroidX callback end in the same
            // handleOnBackPressed, so back behaves the same on every version.
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                handleOnBackPressed()
            }
        } else {
            // Handle back press with the backward-compatible callback
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@CommonWebViewActivity.handleOnBackPressed()
                }
            })
        }
    }

    /**
     * Steps back through the WebView history while there is any. On the first page it shows the
     * cancel dialog, but only when PaymentLib.paymentListener is set; otherwise the press does
     * nothing.
     */
    private fun handleOnBackPressed() {
        if (binding?.commonWebView?.canGoBack() == true) {
            binding?.commonWebView?.goBack()
        } else {
            PaymentLib.paymentListener?.let {
                Utils().showCancelPaymentDialog(this, it, object : CancelPaymentDialogListener{
                    override fun onPositiveButtonClicked() {
                        // Confirming the cancel closes the activity, and declining leaves the page
                        // as it is.
                        finish()
                    }

                    override fun onNegativeButtonClicked() {

                    }

                })
            }
        }
    }


}
