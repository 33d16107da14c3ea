/*
 * Hosts a payment page in a WebView and polls a transaction-tracking API until the transaction
 * settles or a five-minute countdown runs out. onCreate reads the payload, transaction code and
 * direct-payment flag from the intent. It starts the countdown and loads the decoded payload as
 * HTML through a request-inspecting client. Each countdown tick counts seconds, and every fifth
 * tick calls Track, which turns a completed status into RESULT_OK or RESULT_CANCELED and, for
 * non-direct payments, refreshes the stored customer profile. closeWebViewATimer sets
 * dontCallTrack to end polling and is shared by the completion, cancellation, back-press and
 * failure paths.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.annotation.Keep

import com.acsbendi.requestinspectorwebview.RequestInspectorWebViewClient
import com.acsbendi.requestinspectorwebview.WebViewRequest
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.CustomerProfileRequest
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.utils.QuariLorSentryLog
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils.decodeString
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.pspsdk.utils.saveCustomerProfile

import java.util.TimerTask

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * The caller learns the outcome through setResult before finish: RESULT_OK only when tracking
 * returns status C with success true, RESULT_CANCELED on every other closing path except timeout
 * and tracking failure.
 */
class WebViewActivity : SdkBaseActivity() {
    private val  TAG ="WebViewActivity"
    private lateinit var webView: WebView
    private lateinit var paymenturl: String
    private lateinit var txncode: String
    /**
     * Overwritten by the inspecting client for every request the page makes, so it holds only the
     * most recent response.
     */
    private var webResourceResponse: WebResourceResponse? = null
    /**
     * Read from the IS_DIRECT extra; when true, a completed transaction skips the customer-profile
     * refresh.
     */
    var isDirectPayment : Boolean = false
    @Keep
    companion object :SdkCommonMembers(){
        @Keep
         const val TXN_ID = "TXN_ID"
        @Keep
         const val SEAMLESSURL = "Seamless_url"
        @Keep
         const val PAYMENT_STATUS = "PAYMENT_STATUS"
        @Keep
         const val TXN_CODE = "txn_code"
        @Keep
         const val ORDER_ID = "order_id"
        @Keep
         const val IS_DIRECT = "IS_DIRECT"
    }
   /**
    * Incremented on each pending status and reset to 0 by closeWebViewATimer.
    */
   private var counter = 0
    private var counterTimer = 0
    var textViewTimer: TextView? = null
    var labelWebView: TextView? = null
    var timer: CountDownTimer? = null
    var startTrack = false
    /**
     * Set only by closeWebViewATimer and never cleared in this class, so once stopped, polling
     * cannot resume for this instance.
     */
    private var dontCallTrack: Boolean = false
    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // getStringExtra returns null when the extra is absent, and toString turns that into the
        // text "null" rather than throwing.
        paymenturl = intent.getStringExtra(SEAMLESSURL).toString()
        txncode = (intent.getStringExtra(TXN_CODE) as String?).toString()
        isDirectPayment = intent.getBooleanExtra(IS_DIRECT, false)
        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        textViewTimer = findViewById(R.id.textViewTimer)
        labelWebView = findViewById(R.id.labelWebView)

        // 300000 ms is five minutes; with 1000 ms ticks that is about 300 onTick calls and about
        // 60 Track calls before onFinish reports a timeout.
        startCountDownTimer(300000, textViewTimer!!)
        webView.webViewClient = WebViewClient()

        // Track reads the same TXN_ID extra again for each request instead of using this field.
        txnId = intent.getStringExtra(TXN_ID).toString()
        val paymentUrl: String = paymenturl
        // The SEAMLESSURL extra is passed through decodeString, and the result is used as the
        // page's HTML markup, not as an address to navigate to.
        val formData: String = decodeString(paymentUrl).toString()

