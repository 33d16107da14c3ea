/*
 * Shows a payment or account-binding web flow in a WebView and hands an outcome back to the
 * launching activity through setResult. onCreate reads the intent extras, decodes the web data
 * into inline HTML or a URL, starts a five-minute countdown and installs a request-inspecting
 * client that watches for card-saving requests and termination pages. Timer ticks start track(),
 * which polls a tracking API until a completed status arrives; closeWeb() then packs the message,
 * account token and flag into the result and finishes. transactionId, accountToken and trackCalled
 * are shared between the timer, the web client and the tracking callbacks.
 */
package com.quarilor.umps.pspsdk.dynamic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.acsbendi.requestinspectorwebview.RequestInspectorWebViewClient
import com.acsbendi.requestinspectorwebview.WebViewRequest
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsRequest
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsResponse
import com.quarilor.umps.pspsdk.models.TrackerResponse
import com.quarilor.umps.pspsdk.utils.QuariLorSentryLog
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserToken

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DynamicWebView() : SdkBaseActivity() {
    lateinit var webView: WebView

    private var textViewTimer: TextView? = null
    private lateinit var format: String
    private lateinit var terminationUrl: String
    lateinit var intention: String

    /**
     * Keys for the extras that onCreate reads from the launching intent and that closeWeb writes
     * into the result intent.
     */
    companion object : SdkCommonMembers() {
        const val FORMAT = "FORMAT"
        const val WEB_DATA = "WEB_DATA"
        const val IS_CANCELLED = "IS_CANCELLED"
        const val TERMINATION_URL = "TERMINATION_URL"
        const val RESULT_DATA: String = "RESULT"
        const val INTENTION = "INTENTION"
        const val ACCOUNT_TOKEN: String = "ACCOUNT_TOKEN"
        const val TXN_ID = "TXN_ID"
        const val SUCCESS = "SUCCESS"
    }

    /**
     * Counts timer ticks since the last reset; onTick sets it back to 0 each time it reaches 20.
     */
    var secondsPassed: Int = 0

    private val TAG: String = "WebViewActivity"

    /**
     * Back does not leave at once; the user must confirm in cancellationAlert first.
     */
    override fun onBackPressed() {
        cancellationAlert(this)
    }

    /**
     * Stops the countdown so onTick and onFinish cannot call track() after the activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose; "yes" stops the
     * timer and returns the message "back_pressed" with a false flag, "no" only closes the dialog.
     */
    private fun cancellationAlert(mContext: Context) {
        AlertDialog.Builder(mContext)
            .setTitle(mContext.getString(R.string.alert))
            .setMessage(mContext.getString(R.string.dialog_go_back))
            .setCancelable(false)
            .setPositiveButton(mContext.getString(R.string.quarilor_yes)) { _, _ ->
                timer?.cancel()
                closeWeb(false, "back_pressed")
            }
            .setNegativeButton(mContext.getString(R.string.quarilor_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dynamic_web_view)

        // getStringExtra returns null for a missing key, and toString() turns that into the text
        // "null", so these fields hold text even when an extra is absent.
        format = intent.getStringExtra(FORMAT).toString()
        terminationUrl = intent.getStringExtra(TERMINATION_URL).toString()
        intention = intent.getStringExtra(INTENTION).toString()
        transactionId = intent.getStringExtra(TXN_ID).toString()


        textViewTimer = findViewById<TextView>(R.id.textViewTimer)
        // 5 * 60000 ms is 300000 ms, five minutes, counted down in one-second ticks.
        startCountDownTimer(5 * 60000L, textViewTimer!!)


        webView = findViewById(R.id.webViewLayout)

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // Pages loaded from file URLs may not read content from other origins.
        webSettings.allowUniversalAccessFromFileURLs = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Safe browsing can only be set on API 26 and above.
            webSettings.safeBrowsingEnabled = true
        }
        webSettings.setSupportZoom(true)
        // Cached copies are used only as the normal HTTP cache rules allow.
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        val txnData: String = intent.getStringExtra(WEB_DATA).toString()
        // WEB_DATA arrives encoded; the decoded text is either an HTML document or a URL,
        // depending on FORMAT.
        val str = PKIEncryptionDecryptionUtils.decodeString(txnData)

        // Only the exact value "PAGE" loads the text as HTML with no base URL; any other FORMAT,
        // including a missing one, treats it as a URL.
        if (format == "PAGE")
            webView.loadDataWithBaseURL(
                null, str.toString(),
                "text/html", "utf-8", null
            )
        else webView.loadUrl(str.toString())

        // The client hides the page behind the progress view while each page loads, and inspects
        // every request, body included, before it is sent.
        webView.webViewClient = object : RequestInspectorWebViewClient(webView) {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                webView.visibility = View.GONE
                findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            // Called for each request the page makes; returning the superclass result lets the
            // request continue unchanged.
            override fun shouldInterceptRequest(
                view: WebView,
                webViewRequest: WebViewRequest
            ): WebResourceResponse? {
                val requestBody = webViewRequest.body
                val url = webViewRequest.url
                val urlAfter = webViewRequest.url
                if (urlAfter.contains("notify-binding") || urlAfter.contains("notify-payment")) {
                    val requestBody = webViewRequest.body
                    val url = webViewRequest.url
                } else if (urlAfter.contains("savecard")) {
                    // The card number may be in the query or in the form body; only its last four digits are sent
                    val urlMessage = "$urlAfter?$requestBody"
                    try {
                        // The lowercase key is checked first. For
                        // "…/savecard?cardno=5555000011112222&x=1", substringAfter gives
                        // "5555000011112222&x=1", substringBefore("&") gives "5555000011112222",
                        // and takeLast(4) gives "2222".
                        if (urlMessage.contains("cardno=")) {
                            val last4Digits = urlMessage.substringAfter("cardno=")
                                .substringBefore("&").takeLast(4)
                            postCardData(last4Digits, transactionId.toString())
                        } else if (urlMessage.contains("cardNo=")) {
                            val last4Digits = urlMessage.substringAfter("cardNo=")
                                .substringBefore("&").takeLast(4)
                            postCardData(last4Digits, transactionId.toString())
                        }

                    } catch (ex: Exception) {
                        // A parsing failure is reported with the request URL and not rethrown, so
                        // the request still proceeds.
                        QuariLorSentryLog.sendMessageDataToSentry(
                            "Error in parsing card no from url: $url",
                            ex, null
                        )
                    }
                }
                return super.shouldInterceptRequest(view, webViewRequest)
            }

            // When a page finishes, the spinner is hidden and the page shown, unless the URL is a
            // termination page, in which case the spinner is shown again while tracking closes the
            // screen.
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)

                findViewById<View>(R.id.llProgressBar).visibility = View.GONE
                webView.visibility = View.VISIBLE

                // For PAYMENT the termination value is a comma-separated list: with "done,fail", a
                // URL ending in "/fail?x=1" matches. Other intentions need the whole value to
                // appear in the URL.
                val isUrlContained = when (intention) {
                    "PAYMENT" -> terminationUrl.split(",").any { url.contains(it) }
                    else -> url.contains(terminationUrl)
                }

                if (isUrlContained) {
                    webView.visibility = View.GONE
                    findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                }

            }
        }

    }

    /**
     * The result code is RESULT_OK on every path; the outcome travels in the extras. SUCCESS is
     * the text form of the first argument, and ACCOUNT_TOKEN stays 0 unless trackAccount stored
     * one.
     */
    fun closeWeb(isCancelled: Boolean, responseMessage: String) {
        val returnIntent = Intent()
        returnIntent.putExtra(RESULT_DATA, responseMessage)
        returnIntent.putExtra(ACCOUNT_TOKEN, accountToken)

        if (isCancelled) {
            returnIntent.putExtra(SUCCESS, "true")
        } else {
            returnIntent.putExtra(SUCCESS, "false")
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Returns true for an empty string, since no character is checked.
     */
    fun String.isDigitsOnly(): Boolean {
        forEach {
            if (!it.isDigit())
                return false
        }
        return true
    }

    /**
     * Set only by a successful binding response in trackAccount and sent back by closeWeb.
     */
    var accountToken: Long = 0
    var transactionId: String? = null

    /**
     * Starts the card-data call on the main dispatcher, away from the request-inspection thread
     * that calls this method. An exception from it is caught and only printed.
     */
    fun postCardData(last4Digit: String, txnId: String) {
        GlobalScope.launch(Dispatchers.Main)
        {
            println("launched coroutine 1")
            try {
                makeLast4ApiCall(last4Digit, txnId)
            } catch (ex: Exception) {

                println("Exception")
            }
        }

    }

    private fun onSuccessPostData(result: CommonResponse) {

        StringBuilder().append("onSuccessPostData: ").append(result)


    }

    /**
     * Injects a script that defines logIframeContent and schedules it with setInterval every 2000
     * ms; each run logs the element with id "challengeFrame" and its inner document's HTML to the
     * console. Each call adds another interval.
     */
    fun insertIntoWebView() {
        System.out.print("insertIntoWebView")
        val js = "function logIframeContent() {\n" +
                "var e = document.getElementById(\"challengeFrame\");\n" +
                "console.log(\"insertIntoWebView\")\n" +
                "console.log(e.value)\n" +
                "console.log(e.toString())\n" +
                "console.log(e)\n" +
                "console.log(\"e.contentWindow.document\")\n" +
                "try{\n" +
                "console.log(e.contentWindow.document)\n" +
                "}catch(k){\n" +
                "console.log(k)\n" +
                "}\n" +
                "var htmlData = e.getElementsByTagNameNS(\"http://www.w3.org/1999/xhtml\",\n" +
                " \"html\");\n" +
                "console.log(\"htmlData\")\n" +
                "console.log(htmlData)\n" +
                "var htmlData1 = htmlData.getElementsByTagName(\"body\");\n" +
                "console.log(\"htmlData1\")\n" +
                "console.log(htmlData1)\n" +
                "var innerDocument = e.contentDocument || e.contentWindow.document;\n" +
                "console.log(\"innerDocument\")\n" +
                "console.log(innerDocument)\n" +
                "// Access the inner HTML of the document\n" +
                "var innerHTML = innerDocument.documentElement.innerHTML;\n" +
                "\n" +
                "console.log(\"innerHTML\")\n" +
                "console.log(innerHTML.toString())\n" +
                "}\n" +
                "setInterval(logIframeContent, 2000);\n"


        webView.evaluateJavascript(js, null)
    }

    /**
     * Created in startCountDownTimer and cancelled in onDestroy and when the user confirms going
     * back.
     */
    private var timer: CountDownTimer? = null

    /**
     * trackAccountCounter rises by one on each trackPayment call. trackCalled is set by track() so
     * later ticks do not start tracking again.
     */
    var trackAccountCounter = 0
    var trackCalled = false

    /**
     * Sets trackCalled before the IO coroutine starts. Intention "BINDING" polls the account;
     * every other value, including a missing one, polls the payment.
     */
    fun track() = uiScope.launch{
        trackCalled = true
        CoroutineScope(Dispatchers.IO).launch{
            if(intention == "BINDING") {
                trackAccount()
            } else {
                trackPayment()
            }
        }
    }

    /**
     * After fetchAccessToken, sends a tracking request for transactionId. A "C" status closes the
     * screen; any other status calls trackAccount again, so requests repeat until completion or an
     * error. Responses of another type are ignored.
     */
    fun trackAccount() {
        fetchAccessToken {
            callApi(
                getUserToken(this),
                getPspId(this),
                getAppName(this),
                { it ->
                    it.trackAccountDetailsApi(
                        TrackAccountDetailsRequest(
                            getPspId(this),
                            getAccessToken(this),
                            transactionId,
                            AcquiringSource(appName = getAppName(this)),
                            null,
                            locale = Locale.getDefault().language
                        )
                    )
                },
                successCallback = {
                    if (it is TrackAccountDetailsResponse) {
                        if (it.status == "C") {
                            var transactionStatus = it.success
                            var responseMessage = ""

                            if (it.success) {
                                val listOfAccounts = it.listOfMappedAccount
                                // Takes the token of the first mapped account; a null list throws
                                // at "!!" and an empty list throws at get(0).
                                accountToken = listOfAccounts?.get(0)?.accountTokenId!!
                            }
                            // The message falls back from errorReason to errorCode to "Unknown
                            // Error", and it is set this way on success too.
                            responseMessage = it.errorReason ?: it.errorCode ?: "Unknown Error"

                            closeWeb(transactionStatus, responseMessage)
                        } else {
                            trackAccount()
                        }
                    }
                },
                errorCallback = {
                    var transactionStatus = false
                    var responseMessage = ""

                    responseMessage = it.errorReason ?: it.errorCode ?: "Unknown Error"
                    closeWeb(transactionStatus, responseMessage)
                },
            )
        }
    }

    /**
     * Runs on uiScope and returns its Job. A failed call closes the screen with a false flag and
     * the error's reason or code.
     */
    fun trackPayment(): Job = uiScope.launch{
        trackAccountCounter++

        callTxnTrackerApi(
            {
                it.trackTransactionAsync(
                    createTxnTrackerRequest(transactionId.toString())
                )
            },
            onSuccessCallback = {
                if (it is TrackerResponse) {
                    // A completed status closes the screen; any other status leads to another
                    // trackPayment().
                    if (it.status == "C") {
                        val transactionStatus = it.success
                        val responseMessage = it.errorReason ?: it.errorCode ?: "Unknown Error"

                        closeWeb(transactionStatus, responseMessage)
                    } else {
                        trackPayment()
                    }

                }
            },
            onFailedCallback = {
                val transactionStatus = false
                val responseMessage = it.errorReason ?: it.errorCode ?: "Unknown Error"
                closeWeb(transactionStatus, responseMessage)
            }
        )
    }

    /**
     * Ticks once a second. onTick shows the remaining mm:ss and starts tracking after 20 ticks;
     * onFinish starts it at the end.
     */
    private fun startCountDownTimer(timeoutInMillis: Long, textViewTimer: TextView) {
        timer = object : CountDownTimer(timeoutInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // For 245000 ms left: 245 % 60 gives 5 seconds and 245000 / 60000 gives 4 minutes,
                // shown as "04:05".
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = ((millisUntilFinished / (1000 * 60)) % 60).toInt()
                val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24

                val timeLeftFormatted: String = String.format("%02d:%02d", minutes, seconds)
                textViewTimer.text = timeLeftFormatted
                secondsPassed++

                // Start tracking after 20 ticks unless it is already running
                if (secondsPassed >= 20) {
                    if (!trackCalled) {
                        track()
                    }
                    // The reset makes the check repeat every 20 ticks; once trackCalled is true,
                    // those checks start nothing.
                    secondsPassed = 0
                }
            }

            // Calls track() without checking trackCalled, so tracking starts here even if it is
            // already running.
            override fun onFinish() {
                track()
            }
        }

        timer?.start()
    }
}
