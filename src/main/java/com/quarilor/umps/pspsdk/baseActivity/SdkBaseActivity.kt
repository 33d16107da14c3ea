/*
 * Base of the PSP screens. Coroutines run in uiScope, whose Job is cancelled in onDestroy; network
 * work moves to bgDispatcher and the callbacks return to the main thread. callApi is the main
 * path: when the stored access token is missing or about to expire, it first renews the user token
 * and the access token, then executeApiCall runs the request and routes the reply by its success
 * flag. Transport failures end the screen through sendError. sendError and sendSuccess both
 * broadcast an intent limited to this package and set the activity result before finishing.
 */
package com.quarilor.umps.pspsdk.baseActivity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.AccessToken
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.MerchantCollectResponse
import com.quarilor.umps.pspsdk.models.SetDefaultAccountRequest
import com.quarilor.umps.pspsdk.models.TrackingRequest
import com.quarilor.umps.pspsdk.models.TransactionTrackingRequest
import com.quarilor.umps.pspsdk.utils.SdkApiService
import com.quarilor.umps.pspsdk.utils.getPspBaseUrl
import com.quarilor.umps.pspsdk.utils.saveAccessToken
import com.quarilor.umps.pspsdk.utils.saveAccessTokenExpireTime
import com.quarilor.umps.pspsdk.utils.saveUserToken
import com.quarilor.umps.pspsdk.utils.saveUserTokenExpireTime
import com.quarilor.umps.pspsdk.utils.saveUserTokenIssueTime
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.spl.utils.SplApiService
import com.quarilor.umps.spl.utils.SplMessageUtils
import com.quarilor.umps.spl.utils.getSSLConfig
import java.net.ConnectException
import java.nio.charset.StandardCharsets
import java.util.Base64
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAccessTokenExpireTime
import com.quarilor.umps.pspsdk.utils.getUserToken

/**
 * Base of the PSP screens: token handling, PSP calls on bgDispatcher with results on uiScope, and
 * the broadcast + activity result every screen ends with.
 */