        // RequestInspectorWebViewClient passes each request to shouldInterceptRequest as a
        // WebViewRequest carrying its body, which a plain WebViewClient does not expose.
        webView.webViewClient = @SuppressLint("ObsoleteSdkInt")
        object : RequestInspectorWebViewClient(webView) {

            @SuppressLint("SetTextI18n")
            override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
                val url = Uri.parse(request).host

                if (request != null && view != null) {
                    view.loadUrl(request)
                }

                return true
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebViewRequest
            ): WebResourceResponse? {
                "shouldInterceptRequest: $request"
                val requestBody = request.body
                val url = request.url

                if (url.contains("mastercard")) {
                      val mastertxnId = requestBody.toString()
                }

                if (url.contains("merchant-callback-cimb")) {
                    val micToken = requestBody.toString()
                }

                // The superclass result is cached in webResourceResponse, and a superclass result
                // is returned so the WebView loads the request normally.
                webResourceResponse = super.shouldInterceptRequest(view, request)
                return super.shouldInterceptRequest(view, request)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        // With a null base URL, relative links and form actions in the markup have no origin to
        // resolve against, so the payload needs absolute URLs.
        webView.loadDataWithBaseURL(null, formData, "text/html", "utf-8", null)
    }


    /**
     * Ticks every second, writes mm:ss into timerTextView and advances elapsedSeconds, which paces
     * Track.
     */
    private fun startCountDownTimer(timeInMillis: Long, timerTextView: TextView) {
        timer = object : CountDownTimer(timeInMillis, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125500 ms left gives 125 s, so seconds is 5 and minutes is 2, shown as
                // "02:05"; hours are not displayed, which fits a five-minute limit.
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val hours = (millisUntilFinished / (1000 * 60 * 60) % 24)

                val timeString = String.format("%02d:%02d", minutes, seconds)
                timerTextView.text = timeString
                // elapsedSeconds is never reset, so ticks 5, 10, 15 and so on each call Track.
                elapsedSeconds++
                if (elapsedSeconds % 5 == 0) {
                    Track()

                }
            }

            @SuppressLint("CommitPrefEdits")
            override fun onFinish() {
                // A timeout is reported to the SDK listener with code 500 before the activity
                // closes; the listener must already be set.
                SDKImplementation.sdkListener!!.onResultFailure(
                    "TIME OUT", "500", null, null
                )
                finish()
            }
        }
        timer?.start()
    }

    /**
     * Cancelling here stops onTick from polling and onFinish from reporting a timeout after the
     * activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private var trackCount = 0
    private var txnId: String = ""
    private var trackAgain = true
    /**
     * Sends one tracking request for the intent's TXN_ID unless closeWebViewATimer has run, and
     * logs the attempt count through QuariLorSentryLog. Status C closes the view and finishes with
     * RESULT_OK or RESULT_CANCELED according to response.success. Status P schedules a delayed
     * flag while trackAgain is true; otherwise it asks the user whether to retry or cancels. A
     * failed call finishes the activity.
     */
    fun Track() {
        if (!dontCallTrack) {
            trackCount++
            QuariLorSentryLog.sendMessageDataToSentry(
                "TrackTransactionApi :: count = $trackCount ::",
                null,
                null,
                null
            )
            // Cleared before each request and set true only by the delayed task after a pending
            // status.
            startTrack = false
            callTxnTrackerApi(
                apiCall = { apiService ->
                    apiService.trackTransactionAsync(
                        createTxnTrackerRequestFastResponse(
                            intent.getStringExtra(TXN_ID).toString()
                        )
                    )
                },
                onSuccessCallback = { response ->
                    if (response.status == "C") {
                        startTrack = false
                        // Stopping polling first keeps further ticks from sending requests while
                        // the profile refresh and the finish below proceed.
                        closeWebViewATimer()
                        if (!isDirectPayment) {
                            // The refresh runs in GlobalScope, so it carries on after finish below
                            // and can still save the profile.
                            fetchAddedBankAcList()
                        }
                        if (response.success) {
                            closeWebViewATimer()
                            // Shows the progress overlay while the activity finishes.
                            findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else if (!response.success) {
                            closeWebViewATimer()
                            findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    } else if (response.status == "P") {
                        counter++

                        if (trackAgain) {
                            // Uses a new java.util.Timer for each pending response; the task
                            // cancels its own timer after running once, so the timer's background
                            // thread ends.
                            val timer = java.util.Timer()
                            val task: TimerTask = object : TimerTask() {
                                override fun run() {
                                    if (!dontCallTrack) {
                                        // Runs on the timer thread 3000 ms later and only sets the
                                        // flag; it sends no tracking request itself.
                                        startTrack = true
                                    }
                                    timer.cancel()

                                }
                            }
                            timer.schedule(task, 3000)
                        } else if (!dontCallTrack) {
                            // Guards against showing the dialog on an activity that is already
                            // closing.
                            if (!this.isFinishing) {
                                AlertDialog.Builder(this).setTitle("Sorry")
                                    .setMessage("It's taking longer than usual, do you want to Retry?")
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        getString(R.string.quarilor_yes)
                                    ) { dialog, _ ->
                                        val timer2 = java.util.Timer()
                                        val task2: TimerTask = object : TimerTask() {
                                            override fun run() {
                                                Handler(
                                                    Looper.getMainLooper()
                                                ).post {
                                                }
                                            }
                                        }
                                        timer2.schedule(task2, 2000)
                                        dialog.dismiss()
                                    }.setNegativeButton(
                                        "No"
                                    ) { _, _ ->
                                        closeWebViewATimer()
                                        // Choosing No stops polling and finishes with
                                        // RESULT_CANCELED without notifying the SDK listener.
                                        setResult(Activity.RESULT_CANCELED)
                                        finish()
                                    }.show()
                            }
                        } else {

                            // Reached for a pending status after closeWebViewATimer has already
                            // run, so a late response still closes with RESULT_CANCELED.
                            closeWebViewATimer()
                            findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                            setResult(Activity.RESULT_CANCELED)
                            finish()

                        }
                    }
                },
                onFailedCallback = { _ ->
                    finish()
                    closeWebViewATimer()
                })
        }

    }

    /**
     * Count of countdown ticks; every multiple of 5 triggers Track.
     */
    var elapsedSeconds = 0

    /**
     * Waits 3000 ms on the main dispatcher, then requests the customer profile using the stored
     * tokens, PSP id, locale and app name. On success the response goes to
     * onSuccessMappedAccFetch, and errors go to commonErrorCallback.
     */
    private fun fetchAddedBankAcList() {
        GlobalScope.launch(Dispatchers.Main) {
            println("launched coroutine 1")
            delay(3000L)
            callApi(
                getUserToken(this@WebViewActivity),
                getPspId(this@WebViewActivity),
                getAppName(this@WebViewActivity),
                apiToCall = { apiService ->
                    apiService.fetchCustomerDetailsAsync(
                        CustomerProfileRequest(
                            accessToken = getAccessToken(this@WebViewActivity),
                            pspId = getPspId(this@WebViewActivity),
                            locale = getCurrentLocale(this@WebViewActivity),
                            acquiringSource = AcquiringSource(
                                appName = getAppName(this@WebViewActivity),
                            ),
                        )
                    )
                },
                successCallback = { commonResponse ->
                    onSuccessMappedAccFetch(commonResponse)
                },
                errorCallback = { commonResponse ->
                    commonErrorCallback (commonResponse)
                }
            )
        }
    }


    /**
     * Stops polling for good: sets dontCallTrack, cancels the countdown, clears trackAgain and the
     * counters, and blanks and hides the WebView. Exceptions are swallowed so callers can go on to
     * setResult and finish. The success path calls it more than once, and each step can be
     * repeated.
     */
    private fun closeWebViewATimer() {
        try {

            dontCallTrack = true

            if (timer != null) {
                timer!!.cancel()
            }

            trackAgain = false
            counterTimer = 0
            counter = 0
            try {
                webView.stopLoading()
                // Loading about:blank after stopLoading clears the payment page so nothing on it
                // keeps running once hidden.
                webView.loadUrl("about:blank")
                webView.visibility = View.INVISIBLE
            } catch (e: Exception) {
                "closeWebViewATimer: $e"
            }
        } catch (e: Exception) {
            "closeWebViewATimer: $e"
        }
    }


    /**
     * Only a CustomerProfileResponse is serialized with Gson and stored through
     * saveCustomerProfile; other response types are ignored.
     */
    private fun onSuccessMappedAccFetch(commonResponse: CommonResponse) {
       if(commonResponse is CustomerProfileResponse){
           val gson = Gson()
           val customerProfile = gson.toJson(commonResponse)
           saveCustomerProfile(this@WebViewActivity,customerProfile)
       }

    }



    /**
     * Asks for confirmation first. Yes stops polling, reports "Payment Cancelled" with code 001
     * and the saved mobile number to the SDK listener if one is set, then finishes with
     * RESULT_CANCELED. No keeps the page open.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this).setTitle(getString(R.string.alert))
            .setMessage(getString(R.string.dialog_go_back)).setCancelable(false)
            .setPositiveButton(
                getString(R.string.quarilor_yes)
            ) { dialog, _ ->
                closeWebViewATimer()
                SDKImplementation.sdkListener?.onResultFailure(
                    "Payment Cancelled", "001", null, getMobileNo(this)
                )
                setResult(Activity.RESULT_CANCELED)
                finish()
            }.setNegativeButton(
                getString(R.string.quarilor_no)
            ) { dialog, _ -> dialog.dismiss() }.show()
    }


    /**
     * Splits on single spaces, so a code with punctuation attached, such as "1234.", is not
     * matched; for example, "Your code is 482913 now" yields "482913".
     */
    private fun parseOtp(message: String): String {
        // Picks the first word that is a 4- or 6-digit number
        val segments = message.split(" ")
        val otpWords = ArrayList<String>()
        for (word in segments) {
            if (word.isDigitsOnly() && (word.length == 4 || word.length == 6)) {
                otpWords.add(word)
            }
        }
        // With no matching word this throws IndexOutOfBoundsException, so callers must pass a
        // message that contains a code.
        return otpWords[0]
    }

    /**
     * Char.isDigit also accepts non-ASCII Unicode digits; an empty string returns true, but
     * parseOtp's length check rules that case out.
     */
    fun String.isDigitsOnly(): Boolean {
        for (char in this) {
            if (!char.isDigit()) return false
        }
        return true
    }

    /**
     * Fills the first input in document order whose id contains "otp" or whose type is password or
     * number, and searches only the top-level document, not iframes. JSONObject.quote turns the
     * code into a quoted, escaped string literal, so quotes in otpValue cannot break the script.
     * evaluateJavascript must be called on the main thread.
     */
    fun insertIntoWebView(otpValue: String) {
        System.out.print("insertIntoWebView")
        val jscmd: String = "\n" + "            function logIframeContent() {\n" +
                "              console.log(\"logIframeContent\")\n" +
                "              var selectedInput = document.querySelector('input[id*=\"otp\"], input[type=\"password\"], input[type=\"number\"]');\n" + "\n" + "    // Log the selected input field\n" + "    console.log('Selected Input:', selectedInput);\n" + "    if (selectedInput) {\n" + "        // Set the value of the selected input field\n" + "        selectedInput.value = " + JSONObject.quote(otpValue) + "\n" + "      // Log the updated value\n" + "      console.log('Updated Value:', selectedInput.value);\n" + "  } else {\n" + "      console.log('No matching input field found.');\n" + "  }\n" + "}\n" +
                "          logIframeContent();\n" + " "
        webView.evaluateJavascript(jscmd, null)
    }

}
