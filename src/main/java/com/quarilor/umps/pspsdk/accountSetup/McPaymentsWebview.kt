/*
 * Runs a bank or wallet flow inside a WebView, either to bind an account or card (txn code
 * ADD_CARD) or to pay a merchant (MERCH_PAYMENT), with all inputs read from intent extras. A
 * five-minute countdown shows the remaining time and also drives polling. On every fifth tick, if
 * startTrack is set, track runs. It polls the transaction tracker when forPayment is true and
 * account details when it is false. The WebView clients watch finished page URLs for callback
 * markers, re-post the captured request body once, then hide the page and arm polling. Every
 * outcome goes to SDKImplementation.sdkListener, normally after closeWebViewATimer has stopped
 * further polling.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast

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
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsRequest
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsResponse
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

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class McPaymentsWebview : SdkBaseActivity() {
    /**
     * Assigned in onCreate. closeWebViewATimer wraps its use in a try, so an unassigned view is
     * only logged there.
     */
    internal lateinit var webView: WebView
    /**
     * The five-minute session countdown. It is cancelled by closeWebViewATimer and onDestroy.
     */
    var timer: CountDownTimer? = null
    /**
     * Holds every timer that startTimeCounter creates, so onDestroy can cancel them.
     * closeWebViewATimer does not touch them.
     */
    private val trackWindowTimers = mutableListOf<CountDownTimer>()
    /**
     * While true, a pending ("P") tracker result re-arms polling. When false, a pending result
     * ends the session as a failure. The first finishing window timer clears it, and so does
     * closeWebViewATimer.
     */
    internal var trackAgain = true
    /**
     * Once true, the coroutine in track does nothing. Only closeWebViewATimer sets it, and nothing
     * here clears it again.
     */
    private var dontCallTrack: Boolean = false
    /**
     * Counts track calls that got past the dontCallTrack check. Its value is reported in the
     * Sentry message of trackAccountDetails.
     */
    private var trackCount: Int = 0
    /**
     * Chooses the API for the next poll: true for the transaction tracker, false for account
     * details. It starts from the IS_DIRECT extra and page callbacks rewrite it.
     */
    var forPayment = false
    /**
     * Last URL routed through shouldOverrideUrlLoading in the payment flow. Here it is only
     * logged.
     */
    internal var saveUrl = ""
    /**
     * Read from the TXN_ID extra. It is appended to callback-URL posts and sent in the
     * account-details request.
     */
    internal var txnId = ""
    /**
     * Gate checked on every fifth tick. Each poll clears it before its request, so nothing polls
     * again until a callback or a pending result sets it back.
     */
    var startTrack = false
    /**
     * Counts pending tracker results. closeWebViewATimer resets it to 0.
     */
    internal var counter = 0
    /**
     * Incremented once per second by each running window timer, so two live timers add about 2 per
     * second.
     */
    private var counterTimer = 0
    /**
     * Ticks since the last poll check. It goes back to 0 at 5.
     */
    var elapsedSeconds = 0
    var textViewTimer: TextView? = null
    var labelWebView: TextView? = null
    /**
     * Raw value of the SEAMLESSURL extra, passed through decodeString before loading.
     */
    private lateinit var mcPaymentsPaymenturl: String
    private lateinit var txncode: String
    /**
     * A non-empty amount means a successful binding goes straight on to a direct payment.
     */
    private var amount = ""
    private var bicCode = ""
    private var lastAccountId = ""
    private val TAG = "WebViewActivity"


    /**
     * Ticks every 1000 ms and shows the remaining time as MM:SS. For example, 299000 ms left gives
     * minutes 4 and seconds 59, shown as "04:59".
     */
    private fun startCountDownTimer(timeMs: Long, textView: TextView) {

        timer =
            object : CountDownTimer(timeMs, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    val seconds = ((millisUntilFinished / 1000) % 60).toInt()
                    val minutes =
                        ((millisUntilFinished / (1000 * 60)) % 60).toInt()
                    val hours =
                        (millisUntilFinished / (1000 * 60 * 60)) % 24

                    val time =
                        String.format("%02d:%02d", minutes, seconds)
                    textView.text = time
                    // Five ticks take about five seconds, so at most one poll starts per
                    // five-second slot, and only when startTrack was armed.
                    elapsedSeconds++
                    if (elapsedSeconds % 5 == 0) {
                        if (startTrack) {
                            track(forPayment)
                        }
                        elapsedSeconds = 0
                    }
                }


                // Reached only if nothing stopped the timer within the duration. The !! requires
                // sdkListener to be set by then, otherwise it throws NullPointerException.
                override fun onFinish() {
                    SDKImplementation.sdkListener!!.onResultFailure(
                        "TIME OUT",
                        "500",
                        null,
                        null
                    )
                    finish()
                }
            }
        // The timer is stored in the field before it starts, so closeWebViewATimer and onDestroy
        // can cancel it.
        timer!!.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mcpayments_webview)
        // toString on a missing extra yields the text "null" rather than null, so the lateinit
        // fields are always assigned.
        mcPaymentsPaymenturl = intent.getStringExtra(SEAMLESSURL).toString()
        txncode = intent.getStringExtra(TXN_CODE).toString()
        amount = intent.getStringExtra(AMOUNT).toString()
        bicCode = intent.getStringExtra(BIC_CODE).toString()
        forPayment = intent.getBooleanExtra(IS_DIRECT, false)
        webView = findViewById(R.id.webview);
        webView = findViewById(R.id.webview);
        textViewTimer = findViewById(R.id.textViewTimer)
        labelWebView = findViewById(R.id.labelWebView)
        // Set the duration of the countdown (in milliseconds)
        val countDownDuration: Long = 300000 // 5 minutes
        // Starts before any page loads, so the timeout covers the whole session, including slow
        // first loads.
        startCountDownTimer(
            countDownDuration,
            textViewTimer!!
        ) // Start the countdown timer with a duration of 5 minutes
        txnId = intent.getStringExtra(TXN_ID).toString()
        // Shared by the WebView client closures below. The first callback URL with a marker posts
        // the captured body, and any later one switches to polling. One counter is used for all
        // markers, so a post for one marker uses up the post for the others.
        var smsCounter = 0
        val TAG_PIN_CALLBACK = "txnId_$bicCode"
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        // Standard HTTP caching rules decide whether a cached copy may be used.
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // The page stays hidden behind the progress view until the first page finishes loading.
        webView.visibility = View.GONE
        findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
        // For bic codes containing PLNNID, polling is armed at once, without waiting for a
        // callback page.
        if (bicCode.contains("PLNNID")) {
            startTrack = true
        }
        if (txncode == "ADD_CARD") {
            labelWebView!!.text = "Binding in progress"
            // Last captured request body. If nothing was captured, the literal text "isnull" is
            // what gets posted.
            var bodysent = "isnull"
            // RequestInspectorWebViewClient hands request bodies to shouldInterceptRequest as
            // WebViewRequest, which is how bodysent is captured.
            webView.webViewClient = object : RequestInspectorWebViewClient(webView) {
                // Loads every navigation in this same WebView. Returning true tells the WebView
                // the navigation has been handled here.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val host = Uri.parse(url).host
                    if (url != null) {
                        view?.loadUrl(url)
                    }
                    return true
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

                    webView.visibility = View.GONE
                    findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                }

                // Example: the first finished URL ending in notify-binding raises smsCounter from
                // 0 to 1 and posts bodysent to that URL plus "/" and txnId. The next finished page
                // with a marker hides the page and arms account-details polling (forPayment
                // false).
                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    webView.visibility = View.VISIBLE
                    findViewById<View>(R.id.llProgressBar).visibility = View.GONE
                    if (url.contains("notify-binding")) {
                        if (smsCounter <= 0) {
                            smsCounter++
                            Log.v(TAG_PIN_CALLBACK, "$url/$txnId")
                            webView.postUrl("$url/$txnId", bodysent.toByteArray())
                        } else {
                            webView.visibility = View.GONE
                            findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                            startTrack = true
                            forPayment = false
                        }

                    } else if (url.contains("merchant-callback-cimb")) {
                        webView.visibility = View.GONE
                        findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                        startTrack = true
                        forPayment = false

                    } else if (url.contains("notify-payment")) {
                        if (smsCounter <= 0) {
                            smsCounter++
                            Log.v(TAG_PIN_CALLBACK, "$url/$txnId")
                            webView.postUrl("$url/$txnId", bodysent.toByteArray())
                        } else {
                            webView.visibility = View.GONE
                            findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                            startTrack = true
                            forPayment = false
                        }
                    } else if (url.contains("landing-page")) {
                        if (smsCounter <= 0) {
                            smsCounter++
                            Log.v(TAG_PIN_CALLBACK, "$url/$txnId")
                            webView.postUrl("$url/$txnId", bodysent.toByteArray())
                        } else {
                            webView.visibility = View.GONE
                            findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                            startTrack = true
                            forPayment = false
                        }
                    } else {
                        Log.v(TAG_PIN_CALLBACK, "$url/$txnId")
                    }
                }

                // Records the body of notify-binding and merchant-callback-cimb requests for the
                // later post. The CIMB request also arms polling as soon as it is seen. Returning
                // super lets the request continue normally.
                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebViewRequest,
                ): WebResourceResponse? {
                    Log.v(
                        TAG_PIN_CALLBACK,
                        "shouldInterceptRequest: $request"
                    )
                    val data = request.body.toString()
                    val url = request.url

                    if (url.contains("notify-binding")) {
                        bodysent = request.body.toString()
                    }

                    if (url.contains("merchant-callback-cimb")) {
                        bodysent = request.body.toString()
                        startTrack = true
                        forPayment = false
                    }
                    return super.shouldInterceptRequest(view, request)
                }
            }
            // If the decoded value contains one of these words, it is loaded as a URL. Otherwise
            // it is rendered as HTML with no base URL.
            val mcPaymentsRequest = decodeString(mcPaymentsPaymenturl).toString()

            if (mcPaymentsRequest.contains("ayoconnect") || mcPaymentsRequest.contains("danamon") || mcPaymentsRequest.contains(
                    "partner-web-wrapper"
                )
            ) {
                webView.loadUrl(mcPaymentsRequest)
            } else {
                webView.loadDataWithBaseURL(null, mcPaymentsRequest, "text/html", "utf-8", null)
            }


        } else if (txncode == "MERCH_PAYMENT") {
            labelWebView!!.text = "Payment in progress"
            var bodysent = "isnull"
            // Opens the 3.5-minute pending window as soon as the payment flow starts.
            startTimeCounter()
            webView.webViewClient = object : RequestInspectorWebViewClient(webView) {
                // Captures notify-binding and notify-payment bodies. A later onPageFinished posts
                // them back.
                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebViewRequest,
                ): WebResourceResponse? {
                    val data = request.body.toString()
                    val url = request.url

                    if (url.contains("notify-binding")) {
                        bodysent = request.body.toString()
                    } else if (url.contains("notify-payment")) {
                        bodysent = request.body.toString()
                    } else if (url.contains("bridd/savecard")) {
                        println("data: $url")
                    }
                    return super.shouldInterceptRequest(view, request)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

                    webView.visibility = View.GONE
                    findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null) {
                        saveUrl = url
                        Log.v(TAG, saveUrl)
                        view?.loadUrl(url)
                    }
                    return true
                }

                // Each marker below ends by arming transaction-tracker polling (forPayment true)
                // and opening another window timer. Per the note in startTimeCounter, extra timers
                // never extend the window.
                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    findViewById<View>(R.id.llProgressBar).visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    Log.v(TAG_PIN_CALLBACK, "$url/$txnId")

                    if (url.contains("notify-payment")) {
                        Log.v(
                            TAG_PIN_CALLBACK,
                            "$url+payment"
                        )
                        if (smsCounter <= 0) {
                            smsCounter++
                            webView.postUrl("$url/$txnId", bodysent.toByteArray())

                        } else {
                            findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                            webView.visibility = View.GONE
                            startTimeCounter()
                            startTrack = true
                            forPayment = true
                        }
                    } else if (url.contains("notify-binding")) {
                        Log.v(
                            TAG_PIN_CALLBACK,
                            "$url+binding"
                        )
                        val urlL: String = url.replace("binding", "payment")
                        webView.postUrl("$urlL/$txnId", bodysent.toByteArray())
                        webView.visibility = View.GONE
                        findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                        startTimeCounter()
                        startTrack = true
                        forPayment = true
                    } else if (url.contains("landing-page") ) {
                        Log.v(
                            TAG_PIN_CALLBACK,
                            "$url+landing"
                        )
                        webView.visibility = View.GONE
                        findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                        startTimeCounter()
                        startTrack = true
                        forPayment = true
                    } else {
                        Log.v(
                            TAG_PIN_CALLBACK,
                            "$url/$txnId"
                        )
                    }
                }
            }
            webView.loadUrl(decodeString(mcPaymentsPaymenturl).toString())
        }
    }


    /**
     * Cancels the countdown and every window timer so their callbacks do not fire on a destroyed
     * activity.
     */
    override fun onDestroy() {
        timer?.cancel()
        trackWindowTimers.forEach { it.cancel() }
        trackWindowTimers.clear()
        super.onDestroy()
    }

    /**
     * Asks for confirmation in a dialog that cannot be dismissed by tapping outside. "No" only
     * closes it.
     */
    override fun onBackPressed() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.alert))
        builder.setMessage(getString(R.string.dialog_go_back))
        builder.setPositiveButton("Yes") { dialog, id ->
            try {
                // track() launches a poll and the returned Job is cancelled at once.
                // closeWebViewATimer then blocks all later polls. PAYMENT_CANCELLED is reported
                // even if any of these steps throw.
                track().cancel()
                sendError("Back Pressed")
                closeWebViewATimer()
                SDKImplementation.sdkListener?.onResultFailure(
                    "cancelled",
                    "PAYMENT_CANCELLED",
                    null,
                    null
                )
            } catch (ex: java.lang.Exception) {
                SDKImplementation.sdkListener?.onResultFailure(
                    "cancelled",
                    "PAYMENT_CANCELLED",
                    null,
                    null
                )
            }
            dialog.dismiss()
        }
        builder.setNegativeButton("No")
        { dialog, id ->
            dialog.dismiss()
        }
        builder.setCancelable(false)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Returns the Job launched in uiScope. The default argument true means calls without an
     * argument poll the transaction tracker. The three lambdas are the request, the success
     * handler and the error handler.
     */
    fun track(forTrackPayment: Boolean = true) = uiScope.launch {
        if (dontCallTrack.not()) {
            trackCount++
            if (forTrackPayment) {
                // Cleared before the request so ticks during the call do not start a second poll.
                // Any status other than "C" or "P" leaves polling stopped.
                startTrack = false
                callTxnTrackerApi({
                    it.trackTransactionAsync(
                        createTxnTrackerRequestFastResponse(intent.getStringExtra(TXN_ID).toString())
                    )
                }, {

                    // "C" means complete. success picks onResultSuccess or onResultFailure, both
                    // passing errorReason and errorCode as text.
                    if (it.status == "C") {
                        closeWebViewATimer()
                        if (it.success) {
                            SDKImplementation.sdkListener?.onResultSuccess(
                                it.errorReason.toString(),
                                it.errorCode.toString(),
                                null,
                                getMobileNo(this@McPaymentsWebview)
                            )
                            sendSuccess(
                                resources.getString(R.string.payment_complete),
                                intent.getStringExtra(ORDER_ID).toString()
                            )
                            finish()
                        } else if (it.success.not()) {
                            SDKImplementation.sdkListener?.onResultFailure(
                                it.errorReason.toString(),
                                it.errorCode.toString(),
                                null,
                                getMobileNo(this@McPaymentsWebview)
                            )
                            sendError(resources.getString(R.string.transaction_failed))
                            finish()
                        }
                    } else if (it.status == "P") {
                        counter++
                        if (trackAgain) {
                            startTrack = true
                            forPayment = true
                        } else {
                            closeWebViewATimer()
                            if (!isFinishing) {
                                sendError(resources.getString(R.string.transaction_failed))
                                SDKImplementation.sdkListener?.onResultFailure(
                                    it.errorReason.toString(),
                                    it.errorCode.toString(),
                                    null,
                                    getMobileNo(this@McPaymentsWebview)
                                )
                                finish()
                            }
                        }
                    }

                }, {
                    closeWebViewATimer()
                    SDKImplementation.sdkListener?.onResultFailure(
                        it.errorReason.toString(),
                        it.errorCode.toString(),
                        null,
                        getMobileNo(this@McPaymentsWebview)
                    )
                    finish()
                })
            } else {
                trackAccountDetails()
            }
        }
    }

    /**
     * Stops all further polling before a result is reported. The track() launched here finds
     * dontCallTrack already true and does nothing. Loading about:blank replaces the bank page, and
     * a blank page matches none of the callback markers. Window timers keep running until
     * onDestroy.
     */
    fun closeWebViewATimer() {
        try {
            dontCallTrack = true
            timer?.cancel()
            trackAgain = false
            track().cancel()
            counterTimer = 0
            counter = 0
            try {
                webView.stopLoading();
                webView.loadUrl("about:blank");
                webView.visibility = View.GONE
            } catch (e: Exception) {
                Log.v(TAG, "closeWebViewATimer: $e")
            }
        } catch (ex: java.lang.Exception) {
            Log.v(TAG, "closeWebViewATimer: $ex")
        }

    }

    /**
     * Polls the binding status for txnId, sending the device language as locale. startTrack is
     * cleared first for the same reason as in track. A failure stops polling, reports to the
     * listener and hands the response to commonErrorCallback.
     */
    fun trackAccountDetails() {
        QuariLorSentryLog.sendMessageDataToSentry(
            "TrackAccountDetailsApi :: count = $trackCount ::",
            null,
            null,
            null
        )
        startTrack = false
        callApi(getUserToken(this),
            getPspId(this),
            getAppName(this),
            {
                it.trackAccountDetailsApi(
                    TrackAccountDetailsRequest(

                        getPspId(this@McPaymentsWebview),
                        getAccessToken(this@McPaymentsWebview),
                        txnId,
                        AcquiringSource(
                            appName = getAppName(this@McPaymentsWebview)
                        ),
                        null,
                        locale = Locale.getDefault().language
                    )
                )
            },
            null, {
                onSuccessAccDetailsFetch(it)
            },
            null, { commonResponse ->
                closeWebViewATimer()
                SDKImplementation.sdkListener?.onResultFailure(
                    commonResponse.errorReason.toString(),
                    commonResponse.errorCode.toString(),
                    null,
                    getMobileNo(this@McPaymentsWebview)
                )
                commonErrorCallback(commonResponse)

            })

    }


    /**
     * Handles three cases. A successful account-details response ends the binding. Status "C"
     * without success is a failure. Anything else re-arms account-details polling.
     * FLAG_NOT_TOUCHABLE is cleared so the screen accepts touches again.
     */
    private fun onSuccessAccDetailsFetch(result: CommonResponse) {
        findViewById<View>(R.id.llProgressBar).visibility = View.GONE // hide after binding

        webView.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        if (result is TrackAccountDetailsResponse && result.success) { // success
            closeWebViewATimer()
            //for payment
            if (amount.isEmpty().not()) {
                if (result.listOfMappedAccount.isNullOrEmpty().not()) {
                    startTrack = false
                    val lastAccountId = result.listOfMappedAccount[0].accountTokenId!!.toString()
                    this.lastAccountId = lastAccountId
                    val bicCode = result.listOfMappedAccount[0].bic
                    // Runs in GlobalScope, so the profile refresh continues after finish below.
                    fetchAddedBankAcList()
                    if (lastAccountId.isEmpty()) {
                        SDKImplementation.sdkListener?.onResultFailure(
                            result.errorReason.toString(),
                            result.errorCode.toString(),
                            null,
                            getMobileNo(this)
                        )
                    } else {
                        SDKImplementation().StartDirectPayment(
                            this,
                            amount,
                            SDKImplementation.ORDER_ID,
                            SDKImplementation.HOST_ORDER_ID,
                            SDKImplementation.EMAIL,
                            SDKImplementation.REMARKS,
                            SDKImplementation.REFERENCE_URL,
                            SDKImplementation.MERCHANT_NAME,
                            SDKImplementation.USERNAME,
                            getMobileNo(this),
                            SDKImplementation.sdkListener!!,
                            bicCode ?: "",
                            "",
                            lastAccountId.toLong(),false,
                            null
                        )
                    }
                } else {
                    SDKImplementation.sdkListener?.onResultFailure(
                        result.errorReason.toString(),
                        result.errorCode.toString(),
                        null,
                        getMobileNo(this)
                    )
                }
            } else {
                // A binding with no amount still goes to onResultFailure, with a fixed message.
                SDKImplementation.sdkListener?.onResultFailure(
                    "Payment Failed But Account Binding Success",
                    result.errorCode.toString(),
                    null,
                    getMobileNo(this)
                )
            }
            // Runs in every success sub-case, including those that reported a failure to the
            // listener.
            Toast.makeText(this, "Account Added Successfully", Toast.LENGTH_SHORT).show()
            sendSuccess("ACCOUNT_ADDED", "")
            finish()

        } else if (result.status == "C") {
            closeWebViewATimer()

            SDKImplementation.sdkListener?.onResultFailure(
                "Payment Failed - " + result.errorReason,
                result.errorCode.toString(),
                null,
                getMobileNo(this)
            )
            sendError(result.errorCode.toString())
        } else {
            startTrack = true
            forPayment = false
        }
    }

    /**
     * Waits 3 seconds on the main thread's dispatcher, then fetches the customer profile.
     * GlobalScope ties this coroutine to no activity, and onDestroy does not cancel it.
     */
    private fun fetchAddedBankAcList() {
        GlobalScope.launch(Dispatchers.Main) {
            println("launched coroutine 1")
            kotlinx.coroutines.delay(3000L)


            callApi(getUserToken(this@McPaymentsWebview),
                getPspId(this@McPaymentsWebview),
                getAppName(this@McPaymentsWebview),
                {
                    it.fetchCustomerDetailsAsync(
                        CustomerProfileRequest(
                            getAccessToken(this@McPaymentsWebview),
                            getPspId(this@McPaymentsWebview),
                            locale = getCurrentLocale(this@McPaymentsWebview),
                            acquiringSource = AcquiringSource(
                                appName = getAppName(this@McPaymentsWebview)
                            )
                        )
                    )
                },
                null,
                {
                    onSuccessMappedAccFetch(it)

                },
                null,
                {
                    commonErrorCallback(it)
                })

        }
    }

    /**
     * Only a CustomerProfileResponse is saved, serialized to JSON by Gson. Other response types
     * are ignored.
     */
    internal fun onSuccessMappedAccFetch(result: CommonResponse) {
        if (result is CustomerProfileResponse) {
            val profileJson = Gson().toJson(result)
            saveCustomerProfile(this, profileJson)
        }
    }

    /**
     * Only logs the result.
     */
    private fun onSuccessPostData(result: CommonResponse) {
        Log.v(TAG, "onSuccessPostData: $result")
    }

    fun startTimeCounter() {
        // 210000 ms is 3.5 minutes. Each call starts a separate timer and none is cancelled before
        // the activity is destroyed, so the earliest one decides when trackAgain drops. Later
        // calls never extend the window.
        val timer = object : CountDownTimer(210000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                counterTimer++
            }

            override fun onFinish() {
                trackAgain = false
            }
        }

        timer.start()
        // Kept in the list so onDestroy can cancel it.
        trackWindowTimers.add(timer)
    }

    /**
     * Splits on single spaces and returns the first token that is 4 or 6 digits. For example,
     * "Code 123456 valid" gives "123456", while "123456." is skipped. Throws
     * ArrayIndexOutOfBoundsException when no token matches.
     */
    private fun parseOtp(sms: String): String {
        return sms.split(" ")
            .filter { it.isDigitsOnly() && (it.length == 4 || it.length == 6) }
            .toTypedArray()[0]

    }

    /**
     * Returns true for an empty string, and Character.isDigit also accepts digits from non-Latin
     * scripts.
     */
    fun String.isDigitsOnly(): Boolean {
        return all { Character.isDigit(it) }
    }

    /**
     * Sets the value of the first input whose id contains "otp" or whose type is password or
     * number. JSONObject.quote turns otpValue into a quoted, escaped JavaScript string, so quotes
     * in it cannot break the script. Only the value is set and no input events are dispatched.
     * Android requires evaluateJavascript to be called on the UI thread.
     */
    fun insertIntoWebView(otpValue: String) {
        System.out.print("insertIntoWebView")
        val jstring =
            """
            function logIframeContent() {
              console.log("logIframeContent")
              var selectedInput = document.querySelector('input[id*="otp"], input[type="password"], input[type="number"]');

    // Log the selected input field
    console.log('Selected Input:', selectedInput);
    if (selectedInput) {
        // Set the value of the selected input field
        selectedInput.value = ${JSONObject.quote(otpValue)}
    // Log the updated value
    console.log('Updated Value:', selectedInput.value);
} else {
    console.log('No matching input field found.');
}
        }
        logIframeContent();
"""
        webView.evaluateJavascript(jstring, null)
    }

    @Keep
    companion object : SdkCommonMembers() {
        @Keep
        const val SEAMLESSURL = "Seamless_url"

        @Keep
        const val TXN_ID = "TXN_ID"

        @Keep
        const val TXN_CODE = "txn_code"

        @Keep
        const val FORMAT = "FORMAT"
        @Keep
        const val BIC_CODE = "bic_code"

        @Keep
        const val AMOUNT = "amount"

        @Keep
        const val ORDER_ID = "order_id"

        @Keep
        const val IS_DIRECT = "IS_DIRECT"
        @Keep
        const val EMAIL = "email"

    }
}