open class SdkBaseActivity : AppCompatActivity() {
    /**
     * Cancelling this in onDestroy stops every coroutine launched in uiScope, so no callback runs
     * after the screen is gone.
     */
    private val job = Job()
    val uiScope = CoroutineScope(Dispatchers.Main + job)
    val bgDispatcher = Dispatchers.IO
    lateinit var sharedPreferences: SharedPreferences
    /**
     * bool and message hold the outcome of the last checkDeviceRegistration; its default
     * returnBack reads message.
     */
    protected var bool = false
    protected var message: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only here, so any preference use before onCreate (getSharedPreferences(),
        // loadDeviceData) throws UninitializedPropertyAccessException.
        sharedPreferences = getSharedPreferences(getString(R.string.sdk_shared_pref), Context.MODE_PRIVATE)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    /** The screens read their preferences through a Java-style getter call. */
    @JvmName("sdkSharedPreferences")
    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    fun getPspId() = com.quarilor.umps.pspsdk.utils.getPspId(this)
    fun getAppName() = com.quarilor.umps.pspsdk.utils.getAppName(this)
    fun getMobileNo() = com.quarilor.umps.pspsdk.utils.getMobileNo(this)
    fun getAccessToken() = com.quarilor.umps.pspsdk.utils.getAccessToken(this)
    fun getUserToken() = com.quarilor.umps.pspsdk.utils.getUserToken(this)
    fun getCurrentLocale() = com.quarilor.umps.pspsdk.utils.getCurrentLocale(this)
    fun getUserName() = com.quarilor.umps.pspsdk.utils.getUserName(this)

    /** Sends the PSP the last 4 digits of the card the bank page used for the transaction. */
    suspend fun makeLast4ApiCall(last4Digit: String, txnId: String) {
        // Only creating the Deferred happens on bgDispatcher; the await below runs in the caller's
        // context.
        val call = withContext(bgDispatcher) {
            SdkApiService.create(getSSLConfig()).postCardLast4Async(mapOf("txnId" to txnId, "last4Digits" to last4Digit,
                "custPSPId" to getPspId(), "accessToken" to getAccessToken()))
        }
        // The handler runs when the Deferred completes or fails, and await then rethrows any
        // failure to the caller.
        call.invokeOnCompletion(MakeLast4ApiCallHandler(call))
        call.await()
    }
    internal fun getSSLConfig() = com.quarilor.umps.spl.utils.getSSLConfig(this)

    fun String.appendNum(x: Any?): String = this + x.toString()
    fun String.toLogE() { Log.e("QuariLorSdk", this) }

    /** Keeps the digits only and turns a leading 0 into the 62 country code. */
    fun sanitizeMobileNo(mobile: String): String {
        // For example, "0812-3456-789" keeps the digits "08123456789" and becomes "628123456789";
        // "+62812" only loses the "+".
        val digits = mobile.filter { it.isDigit() }
        return if (digits.startsWith("0")) "62" + digits.substring(1) else digits
    }

    fun saveCustomerProfile(json: String?) = com.quarilor.umps.pspsdk.utils.saveCustomerProfile(this, json)

    /** Ends the screen with status false; the reason goes to the caller in the result and the package broadcast. */
    fun sendError(errorReason: String) {
        val intent = Intent()
        intent.action = "com.quarilor.umps"
        // Limiting the broadcast to packageName means only this app's receivers get the result.
        intent.setPackage(packageName)
        intent.putExtra("error_reason", errorReason)
        // The status travels as the string "false", not as a boolean extra.
        intent.putExtra("status", "false")
        sendBroadcast(intent)
        // The same intent is both broadcast and returned as the result, so both channels carry
        // identical extras.
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    fun sendSuccess(successReason: String?, data: Any?) {
        val intent = Intent()
        intent.action = "com.quarilor.umps"
        intent.setPackage(packageName)
        intent.putExtra("success_reason", successReason)
        intent.putExtra("status", "true")
        // A String is sent as it is; any other value goes through Gson, so a null payload becomes
        // the text "null".
        intent.putExtra("data", if (data is String) data else Gson().toJson(data))
        sendBroadcast(intent)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun showError(title: String, msg: String) {
        // This only shows a dialog; unlike sendError, it leaves the screen open.
        AlertDialog.Builder(this).setTitle(title).setMessage(msg)
            .setPositiveButton(android.R.string.ok) { d, _ -> d.dismiss() }.show()
    }

    fun commonErrorCallback(commonResponse: CommonResponse) {
        // The reason falls back to the error code, and then to "Server Error" when both are null.
        sendError(commonResponse.errorReason ?: commonResponse.errorCode ?: "Server Error")
    }

    /**
     * open so that a screen can replace the default of ending with an error.
     */
    open fun onTxnTrackingFail(commonResponse: CommonResponse) {
        sendError(commonResponse.errorReason ?: "Transaction tracking failed")
    }

    /**
     * A new SdkApiService is built with the current SSL config for each call, and any exception
     * from the call or its await becomes Result.Error.
     */
    suspend fun <T : Any> loadData(call: (SdkApiService) -> Deferred<T>): Result<T> = try {
        Result.Success(call(SdkApiService.create(getSSLConfig())).await())
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** Runs the single or the array call; a reply with success=false goes to errorCallback. */
    suspend fun executeApiCall(
        arrayApiToCall: ((SdkApiService) -> Deferred<ArrayList<out CommonResponse>>)?,
        apiToCall: ((SdkApiService) -> Deferred<CommonResponse>)?,
        successArrayCallback: ((ArrayList<out CommonResponse>) -> Unit)?,
        successCallback: ((CommonResponse) -> Unit)?,
        errorCallback: ((CommonResponse) -> Unit)?
    ) {
        // The array call wins when both are given. When arrayApiToCall is null, apiToCall must not
        // be null, or the !! throws before loadData's try; callApi's catch then turns that into
        // "Exception Thrown".
        val result: Result<Any> = withContext(bgDispatcher) {
            if (arrayApiToCall != null) loadData(arrayApiToCall) else loadData(apiToCall!!)
        }
        // A single CommonResponse goes to successCallback or errorCallback by its success flag,
        // and any other payload is treated as the array reply. Failures map ConnectException to
        // "Network Error", HTTP 401 to "Unauthorized Access" and everything else to "Server
        // Error".
        when (result) {
            is Result.Success -> {
                val data = result.data
                if (data is CommonResponse) {
                    if (data.success) successCallback?.invoke(data) else errorCallback?.invoke(data)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    successArrayCallback?.invoke(data as ArrayList<out CommonResponse>)
                }
            }
            is Result.Error -> when (val e = result.exception) {
                is ConnectException -> sendError("Network Error")
                is HttpException -> if (e.code() == 401) sendError("Unauthorized Access") else sendError("Server Error")
                else -> sendError("Server Error")
            }
        }
    }

    /** POSTs the merchant's app-token request; the reply body stays AES-encrypted with the merchant key. */
    fun loadAppTokenRequestDataSync(): String = postTokenRequest("psp-service/token/app", SDKImplementation.MERCHANT_ID) ?: ""

    /**
     * Null when the PSP answers with a non-success status.
     */
    fun loadMerchantTokenRequestData(merchantId: String): String? = postTokenRequest("psp-service/token/merchant", merchantId)

    /**
     * execute() blocks, which is why callApi runs this on bgDispatcher. A new OkHttpClient is
     * built for each request, and I/O exceptions propagate to the caller.
     */
    private fun postTokenRequest(path: String, merchantId: String): String? {
        val body = JSONObject().put("merchantId", merchantId).put("merchantKi", SDKImplementation.MERCHANT_KI)
            .put("appName", com.quarilor.umps.pspsdk.utils.getAppName(this)).toString()
        val builder = OkHttpClient.Builder()
        getSSLConfig()?.let { builder.sslSocketFactory(it.socketFactory, it.trustManager) }
        // The URL joins the base URL and the path with a single slash, for example base +
        // "/psp-service/token/app".
        val request = Request.Builder().url(getPspBaseUrl() + "/" + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // The body is read inside use, before the response is closed; a non-2xx reply gives null.
        builder.build().newCall(request).execute().use { return if (it.isSuccessful) it.body?.string() else null }
    }

    /** Fetches and stores the user (app) token, then hands it to onToken. */
    fun fetchAppToken(onToken: (String) -> Unit) = uiScope.launch {
        try {
            val encrypted = withContext(bgDispatcher) { fetchAppTokenResult() }
            // The reply is decrypted with the merchant key after Base64-decoding that key, then
            // parsed as an AccessToken JSON.
            val decoded = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                encrypted.toByteArray(StandardCharsets.UTF_8), Base64.getDecoder().decode(SDKImplementation.MERCHANT_KEY))
            val accessToken = Gson().fromJson(String(decoded, StandardCharsets.UTF_8), AccessToken::class.java)
            // The token and both of its times are stored before onToken runs, so later requests
            // read the new user token.
            saveUserToken(this@SdkBaseActivity, accessToken.token)
            saveUserTokenIssueTime(this@SdkBaseActivity, accessToken.issuedAtMillis)
            saveUserTokenExpireTime(this@SdkBaseActivity, accessToken.validTillMillis)
            onToken(accessToken.token ?: "")
        } catch (e: Exception) {
            e.stackTraceToString().toLogE()
            // Any failure in the fetch, the decryption or the parsing ends the screen with "Server
            // Error".
            sendError("Server Error")
        }
    }

    /** Refreshes the access token with the stored user token, then hands it to onToken. */
    fun fetchAccessToken(onToken: (String) -> Unit) = uiScope.launch {
        when (val result = withContext(bgDispatcher) { fetchRefreshTokenResult() }) {
            is Result.Success -> {
                // The Success payload is cast to AccessToken before its token and expiry are
                // saved.
                val accessToken = result.data as AccessToken
                saveAccessToken(this@SdkBaseActivity, accessToken.token ?: "")
                saveAccessTokenExpireTime(this@SdkBaseActivity, accessToken.validTillMillis)
                onToken(accessToken.token ?: "")
            }
            is Result.Error -> sendError(if (result.exception is ConnectException) "Network Error" else "Server Error")
        }
    }

    /**
     * Built from the stored PSP id, access token and app name at the moment of the call.
     */
    fun createTxnTrackerRequest(txnId: String) = TransactionTrackingRequest(
        custPSPId = getPspId(), accessToken = getAccessToken(), transactionId = txnId,
        acquiringSource = AcquiringSource(appName = getAppName()))

    /** Same request, but carrying the merchant's transaction id so the PSP answers from its latest state. */
    fun createTxnTrackerRequestFastResponse(txnId: String) = TransactionTrackingRequest(
        custPSPId = getPspId(), accessToken = getAccessToken(), transactionId = txnId,
        acquiringSource = AcquiringSource(appName = getAppName()),
        merchantTxnId = com.quarilor.umps.pspsdk.utils.getStringData(this, "mrch_txn_id"))

    fun callTxnTrackerApi(
        apiCall: (SdkApiService) -> Deferred<CommonResponse>,
        onSuccessCallback: (CommonResponse) -> Unit = IgnoreTxnTrackerResponse,
        onFailedCallback: (CommonResponse) -> Unit = IgnoreTxnTrackerResponse
    ) = uiScope.launch {
        // callApi launches its own coroutine in uiScope, so this outer launch finishes at once and
        // the request runs independently of it.
        callApi(getUserToken(), getPspId(), getAppName(), apiToCall = apiCall,
            successCallback = CallTxnTrackerApiSuccessHandler(onSuccessCallback),
            errorCallback = CallTxnTrackerApiFailureHandler(onFailedCallback, this@SdkBaseActivity))
    }

    /** Merchant calls are authorised by the merchant token, not the user's access token. */
    fun callMerchantApi(
        merchantId: String,
        request: (SdkApiService) -> Deferred<MerchantCollectResponse>,
        onSuccess: (MerchantCollectResponse) -> Unit,
        onError: (CommonResponse) -> Unit
    ) = uiScope.launch {
        // A null merchant token ends the screen before the merchant request is sent.
        val token = withContext(bgDispatcher) { callMerchantApiResult(merchantId) }
        if (token == null) { sendError("Server Error"); return@launch }
        // A reply with success=false goes to onError; exceptions map to "Network Error" or "Server
        // Error".
        when (val result = withContext(bgDispatcher) { loadData(request) }) {
            is Result.Success -> if (result.data.success) onSuccess(result.data) else onError(result.data)
            is Result.Error -> sendError(if (result.exception is ConnectException) "Network Error" else "Server Error")
        }
    }

    fun getCustomerProfile(mobile: String, context: Context) = uiScope.launch {
        callApi(getUserToken(), getPspId(), getAppName(), apiToCall = GetCustomerProfileApiCall(this@SdkBaseActivity),
            successCallback = CustomerProfileSuccessHandler(this@SdkBaseActivity),
            errorCallback = CustomerProfileErrorHandler(this@SdkBaseActivity))
    }

    /**
     * Both the PSP's success and failure replies go to accountChanged; transport errors are
     * handled by sendError and never reach it.
     */
    fun setDefaultAccountApi(bic: String, accountNo: String, accountTokenId: Long) = uiScope.launch {
        callApi(getUserToken(), getPspId(), getAppName(), apiToCall = {
            it.setDefaultAccountAsync(SetDefaultAccountRequest(bic, accountTokenId, AcquiringSource(appName = getAppName()),
                getPspId(), getCurrentLocale(), getAccessToken()))
        }, successCallback = { accountChanged(it) }, errorCallback = { accountChanged(it) })
    }

    /**
     * Like setDefaultAccountApi, every PSP reply is reported through accountChanged.
     */
    fun DeleteAccountApi(accountTokenId: Long) = uiScope.launch {
        callApi(getUserToken(), getPspId(), getAppName(), apiToCall = {
            it.deleteAccountAsync(getPspId(), getAccessToken(), accountTokenId, getAppName())
        }, successCallback = { accountChanged(it) }, errorCallback = { accountChanged(it) })
    }

    /** The PSP's answer to a set-default or delete goes to the caller's listener, which reloads its accounts. */
    private fun accountChanged(response: CommonResponse) {
        // Success is reported with the stored mobile number; a failure carries the PSP's reason
        // and code.
        if (response.success) SDKImplementation.sdkListener?.onResultSuccess(null, null, "Success", getMobileNo())
        else SDKImplementation.sdkListener?.onResultFailure(response.errorReason, response.errorCode, null, getMobileNo())
    }

    fun checkDeviceRegistration(
        mobile: String, context: Context, activity: Activity, returnBack: (Boolean, String) -> Unit = { ok, _ ->
            // AccountManagement's check (SDKImplementation.checkDevice) reports to the caller's listener
            if (ok) SDKImplementation.sdkListener?.onResultSuccess(null, null, "Success", mobile)
            else SDKImplementation.sdkListener?.onResultFailure(message, null, null, mobile) }
    ): Job {
        // The registration check runs on bgDispatcher, and the outcome is stored in bool and
        // message before returnBack runs on the main thread.
        return uiScope.launch {
            val result = withContext(bgDispatcher) {
                loadDeviceData(mobile, SDKImplementation.APP_NAME, context, activity)
            }

            // When commonResponse is null, neither branch sets bool or message, so the values from
            // an earlier call are passed on.
            when (result) {
                is Result.Success -> {
                    if (result.data.commonResponse?.success == true) {
                        bool = true
                    } else if (result.data.commonResponse?.success == false) {
                        bool = false
                        message = result.data.commonResponse!!.errorReason
                    }
                }
                is Result.Error -> {
                    bool = false
                    message = "error"
                }
            }
            // The second argument is always the empty string; the failure text is left in message.
            returnBack(bool, "")
        }
    }

    suspend fun loadDeviceData(mobile: String, appName: String, context: Context, activity: Activity):
            Result<EncryptionKeyRetrievalResponse> {
        // Device registration uses the SPL service, built with the SSL config of the given
        // context.
        val remoteDataSource = SplApiService.create(context.getSSLConfig())
        return try {
            // Store a fresh AES key, then read it back for the registration request
            sharedPreferences.edit().putString("NEW_AES_KEY", Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())).apply()
            // apply() updates the in-memory preferences at once, so this read returns the key just
            // written.
            val newAesKey = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")

            // The request carries the raw AES key bytes, the app name and the FINANCIAL_TXN type.
            val deviceRegistrationAsyncResponse = remoteDataSource.checkDeviceRegistrationAsync(
                SplMessageUtils.createDeviceRegistrationRequest(
                    Base64.getDecoder().decode(newAesKey), appName, TransactionType.FINANCIAL_TXN, context, mobile, activity))
            // await rethrows a server failure as HttpException; both catches wrap any exception in
            // Result.Error.
            val deviceDataSuccessResponse = deviceRegistrationAsyncResponse.await()
            Result.Success(deviceDataSuccessResponse)
        } catch (e: HttpException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Runs the requested call, first refreshing the user and access tokens when needed. Any exception
     * other than cancellation ends in sendError("Exception Thrown") and never reaches the callbacks.
     */
    fun callApi(
        userToken: String,
        custPSPId: String?,
        appName: String,
        apiToCall: ((SdkApiService) -> Deferred<CommonResponse>)? = null,
        arrayApiToCall: ((SdkApiService) -> Deferred<ArrayList<out CommonResponse>>)? = null,
        successCallback: ((CommonResponse) -> Unit)? = null,
        successArrayCallback: ((ArrayList<out CommonResponse>) -> Unit)? = null,
        errorCallback: ((CommonResponse) -> Unit)? = null
    ) = uiScope.launch {
        // The try covers the token renewal and the request, so an unexpected exception ends the
        // screen instead of escaping uiScope.
        try {
            // Refresh the tokens when no access token is stored or it expires within 30 seconds
            if (getAccessToken(this@SdkBaseActivity)
                    .isEmpty() || System.currentTimeMillis() >= getAccessTokenExpireTime(this@SdkBaseActivity) - 30000
            ) {

                // Example: with the expiry stored as 100,000 ms, renewal happens from 70,000 ms
                // on; an empty token forces it regardless of the time.
                val result1 = withContext(bgDispatcher) {
                    loadAppTokenRequestDataSync()
                }

                result1?.let {
                    val decodeByteArray = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                        it.toByteArray(StandardCharsets.UTF_8),
                        Base64.getDecoder().decode(SDKImplementation.MERCHANT_KEY)
                    )

                    val str = String(decodeByteArray, StandardCharsets.UTF_8)
                    val accessToken = Gson().fromJson(str, AccessToken::class.java)
                    accessToken?.let { accTok ->
                        "".appendNum(accTok.issuedAtMillis)
                        "".appendNum(accTok.validTillMillis)
                        // The user token has to be saved first, because the access-token request
                        // below reads it back through getUserToken.
                        saveUserToken(this@SdkBaseActivity, accTok.token)
                        saveUserTokenIssueTime(this@SdkBaseActivity, accTok.issuedAtMillis)
                        saveUserTokenExpireTime(this@SdkBaseActivity, accTok.validTillMillis)
                    }
                }

                // The new access token is requested with the PSP id, the fresh user token and
                // appName sent as appId.
                val result = withContext(bgDispatcher) {
                    loadData { apiService ->
                        apiService.fetchAccessTokenAsync(TrackingRequest(custPsp = custPSPId, mobileUserToken = getUserToken(this@SdkBaseActivity), acquiringSource = AcquiringSource(appId = appName)))
                    }
                }
                // A Success whose payload is not an AccessToken matches neither branch, so no
                // callback and no sendError follow.
                if (result is Result.Success<*> && result.data is AccessToken) {
                    val accessToken = result.data as AccessToken
                    // The token is saved before the request runs, so request builders that call
                    // getAccessToken(), such as setDefaultAccountApi's, send the new one.
                    saveAccessToken(this@SdkBaseActivity, accessToken.token ?: "")
                    saveAccessTokenExpireTime(this@SdkBaseActivity, accessToken.validTillMillis)
                    executeApiCall(
                        arrayApiToCall,
                        apiToCall,
                        successArrayCallback,
                        successCallback,
                        errorCallback
                    )
                } else if (result is Result.Error) {
                    // The listener hears the exception text, given as both message and code,
                    // before the screen ends with a mapped reason.
                    SDKImplementation.sdkListener?.onResultFailure(result.exception.toString(),
                        result.exception.toString(), null, null)
                    if (result.exception is ConnectException) {
                        sendError("Network Error")
                    } else if (result.exception is HttpException) {
                        // Status 401 is reported as unauthorized; any other HTTP status as a server error.
                        if (result.exception.code() == 401) {
                            sendError("Unauthorized Access")
                        } else {
                            sendError("Server Error")
                        }
                    } else {
                        sendError("Server Error")
                    }
                }
            } else {
                // The stored token is still valid here, so the request runs directly.
                executeApiCall(
                    arrayApiToCall,
                    apiToCall,
                    successArrayCallback,
                    successCallback,
                    errorCallback
                )
            }
        }
        catch (e :Exception)
        {
            // Cancellation, for example from onDestroy, is rethrown so that a closing screen does
            // not report an error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            "".appendNum(e)
            e.stackTraceToString().toLogE()
            // Any other exception ends the screen with the reason "Exception Thrown", and the
            // callbacks never run.
            sendError("Exception Thrown")
        }
    }
}
