/*
 * Drives a direct merchant payment from its launch intent through registration, a merchant collect
 * request, collect approval, key retrieval, credential submission and a final bank-specific step.
 * Control passes through callbacks rather than one linear method: each success handler starts the
 * next network call, and the bank code in bic, taken from the approval response, picks an OTP
 * screen, a payment webview or an OTP-challenge verification screen. Several lateinit fields
 * (txnId, bic, resultretrieve and the key strings) are written by one step and read by later ones,
 * so they must be filled in that order. The key retrieval, web URL, credential and OTP-challenge
 * requests each generate a fresh AES key and store it under NEW_AES_KEY in shared preferences
 * before sending. Failures go to SDKImplementation.sdkListener, sendError or both, and many paths
 * finish the activity.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager

import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.McPaymentsWebview
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CollectApproveRequest
import com.quarilor.umps.pspsdk.models.CollectApproveResponse
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.quarilor.umps.pspsdk.models.MerchantCollectRequest
import com.quarilor.umps.pspsdk.models.MerchantCollectResponse
import com.quarilor.umps.pspsdk.models.Payee
import com.quarilor.umps.pspsdk.models.Payer
import com.quarilor.umps.pspsdk.models.Transaction
import com.quarilor.umps.pspsdk.models.TxnHistoryResponse
import com.quarilor.umps.pspsdk.registration.RegistrationActivity
import java.util.Base64
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getBooleanData
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getRefUrl
import com.quarilor.umps.pspsdk.utils.getStringData
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.pspsdk.utils.saveStringData
import com.quarilor.umps.spl.models.CardDetails
import com.quarilor.umps.spl.models.CredType
import com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponsePayload
import com.quarilor.umps.spl.models.CredentialSubmissionResponse
import com.quarilor.umps.spl.models.FetchOtpRetrievalResponsePayload
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.models.WebUrlResponse
import com.quarilor.umps.spl.models.WebUrlResponsePayload
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.spl.utils.SplApiService
import com.quarilor.umps.spl.utils.SplMessageUtils
import com.quarilor.umps.spl.utils.getSSLConfig
import com.quarilor.umps.spl.utils.getSplKey

import java.net.ConnectException
import java.nio.charset.StandardCharsets
import java.util.ArrayList

import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class DirectPaymentActivity : SdkBaseActivity() {

    /**
     * Built in onCreate with the SSL configuration from getSSLConfig; every SPL request below goes
     * through it, so none may run before onCreate.
     */
    private lateinit var apiService: SplApiService
    private lateinit var credType: CredType
    /**
     * Key-retrieval response kept after a successful load; it is the same object that is stored in
     * resultretrieve.
     */
    private lateinit var encRetResp: EncryptionKeyRetrievalResponse
    /**
     * These three hold values from the decrypted key-retrieval payload and are later handed to
     * VerifyWithOTPforPayment; a null payload value is stored as the text "null" because of
     * toString().
     */
    private lateinit var sessionKeyFromRetrieve: String
    private lateinit var bankKeyFromRetrieve: String
    private lateinit var kiFromRetrieve: String
    /**
     * Bank code from the collect-approval response, or "" when absent; it selects the later path,
     * and reading it before onSuccessCollectApprove throws UninitializedPropertyAccessException.
     */
    private lateinit var bic: String
    private lateinit var email: String
    private lateinit var mobileNumber: String
    private lateinit var remarks: String
    private lateinit var merchName: String
    internal lateinit var order_id: String
    private lateinit var appId: String
    /**
     * Transaction id from the collect-approval response ("" when absent); it is sent with the key
     * retrieval, web URL, credential and OTP-challenge requests.
     */
    internal lateinit var txnId: String
    /**
     * Holds the refUrl from the decrypted web URL payload; a non-empty value is what lets
     * callRequestWebUrl route to a webview.
     */
    internal lateinit var htmlBase64Format: String
    /**
     * Set only by loadRetrieveKeysDataAFterInitiateTransaction; both EncyDecy methods that take an
     * EncryptionKeyRetrievalResponse are passed this field, so each decrypts the same response
     * again.
     */
    private lateinit var resultretrieve: EncryptionKeyRetrievalResponse
    /**
     * When null, approveCollectTransaction receives "" as accountBic.
     */
    private var selectedAccount: MappedAccount? = null
    private var defaultaccounttokenid = 0L
    /**
     * Nullable in type, but onCreate assigns it from getLongExtra, which returns 0 when the extra
     * is missing, so the !! in approveCollectTransaction holds once onCreate has run.
     */
    var accountTokenId: Long?= 0L
    private var defaultbool = true
    /**
     * Forwarded unchanged as the "checkbool" extra to VerifyWithOTPforPayment.
     */
    private var checkbool = false
    private var defaultselectedAccount: MappedAccount? = null
    /**
     * Request code for the OTP screens; onActivityResult takes no action for it.
     */
    private val REQ_CODE_TRANSACTION = 1005
    /**
     * Request code for RegistrationActivity; its result restarts the flow in onActivityResult.
     */
    private val REQUEST_CODE_REGISTRATION = 10100
    private lateinit var transactionType: TransactionType
    /**
     * IO scope that runs the seamless payment webview; the launch uses jobForWebview as its parent
     * job.
     */
    private var jobScope = CoroutineScope(Dispatchers.IO)
    private lateinit var jobForWebview: Job
    /**
     * First entry of a transaction-history lookup, set by onSuccessTxnDetails.
     */
    private lateinit var collectDetails: Transaction
    private lateinit var amount: String
    /**
     * Chooses the approval request shape: true sends the TXN_ID extra alone, false sends an
     * original id plus the merchant fields.
     */
    var transactionIntiated: Boolean = false

    @Keep
    companion object: SdkCommonMembers() {

        @Keep
        const val REF_URL = "REF_URL"
        @Keep
        const val USER_NAME = "user_name"
        @Keep
        const val MOBILE_NO = "mobile_no"
        @Keep
        const val EMAIL = "email"
        @Keep
        const val ORDER_ID = "order_id"
        /**
         * The value under this key becomes the txnId of the approval request and is also passed to
         * approveCollectTransaction as the fallback original id.
         */
        @Keep
        const val TXN_ID = "txn_id"
        @Keep
        const val ACCOUNT_NO = "account_no"
        @Keep
        const val BENE_ID = "bene_id"
        @Keep
        const val AMOUNT = "amount"
        @Keep
        const val PAYEE_NAME = "payee_name"
        @Keep
        const val BIC = "bic"
        @Keep
        const val NOTE = "note"
        @Keep
        const val MERCHANT_NAME = "merchant_name"
        @Keep
        const val TXN_TYPE = "txn_type"
        @Keep
        const val REMARKS = "remarks"
        @Keep
        const val APP_ID = "APP_ID"
        /**
         * When the saved-card flag below is also true, createCredSubmissionReq sends this CVV
         * instead of the mpin.
         */
        @Keep
        const val CVV = "CVV"
        /**
         * Read with getLongExtra, so the value must be put as a Long; a Bundle type mismatch
         * yields the default 0.
         */
        @Keep
        const val ACCOUNT_TOKEN_ID = "account_token_id"
        /**
         * Boolean extra; when true and a non-empty CVV is given, credential submission carries
         * CardDetails JSON rather than the mpin.
         */
        @Keep
        const val isSavedCardInputValidationEnabled = "isSavedCardInputValidationEnabled"
        @Keep
        const val TXN_TYPE_PAY = "PAY"
        @Keep
        const val INITIATOR_ACCOUNT_ID = "intitiator_account_id"
        @Keep
        const val TRANSACTION_TYPE = "transaction_type"
        @Keep
        const val PSP_ID = "psp_id"
        @Keep
        const val BANK_NAME = "Bank_name"
    }

    /**
     * Reads the payment extras, builds the API service, then either starts registration or goes
     * straight to the collect request. A missing string extra becomes the text "null" through
     * toString(), so amount, order id and the like are never null here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_direct_payment_acitvity)
        // Fresh parent job for the seamless webview coroutine launched in callRequestWebUrl.
        jobForWebview = Job()
        val username = intent.getStringExtra(USER_NAME).toString()
        amount = intent.getStringExtra(AMOUNT).toString()
        order_id = intent.getStringExtra(ORDER_ID).toString()
        email = intent.getStringExtra(EMAIL).toString()
        remarks = intent.getStringExtra(REMARKS).toString()
        merchName = intent.getStringExtra(MERCHANT_NAME).toString()
        apiService = SplApiService.create(getSSLConfig(this))
        appId = SDKImplementation.APP_NAME
        // Fixed to FINANCIAL_TXN and passed as txnType to the credential-submission steps.
        transactionType = TransactionType.FINANCIAL_TXN
        mobileNumber = getMobileNo(this)
        accountTokenId = intent.getLongExtra(ACCOUNT_TOKEN_ID,0L)
        // An unregistered device first fetches an app token and then opens RegistrationActivity;
        // the collect request starts only from onActivityResult once registration returns.
        if (!getBooleanData(this, "is_registered")) {
            fetchAppToken {
                val intent = Intent(this, RegistrationActivity::class.java).apply {
                    putExtra("app_id", appId)
                    putExtra("user_mobile", mobileNumber)
                    putExtra("user_name", username)
                }
                // The result comes back to onActivityResult under REQUEST_CODE_REGISTRATION.
                startActivityForResult(intent, REQUEST_CODE_REGISTRATION)
            }
        } else if (intent.getStringExtra("user_mobile") != null && intent.getStringExtra("user_mobile") != getMobileNo(this)) {
            // A missing user_mobile extra is not compared, so the stored user and both stores
            // are kept.
            val splSharedPref: SharedPreferences = getSharedPreferences(getString(R.string.spl_shared_pref), Context.MODE_PRIVATE)
            val sdkSharedPref: SharedPreferences = getSharedPreferences(getString(R.string.sdk_shared_pref), Context.MODE_PRIVATE)
            // commit() writes each wipe synchronously, so both stores are empty before
            // fetchAppToken and registration run.
            sdkSharedPref.edit().clear().commit()
            splSharedPref.edit().clear().commit()
            // As in the unregistered case, a token is fetched first and the registration result
            // later drives onActivityResult.
            fetchAppToken {
                val intent = Intent(this, RegistrationActivity::class.java).apply {
                    putExtra("app_id", intent.getStringExtra("app_id").toString())
                    putExtra("user_mobile", intent.getStringExtra("user_mobile").toString())
                    putExtra("user_name", intent.getStringExtra("user_name").toString())
                }
                startActivityForResult(intent, REQUEST_CODE_REGISTRATION)
            }
        } else {
            // When registration was started above, the collect request waits for its result.
            initiateCollectRequest()
        }
    }

    /**
     * Sends the merchant collect request through callMerchantApi, giving it the merchant id, a
     * lambda that builds and signs the request, and success and error handlers. On success the
     * returned transaction id is saved as mrch_txn_id and collect approval begins; on error the
     * listener is told and the activity finishes.
     */
    private fun initiateCollectRequest() {
        val amountPayble = amount
        // One payee carrying the full amount string from the extras.
        val payeeList: ArrayList<Payee> = ArrayList()
        payeeList.add(Payee(amountPayble))

        callMerchantApi(
            SDKImplementation.MERCHANT_ID,
            { service ->
                val merchReq = MerchantCollectRequest(
                    merchantId = SDKImplementation.MERCHANT_ID,
                    merchantName = merchName,
                    merchantTxnId = getStringData(this, "mrch_txn_id"),
                    txnNote = "COLLECT",
                    txnMode = "APP",
                    payer = Payer(
                        addr = getMobileNo(this),
                        name = SDKImplementation.APP_NAME
                    ),
                    payees = payeeList,
                    remarks = remarks,
                    order_id,
                    refUrl = getRefUrl(this),
                    hostOrderId = SDKImplementation.HOST_ORDER_ID
                )
                val jsonstring = Gson().toJson(merchReq).toString()
                // The request JSON is encrypted with the M_KEY value from shared preferences after
                // Base64 decoding.
                val encMsg = PKIEncryptionDecryptionUtils.encryptAndEncodeByAesSignature(
                    jsonstring.toByteArray(StandardCharsets.UTF_8), Base64.getDecoder()
                        .decode(getSharedPreferences().getString("M_KEY", "some_default_value"))
                )
                // The authorization value is MERCHANT_KI and the encrypted text joined by a colon,
                // then URL-safe Base64 encoded; for a ki K and ciphertext C the call carries
                // base64url("K:C").
                val concatenatedString = "${SDKImplementation.MERCHANT_KI}:${String(encMsg, StandardCharsets.UTF_8)}"
                val authKey =
                    Base64.getUrlEncoder().encode(concatenatedString.toByteArray(StandardCharsets.UTF_8))
                // The plain request object is sent as the body; the encrypted form travels only
                // inside the auth value.
                return@callMerchantApi service.initiateMerchantTransactionAsync(merchReq,String(authKey, StandardCharsets.UTF_8))
            },
            onSuccess = {
                saveStringData(this, "mrch_txn_id", it.transactionId)
                val accountBic = if (selectedAccount != null) selectedAccount?.bic.toString() else ""
                approveCollectTransaction((intent.getStringExtra(TXN_ID) as String?).toString(), accountBic)
            },
            onError = {
                SDKImplementation.sdkListener?.onResultFailure(
                    it.errorReason.toString(), it.errorCode.toString(),null, mobileNumber
                )
                finish()
            }
        )
    }

    /**
     * Looks up one transaction with beneficiary details and passes the response to
     * onSuccessTxnDetails; errors are reported to the listener and then to commonErrorCallback.
     */
    private fun fetchTxnDetails(txnId: String) {

        callApi(
            getUserToken(this),
            getPspId(this),
            getAppName(this),
            { service ->
                service.getTransactionHistoryDetailsAsync(
                    appName = getAppName(this),
                    accessToken = getAccessToken(this),
                    pspId = getPspId(this),
                    langCode = getCurrentLocale(this),
                    txnId = txnId,
                    fetchBeneficiaryDetails = true
                )
            },
            successCallback = {
                onSuccessTxnDetails(it)
            },
            errorCallback = {
                SDKImplementation.sdkListener?.onResultFailure(
                    it.errorReason.toString(), it.errorCode.toString(),null,mobileNumber
                )
                commonErrorCallback(it)
            }
        )
    }

    /**
     * Only a TxnHistoryResponse is handled. An empty list shows a non-cancelable "not found"
     * dialog whose OK button reports failure; otherwise the first transaction is kept and approval
     * starts with the TXN_ID extra.
     */
    private fun onSuccessTxnDetails(response: CommonResponse) {
        if (response is TxnHistoryResponse) {
            if (response.transactionList.isEmpty()) {
                // Showing a dialog on an activity that is finishing can throw a BadTokenException,
                // so the dialog is skipped then.
                if (!isFinishing) {
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setTitle(resources.getString(R.string.search_again))
                        .setMessage(resources.getString(R.string.trans_not_found))
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            SDKImplementation.sdkListener?.onResultFailure(
                                response.errorReason.toString(),
                                response.errorCode.toString(),null,mobileNumber
                            )
                            dialog.dismiss()
                        }
                    alertDialogBuilder.create().show()

                }
            } else {
                collectDetails = response.transactionList[0]
                val accountBic = if (selectedAccount != null) selectedAccount?.bic.toString() else ""
                approveCollectTransaction((intent.getStringExtra(TXN_ID) as String?).toString(), accountBic)
            }
        }
    }

    /**
     * Sends a collect approval with approve = true, the amount extra and accountTokenId, and hands
     * any response to onSuccessCollectApprove. Example: after initiateCollectRequest succeeds,
     * mrch_txn_id is saved, so mrchTxnId is non-null, origTxnId stays null and, with
     * transactionIntiated false, the request carries the merchant ids alongside a null txnId.
     */
    private fun approveCollectTransaction(txnId: String,
                                          accountBic: String
    ) {
        val mrchTxnId: String? = getStringData(this, "mrch_txn_id")
        var origTxnId: String? = null
        // Only when no merchant transaction id is stored does the request fall back to the
        // orig_txn_id extra, and then to the txnId argument.
        if(mrchTxnId == null) {
            origTxnId =  intent.getStringExtra("orig_txn_id") ?: txnId
        }

        // When transactionIntiated is true, the transaction named by the TXN_ID extra is approved
        // without merchant fields.
        if (transactionIntiated) {
            callApi(
                getUserToken(this),
                getPspId(this),
                getAppName(this),
                { service ->
                    service.collectApprovalRequestAsync(
                        CollectApproveRequest(
                            pspId = getPspId(this),
                            accessToken = getAccessToken(this),
                            txnId = (intent.getStringExtra(TXN_ID) as String?).toString(),
                            acquiringSource = AcquiringSource(
                                appName = getAppName(this)
                            ),
                            locale = getCurrentLocale(this),
                            amount = intent.getStringExtra(AMOUNT).toString(),
                            approve = true,
                            accountTokenId = accountTokenId!!
                        )
                    )
                },
                successCallback = {
                    onSuccessCollectApprove(it)
                },
                errorCallback = {
                    SDKImplementation.sdkListener?.onResultFailure(
                        it.errorReason.toString(), it.errorCode.toString(),null,mobileNumber
                    )
                    commonErrorCallback(it)
                }
            )
        } else {
            // Default shape: origTxnId, possibly null, plus the stored merchant transaction id and
            // SDKImplementation.MERCHANT_ID.
            callApi(
                getUserToken(this),
                getPspId(this),
                getAppName(this),
                { service ->
                    service.collectApprovalRequestAsync(
                        CollectApproveRequest(
                            pspId = getPspId(this),
                            accessToken = getAccessToken(this),
                            txnId = origTxnId,
                            acquiringSource = AcquiringSource(
                                appName = getAppName(this)
                            ),
                            locale = getCurrentLocale(this),
                            amount = intent.getStringExtra(AMOUNT).toString(),
                            approve = true,
                            accountTokenId = accountTokenId!!,
                            merchantTxnId = mrchTxnId,
                            merchantId = SDKImplementation.MERCHANT_ID
                        )
                    )
                },
                successCallback = {
                    onSuccessCollectApprove(it)
                },
                errorCallback = {
                    SDKImplementation.sdkListener?.onResultFailure(
                        it.errorReason.toString(), it.errorCode.toString(),null,mobileNumber
                    )
                    commonErrorCallback(it)
                }
            )

        }
    }

    /**
     * Stores the transaction id and bank code from the approval, using "" for missing values, then
     * starts key retrieval, which needs both lateinit fields set; any other response type ends the
     * flow without a report.
     */
    private fun onSuccessCollectApprove(response: CommonResponse) {
        if (response is CollectApproveResponse) {
            txnId = response.transactionId.orEmpty()
            bic = response.bic.orEmpty()
            callRetrieveKeysAfterInitiateTransactionApi()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * otpReceiver is registered only on the VICNID path; LocalBroadcastManager does nothing when
     * asked to unregister a receiver it does not hold.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(otpReceiver)
        super.onDestroy()
    }

    /**
     * Back is intercepted with a confirmation dialog instead of calling super; yes reports
     * Cancelled to the listener and ends through sendError, no only closes the dialog.
     */
    override fun onBackPressed() {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.dialog_go_back))
            .setMessage(getString(R.string.alert))
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                SDKImplementation.sdkListener?.onResultFailure("Cancelled", "Cancelled", null, mobileNumber)
                sendError("Back Pressed")
                dialog.dismiss()
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        alertDialogBuilder.create().show()
    }

    /**
     * Runs key retrieval on bgDispatcher and handles the result on uiScope. On success the
     * symmetric key is decrypted with the key built from getSplKey, that AES key decrypts the
     * payload, the session key, bank key and ki are stored, and EncyDecyAfterInitiateTransaction
     * continues. A ConnectException, direct or as the cause, shows a no-internet dialog; other
     * errors send Server Error.
     */
    private fun callRetrieveKeysAfterInitiateTransactionApi() = uiScope.launch {
        val encryptionKeys = withContext(bgDispatcher) {
            return@withContext loadRetrieveKeysDataAFterInitiateTransaction()
        }
        when (encryptionKeys) {
            is Result.Success -> {
                encRetResp = (encryptionKeys.data as EncryptionKeyRetrievalResponse)
                // A missing commonResponse or a success flag that is false or null counts as
                // failed validation.
                if (encRetResp.commonResponse == null || encRetResp.commonResponse!!.success != true) {
                    sendError("Device Validation Failed")
                    return@launch
                }
                val decPrivKey = PKIEncryptionDecryptionUtils.convertPublicKey(
                    Base64.getUrlDecoder().decode(
                        getSplKey(this@DirectPaymentActivity)
                    )
                )
                // A key that fails to convert or decrypt ends the flow here through sendError.
                if (decPrivKey == null) {
                    sendError("Key Decryption Failed")
                    return@launch
                }
                // The response's symmetricKey text is decoded and decrypted with that key, giving
                // the AES key bytes for the payload.
                val decryptedAesKey =
                    PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                        encRetResp.commonResponse!!.symmetricKey?.toByteArray(Charsets.UTF_8),
                        decPrivKey
                    )

                if (decryptedAesKey == null) {
                    sendError("Key Decryption Failed")
                    return@launch
                }

                // Those AES bytes decrypt the encrypted payload, which Gson then parses.
                val decryptedSPayloadBytes =
                    PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                        encRetResp.encryptionKeyRetrievalResponsePayloadEnc?.toByteArray(
                            Charsets.UTF_8
                        ),
                        decryptedAesKey
                    )
                val decryptedSPayloadJson =
                    Gson().fromJson(
                        String(decryptedSPayloadBytes, StandardCharsets.UTF_8),
                        EncryptionKeyRetrievalResponsePayload::class.java
                    ) as EncryptionKeyRetrievalResponsePayload
                // toString() turns a null payload value into the text "null".
                sessionKeyFromRetrieve = decryptedSPayloadJson.sessionKey.toString()
                bankKeyFromRetrieve = decryptedSPayloadJson.publicKey.toString()
                kiFromRetrieve = decryptedSPayloadJson.bankKi.toString()
                val jsonstring = String(decryptedSPayloadBytes, StandardCharsets.UTF_8)
                val parser = decryptedSPayloadJson.resetCredentialFormat
                credType = CredType.REGISTER_ACCOUNT
                // resultretrieve is the same object as encRetResp here, so the payload is
                // decrypted a second time inside that call.
                EncyDecyAfterInitiateTransaction(resultretrieve)
                Log.e("paymntAccountActivity", "callRetrieveKeysAfterInitiateTransactionApi,1497")
            }
            is Result.Error -> {
                // The exception is checked both directly and as its cause, so a ConnectException
                // wrapped by the network layer is also caught.
                if (encryptionKeys.exception is ConnectException || encryptionKeys.exception.cause is ConnectException) {
                    // Handle no internet connection error
                    showError(resources.getString(R.string.spl_no_internet_connec), resources.getString(R.string.internet_connec))
                    sendError(resources.getString(R.string.spl_no_internet_connec))
                } else {
                    sendError("Server Error")
                }
            }
        }
    }

    /**
     * Generates a new AES key, keeps its Base64 form under NEW_AES_KEY and sends a key-retrieval
     * request built from txnId, that key, bic and the app name. apply() updates the in-memory
     * preferences at once, so the read-back returns the new key. On success the response goes to
     * resultretrieve and txnId to txnId_g; any exception, HTTP or otherwise, becomes Result.Error.
     */
    suspend fun loadRetrieveKeysDataAFterInitiateTransaction(): Result<EncryptionKeyRetrievalResponse> {
        val base64AesKeySpec = Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
        getSharedPreferences().edit().putString("NEW_AES_KEY",base64AesKeySpec).apply()
        val AesKeySpec: String? = getSharedPreferences().getString("NEW_AES_KEY", "some_default_value")

        try {
            val encryptionKeysQueryResponseDeferred = apiService.createRetrieveKeysRequest(
                SplMessageUtils.createAFterInitiateAccountEncryptionKeyRetrievalRequest(
                    txnId,
                    Base64.getDecoder().decode(AesKeySpec),
                    bic,SDKImplementation.APP_NAME,
                    TransactionType.FINANCIAL_TXN,
                    this@DirectPaymentActivity,
                    false, mobileNumber,this
                )
            )
            resultretrieve = (encryptionKeysQueryResponseDeferred.await() as EncryptionKeyRetrievalResponse)
            txnId_g = txnId
            return Result.Success(resultretrieve)
        } catch (e: HttpException) {
            return Result.Error(e)
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }

    private suspend fun callRequestWebUrl()
    {
        // Touch input is blocked while the web URL request is running.
        val window: Window = window
        // FLAG_NOT_TOUCHABLE makes the window ignore touches until it is cleared after the
        // request.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        val webUrlResponse = withContext(bgDispatcher) {
            return@withContext loadWebUrl()
        }
        // loadWebUrl returns errors as Result.Error instead of throwing, so the flag is cleared on
        // both outcomes.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        val jsonMapper = ObjectMapper()
        when (webUrlResponse) {
            is Result.Success -> {
                val weburl = webUrlResponse.data
                // Any of these three conditions counts as failed device validation and is reported
                // with code DEVICE_VALIDATION_FAILED.
                if (weburl == null || weburl.commonResponse == null || weburl.commonResponse!!.success != true) {
                    //Device validation failed
                    SDKImplementation.sdkListener?.onResultFailure("Device Validation Failed","DEVICE_VALIDATION_FAILED",null,null)
                    sendError("Device Validation Failed")
                } else {
                    // Same two-stage decryption as key retrieval: the SPL key decrypts
                    // symmetricKey, and the resulting AES key decrypts the web URL payload.
                    val decPrivKey = PKIEncryptionDecryptionUtils.convertPublicKey(
                        Base64.getUrlDecoder().decode(getSplKey(this))
                    )
                    if (decPrivKey == null) {
                        sendError("Key Decryption Failed")
                        return
                    }
                    val decryptedData = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                        weburl.commonResponse!!.symmetricKey?.toByteArray(Charsets.UTF_8),
                        decPrivKey
                    )
                    // A symmetric key that does not decrypt ends the method here without a
                    // listener call or sendError.
                    if (decryptedData == null) {
                        return
                    }
                    val decAesKey = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                        weburl.requestWebUrlResponsePayloadEnc?.toByteArray(
                            Charsets.UTF_8
                        ),
                        decryptedData
                    )
                    decAesKey.toString()
                    // Jackson parses the decrypted bytes as WebUrlResponsePayload.
                    val decryptedDatabankPayload =
                        jsonMapper.readValue(
                            String(decAesKey, StandardCharsets.UTF_8),
                            WebUrlResponsePayload::class.java
                        ) as WebUrlResponsePayload
                    htmlBase64Format= "$decryptedDatabankPayload"
                    // The refUrl replaces the string form set just before; a null refUrl becomes
                    // "null", which is not empty.
                    htmlBase64Format = decryptedDatabankPayload.refUrl.toString()

                    // Routing by bic: MPGNID runs the seamless webview and FSPNID or BDINID open
                    // McPaymentsWebview. For any other bic with a URL, an error is sent.
                    if (htmlBase64Format != ""){
                        // A bic starting with MPGNID runs runPaymentWebview on jobScope, and this
                        // activity finishes at once without waiting for that coroutine.
                        if (bic.startsWith("MPGNID") ){
                            //call seamless webview
                            jobScope.launch(jobForWebview) {
                                runPaymentWebview(this@DirectPaymentActivity)
                            }

                            finish()

                        }
                        else if (bic.startsWith("FSPNID")|| bic.startsWith("BDINID")){
                            // McPaymentsWebview gets the URL, bank code, amount, txnId and order
                            // id, with IS_DIRECT true and txn_code MERCH_PAYMENT.
                            val intent = Intent(this, McPaymentsWebview::class.java)
                            intent.putExtra("Seamless_url",htmlBase64Format)
                            intent.putExtra("txn_code","MERCH_PAYMENT")
                            intent.putExtra("bic_code",bic)
                            intent.putExtra("IS_DIRECT",true)
                            intent.putExtra(AMOUNT,amount)
                            intent.putExtra("TXN_ID", txnId.toString())
                            intent.putExtra(ORDER_ID, this.intent.getStringExtra(ORDER_ID).toString())
                            startActivity(intent)
                            finish()
                        }
                        else {
                            // A bic matching none of the prefixes ends here with Bank Not
                            // Supported.
                            sendError("Bank Not Supported")
                            finish()
                        }
                    }
                    else{
                        sendError("Bank Url Not Received")
                        finish()
                    }
                }
            }
            is Result.Error -> {
                // For a ConnectException the exception message is passed as both reason and code;
                // other errors use SERVER_ERROR.
                if (webUrlResponse.exception is ConnectException || webUrlResponse.exception.cause is ConnectException) {
                    // Handle no internet connection error
                    SDKImplementation.sdkListener?.onResultFailure(webUrlResponse.exception.message.toString(),
                        webUrlResponse.exception.message.toString(),null,null)
                    sendError("Network Error")
                }
                else{
                    SDKImplementation.sdkListener?.onResultFailure("Server Error","SERVER_ERROR",null,null)
                    sendError("Server Error")
                }
            }
        }

    }

    /**
     * Failures are returned as Result.Error, and the caller reports them to the listener.
     */
    private suspend fun loadWebUrl():Result<WebUrlResponse?>{
        // Same fresh-AES-key step as key retrieval; the request type is SECURE_PAGE_URL and
        // carries txnId and bic.
        val base64AesKeySpec = Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
        getSharedPreferences().edit().putString("NEW_AES_KEY",base64AesKeySpec).apply()
        val AesKeySpec: String? = getSharedPreferences().getString("NEW_AES_KEY", "some_default_value")
        try {
            val webUrlDeferred = apiService.webUrlRequestAsync(
                SplMessageUtils.createWebUrlRequest(
                        txnId!!,Base64.getDecoder().decode(AesKeySpec),
                        bic,
                        appId,
                        TransactionType.SECURE_PAGE_URL,
                        this,true, mobileNumber,this
                ))
            // await() either yields the response or throws, and both catches map the exception to
            // Result.Error.
            val webUrl: WebUrlResponse = webUrlDeferred.await()
            val webUrlDeferredJson = Gson().toJson(webUrlDeferred)
            return Result.Success(webUrl)
        }
        catch (e: HttpException) {
            return Result.Error(e)
        }
        catch (e: Exception) {
            return Result.Error(e)
        }
    }

    /**
     * Decrypts the key-retrieval payload and keeps bank key, ki and session key in the _g fields
     * for otpReceiver. VICNID waits for an OTP broadcast. Other bics submit credentials
     * immediately.
     */
    private fun EncyDecyAfterInitiateTransaction(encRetResp: EncryptionKeyRetrievalResponse?) {
        // A null response or any failed decryption step returns without reporting anything.
        if (encRetResp == null) return

        val decPrivKey = PKIEncryptionDecryptionUtils.convertPublicKey(Base64.getUrlDecoder().decode(getSplKey(this)))
        if (decPrivKey == null) { return }

        val decryptedAesKey = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
            encRetResp.commonResponse?.symmetricKey?.toByteArray(Charsets.UTF_8),
            decPrivKey
        )
        if (decryptedAesKey == null) { return }

        val decryptedSPayloadBytes = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
            encRetResp.encryptionKeyRetrievalResponsePayloadEnc?.toByteArray(Charsets.UTF_8),
            decryptedAesKey
        )

        val decryptedSPayloadJson = Gson().fromJson(String(decryptedSPayloadBytes, StandardCharsets.UTF_8), EncryptionKeyRetrievalResponsePayload::class.java)

        val jsonstring = String(decryptedSPayloadBytes, StandardCharsets.UTF_8)
        val parser = decryptedSPayloadJson?.resetCredentialFormat
        val bankpublickey = decryptedSPayloadJson?.publicKey
        val ki = decryptedSPayloadJson?.bankKi
        val sessionKey = decryptedSPayloadJson?.sessionKey
        // All three keys must be present; the _g copies are what otpReceiver uses when the OTP
        // arrives.
        if (bankpublickey != null && ki != null && sessionKey != null) {
            bankKey_g = bankpublickey
            ki_g = ki
            sessionKey_g = sessionKey
            // Exact match here, while the other bic routing uses prefixes.
            if (bic == "VICNID") {
                // The OTP page hands the entered OTP back in a local broadcast with the action
                // "PaymentAccountActivityforP2P", which otpReceiver listens for.
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(
                        otpReceiver,
                        IntentFilter("PaymentAccountActivityforP2P")
                    )
                // The OTP screen is started for a result, but the OTP itself reaches this activity
                // through otpReceiver.
                startActivityForResult(
                    Intent(this,otpAuthActivityforP2P::class.java),
                    REQ_CODE_TRANSACTION
                )

            }
            else{
                // Other bics submit at once with the fixed mpin literal; createCredSubmissionReq
                // swaps it for CVV JSON when the saved-card flag and a CVV are present.
                createCredSubmissionRequest(bankpublickey,ki, sessionKey,"999999",transactionType)
            }
        }
    }
    /**
     * Runs the credential submission on bgDispatcher and handles the outcome on uiScope. Success
     * with a response sets RESULT_OK without finishing; any error is reported as Network Error.
     */
    private fun createCredSubmissionRequest(
        bankPubKey: String?,
        ki: String?,
        sessionKey: String?,
        mpin: String,
        txnType: TransactionType
    ) = uiScope.launch {
        val credSubResp = withContext(bgDispatcher) {
            // The !! are met by the callers: EncyDecyAfterInitiateTransaction checks for null, and
            // otpReceiver passes the non-null _g fields.
            return@withContext createCredSubmissionReq(bankPubKey!!,ki!!,sessionKey!!,mpin,txnType)
        }
        when (credSubResp) {
            is Result.Success -> {

                if (credSubResp.data != null) {
                    setResult(RESULT_OK)
                }
            }
            is Result.Error -> {
                // Both branches send the same message, so a missing connection and other failures
                // look alike to the host.
                if (credSubResp.exception.cause is ConnectException) {
                    // Handle no internet connection error
                    sendError("Network Error")
                } else {
                    // Handle other types of errors
                    sendError("Network Error")
                }
            }
        }
    }

    /**
     * Generates a fresh AES key, picks the secret to send, submits credentials with txnId, the
     * keys and the mobile number, then runs EncyDecyAfterauthorize before returning. Example: with
     * isSavedCardInputValidationEnabled true and CVV "123", the secret is the Gson JSON of
     * CardDetails holding that cvv; with the flag false the mpin argument is sent.
     */
    suspend fun createCredSubmissionReq(bankPubKey: String, ki: String, sessionKey: String, mpin: String, txnType: TransactionType): Result<CredentialSubmissionResponse?> {
        try {
            val base64AesKeySpec = Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
            getSharedPreferences().edit().putString("NEW_AES_KEY",base64AesKeySpec).apply()
            val AesKeySpec: String? = getSharedPreferences().getString("NEW_AES_KEY", "some_default_value")
            // A missing CVV extra becomes an empty string, which fails the check below.
            val cvv = (intent.getStringExtra(CVV) as String?).orEmpty()
            // A missing flag defaults to false, which sends the mpin.
            val inputType = intent.getBooleanExtra(isSavedCardInputValidationEnabled,false)
            var pin_cvv =""
            if(inputType && cvv.isNotEmpty()){
                val cardDetails = CardDetails(
                    cvv = cvv
                )
                val pincvv = Gson().toJson(cardDetails)
                pin_cvv = pincvv
            }
            else{
                pin_cvv = mpin
            }
            // getPspId here is the SPL utils version, not the SDK one imported for the other
            // requests.
            val credSubmissionDeferred = apiService.createCredentialSubmissionRequest(
                SplMessageUtils.createCredentialSubmissionAfterInititingAccountRequest(
                    txnId!!,txnType,ki,bankPubKey,sessionKey, com.quarilor.umps.spl.utils.getPspId(this),
                    getMobileNo(this),pin_cvv,this, appId,Base64.getDecoder().decode(AesKeySpec)
                ))
            val credSubResponse = credSubmissionDeferred.await() as CredentialSubmissionResponse
            // Runs on bgDispatcher before the Result is returned, so the next routing step is
            // launched from here; an exception inside it turns the whole submission into
            // Result.Error.
            EncyDecyAfterauthorize(resultretrieve)
            return Result.Success<CredentialSubmissionResponse>(credSubResponse)
        } catch (e: HttpException) {
            return Result.Error(e)
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }

    /**
     * Decrypts resultretrieve again and, when bank key, ki and session key are all present, passes
     * them with an empty mpin to the routing step; any null along the way stops without a report.
     */
    private fun EncyDecyAfterauthorize(encRetResp: EncryptionKeyRetrievalResponse?) {
        if (encRetResp == null) return

        val decPrivKey = PKIEncryptionDecryptionUtils.convertPublicKey(Base64.getUrlDecoder().decode(getSplKey(this)))
        if (decPrivKey == null) { return }

        val decryptedAesKey = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
            encRetResp.commonResponse?.symmetricKey?.toByteArray(Charsets.UTF_8),
            decPrivKey
        )
        if (decryptedAesKey == null) { return }

        val decryptedSPayloadBytes = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
            encRetResp.encryptionKeyRetrievalResponsePayloadEnc?.toByteArray(Charsets.UTF_8),
            decryptedAesKey
        )


        val decryptedSPayloadJson = Gson().fromJson(String(decryptedSPayloadBytes, StandardCharsets.UTF_8), EncryptionKeyRetrievalResponsePayload::class.java)

        val parser = decryptedSPayloadJson?.resetCredentialFormat
        val bankpublickey = decryptedSPayloadJson?.publicKey
        val ki = decryptedSPayloadJson?.bankKi
        val sessionkey = decryptedSPayloadJson?.sessionKey
        if (bankpublickey != null && ki!=null && sessionkey!=null) {
            createCredSubmissionAfterAuthorizeRequest(bankpublickey,ki, sessionkey,"",transactionType)

        }
    }

    /**
     * Routes on bic after credential submission. Example: "VICNID" only sets RESULT_OK; values
     * starting "MPGNID", "FSPNID" or "BDINID" fetch a web URL; "PLNNID01" prefixes request an OTP
     * challenge; any other value also fetches a web URL, where callRequestWebUrl sends Bank Not
     * Supported or Bank Url Not Received.
     */
    private fun createCredSubmissionAfterAuthorizeRequest(
        bankPubKey: String?,
        ki: String?,
        sessionKey: String?,
        mpin: String,
        txnType: TransactionType
    ) = uiScope.launch {
        // Local copy of the lateinit field, read once for all comparisons.
        val bic = bic
        // The VICNID path reaches this point only after its OTP came through otpReceiver.
        if(bic == "VICNID"){
            setResult(RESULT_OK)
            return@launch
        }
        else if(bic.startsWith("FSPNID") || bic.startsWith("MPGNID") || bic.startsWith("BDINID") ){
            callRequestWebUrl()
        }
        else if(bic.startsWith("PLNNID01")){
           // The OTP-challenge request runs on bgDispatcher; its result decides only between
           // RESULT_OK and an error message.
           val credSubResp = withContext(bgDispatcher) {
            return@withContext createCredSubmissionReqAfterAuthorize(bankPubKey!!,ki!!,sessionKey!!,mpin,txnType)
        }
        when (credSubResp) {
            is Result.Success -> {
                // RESULT_OK is set even when the challenge response was unsuccessful, since that
                // case still returns Result.Success.
                setResult(RESULT_OK)
            }
            is Result.Error -> {
                if (credSubResp.exception is ConnectException || credSubResp.exception.cause is ConnectException) {
                    // Handle no internet connection error
                    sendError("Network Error")
                } else {
                    // Handle other types of errors
                    sendError("Server Error")
                }
            }
        }
        }
        else{
            callRequestWebUrl()
        }
    }

    /**
     * Fresh AES key, then an OTP-challenge request using txnId, sessionKey, bic and the PURCHASE
     * flow. An unsuccessful commonResponse sends an error but still returns Result.Success; a
     * successful one goes to EncyDecyFetchOtp, which starts the verification screen.
     */
    suspend fun createCredSubmissionReqAfterAuthorize(bankPubKey: String, ki: String, sessionKey: String, mpin: String, txnType: TransactionType): Result<EncryptionFetchOtpRetrievalResponse?> {
        val base64AesKeySpec = Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
        getSharedPreferences().edit().putString("NEW_AES_KEY",base64AesKeySpec).apply()
        val AesKeySpec: String? = getSharedPreferences().getString("NEW_AES_KEY", "some_default_value")
        try {
            val fetchOtp = apiService.createfetchOtpChallengeRequest(
                SplMessageUtils.createFetchOtpEncryptionKeyRetrievalRequest(
                    txId = txnId!!, Base64.getDecoder().decode(AesKeySpec), sessionKey, bic = bic, appId,
                    TransactionType.FINANCIAL_TXN,
                    context = this@DirectPaymentActivity, flow = "PURCHASE"
                    ,mobileNumber, this
                )
            )
            val fetchOtpRetResp = fetchOtp.await() as EncryptionFetchOtpRetrievalResponse
            if (fetchOtpRetResp.commonResponse == null || fetchOtpRetResp.commonResponse!!.success != true) {
                sendError("Failed to Retrieve OTP Response")
            }
            else{
                EncyDecyFetchOtp(fetchOtpRetResp)
            }
            return Result.Success<EncryptionFetchOtpRetrievalResponse>(fetchOtpRetResp)
        } catch (e: HttpException) {
            return Result.Error(e)
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }

    /**
     * Decrypts the OTP-challenge payload with the same two-stage scheme and, when bankKi,
     * publicKey and sessionKey are all present, opens VerifyWithOTPforPayment with the challenge
     * details, then sets RESULT_OK and finishes. Any null stops without a report.
     */
    private fun EncyDecyFetchOtp(fetchOtpRetResp: EncryptionFetchOtpRetrievalResponse?) {
        if (fetchOtpRetResp == null) return

        val decPrivKey = PKIEncryptionDecryptionUtils.convertPublicKey(Base64.getUrlDecoder().decode(getSplKey(this)))
        if (decPrivKey == null) { return }

        val decryptedAesKey = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
            fetchOtpRetResp.commonResponse?.symmetricKey?.toByteArray(Charsets.UTF_8),
            decPrivKey
        )
        if (decryptedAesKey == null) { return
        }

        val decryptedSPayloadBytes = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
            fetchOtpRetResp.fetchOtpCodeResponsePayloadEnc?.toByteArray(Charsets.UTF_8),
            decryptedAesKey
        )

        val decryptedSPayloadJson = Gson().fromJson(String(decryptedSPayloadBytes, StandardCharsets.UTF_8), FetchOtpRetrievalResponsePayload::class.java)
        if (decryptedSPayloadJson == null ) { return }
        val bPublicKey = decryptedSPayloadJson.bankKi
        val publicKey= decryptedSPayloadJson.publicKey
        val sessionKey = decryptedSPayloadJson.sessionKey
        val OtpExpiry = decryptedSPayloadJson.otpExpiry
        val OtpChallengeCode = decryptedSPayloadJson.otpChallengeCode
        val otpReferenceId = decryptedSPayloadJson.referenceId

        // All three must be present, although the screen receives the key-retrieval values rather
        // than these.
        if (bPublicKey == null || publicKey == null || sessionKey == null) {
            return
        }
        val intent = Intent(this, VerifyWithOTPforPayment::class.java)
        // bankKi, sessionKey and publicKey come from the key-retrieval payload stored in
        // callRetrieveKeysAfterInitiateTransactionApi, while referenceId, expiry and challenge
        // code come from this payload.
        intent.putExtra("bankKi",kiFromRetrieve)
        intent.putExtra("sessionKey",sessionKeyFromRetrieve)
        intent.putExtra("publicKey",bankKeyFromRetrieve)
        intent.putExtra("maskedcardnumber","")
        intent.putExtra(AMOUNT,amount)
        intent.putExtra(BIC,bic)
        intent.putExtra("app_id", appId)
        intent.putExtra(MOBILE_NO, sanitizeMobileNo(mobileNumber))
        intent.putExtra("checkbool",checkbool)
        intent.putExtra(TXN_ID,txnId)
        intent.putExtra("referenceId",otpReferenceId)
        intent.putExtra("otpExpiry",OtpExpiry)
        intent.putExtra("otpChallengeCode",OtpChallengeCode)
        // If VerifyWithOTPforPayment is already in the task, activities above it are cleared and
        // it receives the intent in onNewIntent instead of a new instance being created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivityForResult(intent,REQ_CODE_TRANSACTION)
        setResult(RESULT_OK)
        finish()

    }

    /**
     * These fields hold "" until EncyDecyAfterInitiateTransaction fills them, and that happens
     * before otpReceiver is registered.
     */
    private var ki_g: String = ""
    private var sessionKey_g: String = ""
    private var bankKey_g: String = ""
    /**
     * Copy of txnId taken when key retrieval succeeds.
     */
    private var txnId_g: String = ""
    /**
     * Extras are read through string templates, so a missing one becomes "null", and only the
     * action validate_otp submits. Example: action "validate_otp" with otp "482913" calls
     * createCredSubmissionRequest(bankKey_g, ki_g, sessionKey_g, "482913", FINANCIAL_TXN).
     */
    private val otpReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = "${intent?.getStringExtra("action")}"
            val otp = "${intent?.getStringExtra("otp")}"
            if (action == "validate_otp") {
                createCredSubmissionRequest(bankKey_g,ki_g,sessionKey_g,otp,TransactionType.FINANCIAL_TXN)
            }
        }
    }

    /**
     * Only registration results are handled. A cancelled registration reports failure, and any
     * other result calls onRestart() directly and then starts the collect request.
     * REQ_CODE_TRANSACTION results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_REGISTRATION) {
            // A cancelled registration sends the registration_failed string through sendError.
            if (resultCode == Activity.RESULT_CANCELED)
                sendError(resources.getString(R.string.registration_failed))
            else {
                // Called directly as a lifecycle hook, with no system transition behind it.
                onRestart()
                // The field was read before registration ran, so it is refreshed from storage
                // before the collect request uses it.
                mobileNumber = getMobileNo(this)
                initiateCollectRequest()
            }

        }
    }

}
