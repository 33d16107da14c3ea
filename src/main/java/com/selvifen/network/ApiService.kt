/*
 * Runs one JSON HTTP call per instance on a background thread and reports the outcome to an
 * IResponseHandler on the main looper. Before calling initRequest (POST) or initGetRequest (GET),
 * a caller sets the cache type and name, the child number and the progress flag. The request may
 * show a ProgressDialog, checks connectivity, builds signed headers and runs the call through the
 * shared RequestClient. processResponse checks the response's oauth header against a value
 * computed from the body and reqTime. It then posts a success, failure or session-expiry callback,
 * each of which dismisses the dialog, so reqTime must stay unchanged from header building until
 * that check.
 */
package com.selvifen.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.selvifen.common.MixUpValues
import com.selvifen.common.ODPRC4
import com.selvifen.common.ProjectHeaders
import com.selvifen.dialogs.ProgressDialog
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.CacheManager
import com.selvifen.utils.NetworkUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class ApiService {
    /**
     * Set by the worker thread once the call is created and null before that; cancel and
     * closeConnection use it to abort the call while it is in flight.
     */
    private var mCall: Call? = null
    /**
     * Millisecond timestamp taken just before headers are built. It is sent as X-IMI-UID, salted
     * into X-IMI-HASH, used again by checkResponseHash, and used for the elapsed time logged to
     * Crashlytics.
     */
    private var reqTime: Long = 0
    private val mMediaType = "application/json; charset=utf-8".toMediaType()
    private var mContext: Context? = null
    private var dialog: ProgressDialog? = null
    private var mCallback: IResponseHandler? = null
    private var mCacheManager: CacheManager? = null
    /**
     * Zero means no caching. Any other value makes the POST path try CacheManager first and store
     * raw successful responses.
     */
    private var cacheType = 0
    private var mCacheURLName: String? = null
    private var progressFlag = true
    /**
     * When set, this replaces any child line header from ProjectHeaders with the encrypted form of
     * this number.
     */
    private var mChildNumber: String? = null
    /**
     * Checked after the child number step, so it removes the child header even when mChildNumber
     * is set.
     */
    private var noChild = false
    /**
     * Once true, the posted success, failure and session callbacks return without calling the
     * handler or dismissing the dialog; the survey callback does not read it.
     */
    private var isRequestCancelled = false
    private var mThread: Thread? = null
    /**
     * Sent as X-IMI-NETWORK. The worker thread replaces this default with the detected network
     * type before headers are built.
     */
    private var mNetworkType = "mobile"
    private val mChildHeaderKey = "X-IMI-CHILD-LINENO"

    constructor(mContext: Context?, mCallback: IResponseHandler?) {
        this.mContext = mContext
        this.mCallback = mCallback
    }

    fun disableProgress() {
        progressFlag = false
    }

    fun setCacheType(cacheType: Int) {
        this.cacheType = cacheType
    }

    fun setCacheURLName(cacheURLName: String?) {
        mCacheURLName = cacheURLName
    }

    /**
     * Swallows any exception from dismissing, so a dialog whose window is gone does not crash the
     * main-thread callback.
     */
    private fun dismissProgress() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    fun setChildNumber(aChildNumber: String) {
        mChildNumber = aChildNumber
    }

    /**
     * Posts to the main looper because the handler may touch UI while the request runs on a worker
     * thread. The APIOnError data is always null on this path.
     */
    private fun requestSessionExpired(requestId: Int, errorMsg: String, code: Int) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(Runnable {
            if (isRequestCancelled) return@Runnable
            if (mCallback != null) mCallback!!.onSessionExpired(
                APIOnError(
                    requestId, errorMsg, code, null
                )
            )
            dismissProgress()
        })
    }

    private fun requestFailed(requestId: Int, errorMsg: String, code: Int, data: Any?) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(Runnable {
            if (isRequestCancelled) return@Runnable
            if (mCallback != null) {
                mCallback!!.onError(
                    APIOnError(
                        requestId, errorMsg, code, data
                    )
                )
            }
            dismissProgress()
        })
    }

    private fun requestCSATSurvey(survey: String) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(Runnable {
            if (mCallback != null) {
                mCallback!!.onCSATSurvey(survey)
            }
        })
    }

    private fun requestSuccess(requestId: Int, data: Any) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(Runnable {
            if (isRequestCancelled) return@Runnable
            if (mCallback != null) {
                mCallback!!.onSuccess(requestId, data, false)
            }
            dismissProgress()
        })
    }

    /**
     * Returns true after posting the cached value as a success, and the caller then skips the
     * network call. On a cache miss it keeps the CacheManager so addDataToCache can store the
     * fresh response. With cacheType 0 no manager is kept, so nothing is cached.
     */
    private fun getDataFromCache(requestId: Int, cls: Class<*>): Boolean {
        if (this.cacheType != 0) {
            val cacheManager = CacheManager.getInstance()
            val mDataObj = cacheManager.getCache(
                mContext, mCacheURLName, this.cacheType
            )
            if (mDataObj != null) {
                requestSuccess(requestId, jsonToObj(mDataObj as String, cls)!!)
                return true
            }
            mCacheManager = cacheManager
        }
        return false
    }

    private fun addDataToCache(data: Any?) {
        if (cacheType != 0 && mCacheManager != null) {
            mCacheManager!!.setCache(
                mContext, mCacheURLName, this.cacheType, data
            )
        }
    }

    /**
     * Interrupts the worker thread only; unlike cancel, it neither cancels the OkHttp call nor
     * suppresses callbacks.
     */
    fun interruptRequest() {
        if (mThread != null) {
            mThread!!.interrupt()
        }
    }

    private fun <T> jsonToObj(json: String?, cls: Class<T>): T {
        val gson: Gson = Gson()
        return gson.fromJson<T>(json, cls)
    }

    /**
     * Example: status 10002 from a url containing addlog is not treated as expiry and goes down
     * the ordinary failure path.
     */
    private fun isSessionExpired(status: Int, url: String): Boolean {
        return status == 10002 && !url.contains("addlog")
    }

    /**
     * Adds x-imi-oauth only when ProjectHeaders supplied X-IMI-TOKENID. The signed string is
     * REQBODY=, then the untrimmed body, then &SALT=, then a value derived from the trimmed token.
     */
    private fun addOkHttpSignature(requestBody: String, headers: Headers.Builder) {
        val mEnc = MixUpValues()
        var token = headers["X-IMI-TOKENID"]
        if (token != null) {
            token = token.trim()
            headers.add(
                "x-imi-oauth", mEnc.encryption(
                    "REQBODY=" + requestBody + "&SALT=" + mEnc.getValues(token)
                )
            )
        }
    }

    /**
     * Joins the child header (or the word parent when absent), X-IMI-App-OS, X-IMI-VERSION and
     * X-IMI-TOKENID with $ separators, and salts with reqTime. An absent header appears as the
     * text null in the joined string.
     */
    private fun addSecurityHash(headers: Headers.Builder) {
        val mEnc = MixUpValues()
        val childLnNo = if (headers[mChildHeaderKey] != null) headers[mChildHeaderKey].toString() else "parent"
        headers.add("X-IMI-HASH", mEnc.encryption(childLnNo + "$" + headers["X-IMI-App-OS"] + "$" + headers["X-IMI-VERSION"] + "$" + headers["X-IMI-TOKENID"] + "&SALT=" + mEnc.getValues(reqTime.toString() + "")))

    }

    /**
     * Order matters here. Stored headers are copied first, then the child header is re-encrypted,
     * replaced or removed, and only then are the signature and hash added, because both read the
     * finished header set.
     */
    private fun getOkHttpHeaders(requestBody: String): Headers.Builder {
        val headers = Headers.Builder()
        val mSet = ProjectHeaders.getInstance().getHeaders(mContext!!).entries
        val mIterator = mSet.iterator()
        while (mIterator.hasNext()) {
            val mEntry = mIterator.next()
            // addUnsafeNonAscii accepts header values with non-ASCII characters that add would
            // reject.
            headers.addUnsafeNonAscii(
                mEntry.key,
                mEntry.value
            )
        }

        headers.add("X-IMI-UID", "" + reqTime)
        headers.add("X-IMI-NETWORK", "" + mNetworkType)
        val childNumber = headers[mChildHeaderKey]

        if (childNumber != null) {
            // Swaps the plain value from ProjectHeaders for its encrypted form; set drops any
            // earlier values under that name.
            headers[mChildHeaderKey] = encryptMSISDN(childNumber)
        }

        if (mChildNumber != null) {
            headers.removeAll(mChildHeaderKey)
            headers.add(mChildHeaderKey, encryptMSISDN(mChildNumber!!))
        }
        if (noChild) {
            headers.removeAll(mChildHeaderKey)
        }
        addOkHttpSignature(requestBody, headers)
        addSecurityHash(headers)
        return headers
    }

    /**
     * Signs the response body like the request body, but salts with reqTime instead of the token;
     * the comparison ignores case.
     */
    private fun checkResponseHash(requestBody: String, receivedHash: String): Boolean {
        val mEnc = MixUpValues()
        return mEnc.encryption("REQBODY=" + requestBody + "&SALT=" + mEnc.getValues(reqTime.toString() + "")).equals(receivedHash, ignoreCase = true)
    }

    /**
     * Cancels the call without setting isRequestCancelled. The resulting exception in the worker
     * still reaches the handler through requestFailed with code -1.
     */
    fun closeConnection() {
        if (mCall != null) {
            mCall!!.cancel()
        }
    }

    /**
     * Callbacks that were already posted but have not yet run also see the flag and return early.
     */
    fun cancel() {
        if (mCall != null) {
            mCall!!.cancel()
        }
        isRequestCancelled = true
    }

    private fun processResponse(
        response: Response,
        url: String,
        requestId: Int,
        cls: Class<*>,
        requestBody: String,
        headers: Headers
    ) {
        val rspCode = response.code
        // Only 200 and 201 count as success; any other 2xx code falls through to the generic
        // failure path at the end.
        if (response.isSuccessful && (rspCode == 200 || rspCode == 201)) {
            val responseBody = response.body
            val curTime = System.currentTimeMillis()
            TraceUtils.logCrashlytics(
                Exception("API Time Capture"),
                "$url",
                (curTime - reqTime),
                rspCode
            )
            if (responseBody != null) {
                // The body can be read only once. The raw text is kept for caching and parsing,
                // while the trimmed text is what gets hashed.
                val rawRsp = responseBody.string()
                responseBody.close()
                val strRsp = rawRsp.trim()
                // A missing oauth header throws here, and the caller's catch block reports it as a
                // -1 failure.
                val receivedHash = response.header("oauth")!!
                // The trimmed body must match the signature sent by the server
                if (checkResponseHash(strRsp, receivedHash)) {
                    val jsonRsp = JSONObject(rawRsp)
                    val status = jsonRsp.optInt("status")
                    if (isSessionExpired(status, url)) {
                        requestSessionExpired(requestId, mContext!!.getString(R.string.yshe), rspCode)
                    } else {
                        // Status 0 means success. Any other value becomes a failure carrying the
                        // server message, the status as its code and the parsed body as data.
                        if (status == 0) { // Success
                            // The raw text is cached before the tokenization change below, so
                            // cached copies never carry the hold flag.
                            addDataToCache(rawRsp)
                            if ((jsonRsp.has("csat") || jsonRsp.has("hotpromogame")) && jsonRsp.has(
                                    "tokenization"
                                )
                            ) {
                                // When the response has csat or hotpromogame together with
                                // tokenization, hold=true is added to the tokenization object
                                // before the JSON is converted for the handler.
                                val tokenization = jsonRsp.getJSONObject("tokenization")
                                tokenization?.put("hold", true)
                            }
                            val data = jsonToObj(jsonRsp.toString(), cls)
                            requestSuccess(requestId, data!!)
                            // The survey callback is posted after the success callback, so the
                            // handler sees the data first. Whenever the data object has a voce
                            // key, the survey callback receives that whole object as a string.
                            val dataJson = jsonRsp.optJSONObject("data")
                            if (dataJson != null && dataJson.has("voce")) {
                                val survey = dataJson.toString()
                                requestCSATSurvey(survey)
                            }
                        } else {
                            val message = jsonRsp.optString("message")
                            val data = jsonToObj(rawRsp, cls)
                            requestFailed(requestId, message, status, data)
                        }
                    }
                    return
                } else {
                    // A hash mismatch is reported as a failure with the HTTP code, not the body
                    // status, and no data.
                    requestFailed(requestId, mContext!!.getString(R.string.oswwptaas), rspCode, null)
                    return
                }
            }
        } else if (rspCode == 401) {
            // Closing first does not affect message, which comes from the status line rather than
            // the body.
            response.close()
            var errorMsg = response.message
            val context = mContext
            if (context != null && errorMsg.isEmpty() && !Utils.isInValidContext(context)) {
                errorMsg = context.getString(R.string.oswwptaas)
            }
            requestSessionExpired(requestId, errorMsg, rspCode)
            return
        }
        // Reached for failing codes other than 401, and for a 200 or 201 response that has no
        // body.
        response.close()
        var errorMsg = response.message
        val context = mContext
        // The fallback text is used only when the status line has no message and the context is
        // still usable.
        if (context != null && errorMsg.isEmpty() && !Utils.isInValidContext(context)) {
            errorMsg = context.getString(R.string.oswwptaas)
        }
        requestFailed(requestId, errorMsg, rspCode, null)
    }

    /**
     * Same as the overload below, with no dialog title.
     */
    fun initRequest(
        requestId: Int, aRequestKey: String, aRequestBody: String,
        cls: Class<*>, aMsg: String
    ) {
        initRequest(requestId, aRequestKey, aRequestBody, cls, null, aMsg)
    }

    fun initRequest(
        requestId: Int, aRequestKey: String, aRequestBody: String,
        cls: Class<*>,
        dialogTitle: String?, aMsg: String
    ) {
        // Dialog errors are swallowed, so a failed show does not stop the request.
        try {
            if (progressFlag && mContext != null) {
                dialog = ProgressDialog(mContext!!)
                dialog!!.setDialogTitle(dialogTitle)
                dialog!!.setMessage(aMsg)
                dialog!!.show()
            }
        } catch (_: Exception) {
        }

        val utils = NetworkUtils()

        // Without caching, an offline device fails at once with code 1001 and no thread is
        // started. With caching, the worker tries the cache before its own connectivity check.
        if (this.cacheType == 0 && !utils.checkNetworkAvailable(mContext!!).available) {
            requestFailed(
                requestId, mContext!!.getString(R.string.cyicpta),
                1001, null
            )
            return
        }
        mThread = Thread(Runnable {
            var url = aRequestKey
            // A key that does not start with http is treated as an AppSettings property name that
            // holds the full url.
            if (!aRequestKey.startsWith("http")) {
                url = AppSettings.getInstance().getPropertyValue(aRequestKey)
            }
            try {
                // The cache lookup runs before the connectivity check, so cached data is served
                // even when offline.
                if (getDataFromCache(requestId, cls)) return@Runnable
                val nwObject = utils.checkNetworkAvailable(mContext!!)
                mNetworkType = "" + nwObject.type
                if (!nwObject.available) {
                    requestFailed(
                        requestId, mContext!!.getString(R.string.cyicpta),
                        1001, null
                    )
                    return@Runnable
                }

                // Stamped right before header building, so the UID, the hash salt and the later
                // response check all use one value.
                reqTime = System.currentTimeMillis()
                val body = aRequestBody.toRequestBody(mMediaType)
                val headerBuilder = getOkHttpHeaders(aRequestBody)
                val request = Request.Builder().headers(headerBuilder.build())
                    .url(url).post(body).build()

                var response: Response? = null
                mCall = RequestClient.getClientInstance().getOkHttpClient().newCall(request);
                if (mCall != null) {
                    response = FirebasePerfOkHttpClient.execute(mCall!!);
                }
                if (response != null) processResponse(response, url, requestId, cls, aRequestBody, headerBuilder.build())
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
                val curTime = System.currentTimeMillis()
                TraceUtils.logCrashlytics(
                    ex,
                    "$url",
                    (curTime - reqTime),
                    -1
                )
                // Any exception, including a cancelled call or unparsable JSON, is logged and
                // reported with code -1.
                requestFailed(requestId, mContext!!.getString(R.string.oswwptaas), -1, null)
            }
        })
        mThread!!.start()
    }

    /**
     * Encrypts with an ODPRC4 built from a fixed key string. It is used both for a child header
     * from ProjectHeaders and for mChildNumber.
     */
    fun encryptMSISDN(aMSISDN: String): String {
        val encryptedMSISDN = ODPRC4("<rc4-key>")
            .encrypt(aMSISDN)
        return encryptedMSISDN
    }

    fun setNoChild() {
        noChild = true
    }

    /**
     * GET counterpart of initRequest. There is no cache lookup and no body is sent, but
     * aRequestBody is still signed into x-imi-oauth, and the dialog creation is not wrapped in a
     * try.
     */
    fun initGetRequest(
        requestId: Int, aRequestKey: String, aRequestBody: String,
        cls: Class<*>, aMsg: String
    ) {
        if (progressFlag && mContext != null) {
            dialog = ProgressDialog(mContext!!)
            dialog!!.setMessage(aMsg)
            dialog!!.show()
        }

        val utils = NetworkUtils()

        if (this.cacheType != 0 && !utils.checkNetworkAvailable(mContext!!).available) {
            requestFailed(
                requestId, mContext!!.getString(R.string.cyicpta),
                1001, null
            )
            return
        }
        mThread = Thread(Runnable {
            var url = aRequestKey
            if (!aRequestKey.startsWith("http")) {
                url = AppSettings.getInstance().getPropertyValue(aRequestKey)
            }
            try {
                val nwObject = utils.checkNetworkAvailable(mContext!!)
                mNetworkType = "" + nwObject.type
                if (!nwObject.available) {
                    requestFailed(
                        requestId, mContext!!.getString(R.string.cyicpta),
                        1001, null
                    )
                    return@Runnable
                }
                // As in the POST path, the timestamp must be set before headers are built and kept
                // until processResponse checks the hash.
                reqTime = System.currentTimeMillis()
                val headerBuilder = getOkHttpHeaders(aRequestBody)
                val request = Request.Builder().headers(headerBuilder.build()).url(url).build()
                var response: Response? = null
                mCall = RequestClient.getClientInstance().getOkHttpClient().newCall(request);
                if (mCall != null) {
                    response = FirebasePerfOkHttpClient.execute(mCall!!);
                }
                if (response != null) processResponse(response, url, requestId, cls, aRequestBody, Headers.Builder().build())
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
                val curTime = System.currentTimeMillis()
                TraceUtils.logCrashlytics(
                    ex,
                    "$url",
                    (curTime - reqTime),
                    -1
                )
                requestFailed(requestId, mContext!!.getString(R.string.oswwptaas), -1, null)
            }
        })
        mThread!!.start()
    }
}
