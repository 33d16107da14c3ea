/*
 * Runs a payment for the amount, remarks, order ID, merchant name, BIC and account token passed in
 * the intent. It starts a merchant collect request and approves it, then fetches encrypted keys
 * and a rule whose step list drives the rest of the flow. performSteps walks that list, and each
 * step ends in one of four ways: it launches a coroutine, opens a child activity, calls
 * performSteps again, or hands over to trackPayment. State shared between steps lives in fields:
 * transactionId, the decrypted session key, public key and bankKi, the OTP challenge and reference
 * ID, and flags that stop AU and RWU from running twice. Failures detected here end through
 * returnData, which clears the task list, sets the activity result with an ERROR extra and
 * finishes.
 */
package com.quarilor.umps.pspsdk.dynamic

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.Keep
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.dynamic.models.Status
import com.quarilor.umps.pspsdk.dynamic.models.TaskList
import com.quarilor.umps.pspsdk.dynamic.models.TaskListManager
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CollectApproveRequest
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.Payee
import java.util.Base64
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.spl.models.CredType
import com.quarilor.umps.spl.models.CredentialSubmissionRequest
import com.quarilor.umps.spl.models.CredentialSubmissionResponse
import com.quarilor.umps.spl.models.EncryotionOtpFetchRetrievalRequest
import com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalRequest
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponsePayload
import com.quarilor.umps.spl.models.FetchOtpRetrievalResponsePayload
import com.quarilor.umps.spl.models.Params
import com.quarilor.umps.spl.models.RequiredParams
import com.quarilor.umps.spl.models.Rule
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.models.WebUrlRequest
import com.quarilor.umps.spl.models.WebUrlResponse
import com.quarilor.umps.spl.models.WebUrlResponsePayload
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.spl.utils.SplApiService
import com.quarilor.umps.spl.utils.SplMessageUtils
import com.quarilor.umps.spl.utils.getSSLConfig
import com.quarilor.umps.spl.utils.getSplKey
import com.quarilor.umps.spl.utils.getPspId as getSplPspId
import java.net.ConnectException
import java.nio.charset.StandardCharsets
import kotlin.collections.toMutableList
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Callers supply the inputs as intent extras under the companion keys and read the outcome from
 * the result Intent's ERROR extra.
 */
public class DynamicApiPayment : SdkBaseActivity() {
    /**
     * Set first from the collect-initiate response and then replaced by the approve response;
     * every later SPL request is built from this value.
     */
    public var transactionId: String? = null
    /**
     * When true, a repeated RWU step goes straight to tracking instead of requesting another URL.
     */
    public var isWebViewStarted = false
    /**
     * Parent Job for the web-view load launched in jobScope, so cancelling it in the back dialog
     * also cancels that child coroutine.
     */
    lateinit var jobForWebview: Job
    /**
     * Runs loadWebViewUrl on the IO dispatcher, separate from uiScope.
     */
    var jobScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private var amount: String? = null
    private  var remarks: String? = null
    private  var orderId: String? = null
    private var merchantName: String? = null
    private  var bic: String? = null
    /**
     * Read with getLongExtra and a default of 0, so a missing token arrives as 0 rather than null.
     */
    private  var accountTokenId: Long? = null

    /**
     * Copied from requiredParams.steps of the decrypted rule, and given to the task list only
     * once, by updateTaskList.
     */
    private var steps: MutableList<String> = mutableListOf<String>()
    private lateinit var taskList: TaskList
    /**
     * The pair returned by getTopPendingStep; only its first element, the step name, is used to
     * dispatch.
     */
    private var currentStep: Pair<String, Status>? = null
    /**
     * Guards updateTaskList, so steps are added to the task list only on the first performSteps
     * call.
     */
    private var alreadyDone = false
    private lateinit var rule: Rule
     /**
      * Parsed from rule.requiredParams; supplies the step list and the per-step params.
      */
     lateinit var requiredParams: RequiredParams
    private lateinit var credType: CredType
    /**
     * The params entry whose step is "AU". Its auth type decides between the OTP page and direct
     * credential submission.
     */
    private lateinit var authParamsAU: Params
    private var authPageOpen = false
    /**
     * Reset in onCreate. After the first AU run, any later AU step goes to tracking instead.
     */
    private var isPerformAUStepCalled = false

    /**
     * sessionKey, publicKey and bankKi are filled by callRetrieveKeys and reused by the FOCC,
     * credential-submission and OTP-validation requests.
     */
    private var sessionKey: String? = null
    private var publicKey: String? = null
    private var bankKi: String? = null
    /**
     * otpChallengeCode and referenceId are set by the FOCC step and passed to the OTP page and the
     * validation request; before FOCC runs they are null.
     */
    private  var otpChallengeCode: String? = null
    private  var referenceId: String? = null
    private  var otpLength: Int? = null


    /**
     * Back does not finish the activity directly; it asks for confirmation first.
     */
    override fun onBackPressed() {
        showGoBackAlert(this)
    }

    private fun showGoBackAlert(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.alert))
            .setMessage(context.getString(R.string.dialog_go_back))
            .setCancelable(false)
            .setPositiveButton(R.string.quarilor_yes) { dialog, _ ->
                jobForWebview.cancel()
                // The tracking Job is launched and cancelled right away, before returnData
                // finishes the activity with RESULT_CANCELED.
                trackPayment().cancel()
                returnData(false, "001")
            }
            .setNegativeButton(R.string.quarilor_no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    @Keep
    public companion object {
        public const val AMOUNT = "amount"
        public const val REMARKS = "REMARKS"
        public const val ORDER_ID = "ORDER_ID"
        public const val MERCHANT_NAME = "MERCHANT_NAME"
        public const val BIC = "BIC"
        public const val ACCOUNT_TOKEN = "ACCOUNT_TOKEN"
        /**
         * OTP is the extra read from the child OTP pages' results; ERROR is the extra set on this
         * activity's own result.
         */
        public const val OTP = "OTP"
        public const val ERROR = "ERROR"
    }

    /**
     * Increased by one on each trackPayment launch.
     */
    public var counterTrack = 0
    /**
     * onActivityResult routes on these codes. AUTH_PAGE follows the AU OTP page, OTP_PAGE follows
     * VOA, and WEBVIEW expects SUCCESS and RESULT extras.
     */
    internal val REQUEST_CODE_WEBVIEW = 1101
    private  val REQUEST_CODE_OTP_PAGE = 1102
    private  val REQUEST_CODE_AUTH_PAGE = 1103

    override fun onCreate (savedInstanceState:Bundle?){
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dynamic_api_payment)
        isPerformAUStepCalled = false

        amount = intent.getStringExtra(AMOUNT)
        remarks = intent.getStringExtra(REMARKS)
        orderId = intent.getStringExtra(ORDER_ID)
        merchantName = intent.getStringExtra(MERCHANT_NAME)
        bic = intent.getStringExtra(BIC)
        accountTokenId = intent.getLongExtra(ACCOUNT_TOKEN,0)

        // Created before startPayment, so the back dialog and the RWU step always find it
        // initialized.
        jobForWebview = Job()
        startPayment(amount = amount, remarks = remarks, orderId = orderId, merchantName = merchantName, bic = bic, accountTokenId = accountTokenId, context = this)
    }

    /**
     * taskList is lateinit and set only on the first performSteps call. Failures before that
     * point, such as bad input or a failed collect request, skip the clear. RESULT_OK or
     * RESULT_CANCELED is set with ERROR in both cases, and on success ERROR may be null.
     */
    internal fun returnData(success: Boolean, error: String?){
        if (::taskList.isInitialized) taskList.clearTaskList()
        setResult(if(success) RESULT_OK else RESULT_CANCELED, Intent().putExtra(ERROR,error))
        finish()
    }

    //Start Payment Flow

    private fun startPayment(amount: String?, remarks: String?, orderId: String?, merchantName: String?, bic: String?, accountTokenId: Long?, context: Activity) {
        // A missing extra stays null from onCreate, so missing and blank values both fail this
        // check here.
        if (amount.isNullOrBlank() || remarks.isNullOrBlank() || orderId.isNullOrBlank() || merchantName.isNullOrBlank() || bic.isNullOrBlank() || accountTokenId==null){
            returnData(false, "incomplete Data")
            return
        }
        // returnData does not return from this method, so the check returns after it.
        initiateCollectRequest(amount, remarks, orderId, merchantName, bic, accountTokenId, context)
    }

    /**
     * Wraps the amount in a single Payee and sends a collect request for
     * SDKImplementation.MERCHANT_ID. Its transactionId is then passed to approval in the
     * merchantTxnId position, with null as transactionId. On error the result reason is
     * errorReason, then errorCode, then "Unknown Error".
     */
    private fun initiateCollectRequest(amount: String?, remarks: String?, orderId: String?, merchantName: String?, bic: String?, accountTokenId: Long?, context: Activity){
        val payeeList: MutableList<Payee> =ArrayList()
        // amount was already checked as non-blank in startPayment, so toString gives the caller's
        // value.
        payeeList.add(Payee(amount.toString()))
        callMerchantApi(
            SDKImplementation.MERCHANT_ID,
            request = CollectRequestInitiator(activity = context, payment = this, orderId = orderId, merchantName = merchantName, payees = ArrayList(payeeList), remarks = remarks.toString()),
            onSuccess = { collectInitiateResponse->
                transactionId = collectInitiateResponse.transactionId
                approveCollectTransaction(context, accountTokenId, null, transactionId)
                Unit
            },
            onError = {collectInitiateResponse ->
                returnData(false, collectInitiateResponse.errorReason?:collectInitiateResponse.errorCode?: "Unknown Error")
            }
        )
    }

    /**
     * The request takes amount from the field, not from a parameter. accountTokenId!! relies on
     * the null check in startPayment. On success the field transactionId is replaced by the
     * approval's ID, which all later SPL requests use. On error, commonErrorCallback runs before
     * returnData ends the payment.
     */
    private fun approveCollectTransaction(act: Activity, accountTokenId: Long?, transactionId: String?,
                                          merchantTxnId: String?) {

        callApi(
            userToken = act.getUserToken(),
            custPSPId = act.getPspId(),
            appName = act.getAppName(),
            apiToCall = { sdkApiService ->
                sdkApiService.collectApprovalRequestAsync(
                    CollectApproveRequest(
                        pspId = getPspId(),
                        accessToken = getAccessToken(),
                        txnId = transactionId,
                        acquiringSource = AcquiringSource(appName = getAppName()),
                        locale = getCurrentLocale(),
                        amount = amount.toString(),
                        approve = true,
                        accountTokenId = accountTokenId!!,
                        merchantTxnId = merchantTxnId, merchantId = SDKImplementation.MERCHANT_ID))
            },
            successCallback = { response->
                this@DynamicApiPayment.transactionId = response.transactionId
                onSuccessCollectApprove(response, act = act)
                Unit
            },
            errorCallback = { response ->
                commonErrorCallback(response)
                returnData(false, response.errorReason?:response.errorCode?: "Unknown Error")
            })
    }

    /**
     * The approve response is not read further; success only triggers key retrieval.
     */
    private fun onSuccessCollectApprove(response: CommonResponse, act: Activity){
        callRetrieveKeys(context = act)
    }

    /**
     * Fetches and decrypts the key-retrieval payload, stores the keys and rule in fields, then
     * starts performSteps. The network call runs on bgDispatcher and the result is handled in
     * uiScope.
     */
    private fun callRetrieveKeys(context: Activity): Job {
        return uiScope.launch {
            when (val dataRepository = withContext(bgDispatcher) {
                loadRetrieveKeysData(context)
            }) {
                is Result.Success -> {
                    // A null body, a null commonResponse or success == false all end the payment,
                    // with errorReason, then errorCode, then "Unknown Error" as the reason.
                    if (dataRepository.data == null || (dataRepository.data as EncryptionKeyRetrievalResponse).commonResponse == null
                        || (dataRepository.data as EncryptionKeyRetrievalResponse).commonResponse?.success == false) {
                        returnData(false, (((dataRepository.data as EncryptionKeyRetrievalResponse).commonResponse?.errorReason
                            ?:(dataRepository.data as EncryptionKeyRetrievalResponse).commonResponse?.errorCode)?:"Unknown Error"))
                        return@launch
                    }
                    if ((dataRepository.data as EncryptionKeyRetrievalResponse).commonResponse != null) {
                        if ((dataRepository.data as EncryptionKeyRetrievalResponse).commonResponse!!.success == true) {
                            val responsePayload: EncryptionKeyRetrievalResponse = (dataRepository.data as EncryptionKeyRetrievalResponse)
                            // Decryption runs in three stages. The app's SPL key, decoded from
                            // URL-safe Base64, becomes a public key. That key decrypts the
                            // response's symmetricKey, and the result AES-decrypts the payload
                            // into JSON. A null at either of the first two stages ends with
                            // "Unknown Error".
                            val splPublicKey = PKIEncryptionDecryptionUtils.convertPublicKey(
                                Base64.getUrlDecoder().decode(context.getSplKey()))
                            if (splPublicKey != null) {
                                val symmetricDecryptedText = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                                    responsePayload.commonResponse?.symmetricKey?.toByteArray(), splPublicKey)
                                if (symmetricDecryptedText != null) {
                                    val dataEnc = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                                        responsePayload.encryptionKeyRetrievalResponsePayloadEnc?.toByteArray(), symmetricDecryptedText)
                                    val responsePayloadDecoded = Gson().fromJson(String(dataEnc, StandardCharsets.UTF_8), EncryptionKeyRetrievalResponsePayload::class.java)
                                    sessionKey = responsePayloadDecoded.sessionKey.toString()
                                    publicKey = responsePayloadDecoded.publicKey.toString()
                                    bankKi = responsePayloadDecoded.bankKi.toString()
                                    // The rule arrives as a JSON string inside the payload and is
                                    // parsed twice: first into Rule, then its requiredParams field
                                    // into RequiredParams.
                                    rule = Gson().fromJson(responsePayloadDecoded.rule.toString(), Rule::class.java)
                                    requiredParams = Gson().fromJson(rule.requiredParams, RequiredParams::class.java)
                                    val stepsFetched= requiredParams.steps.toString()
                                    // A rule without steps or without an AU entry ends the
                                    // payment.
                                    steps = requiredParams.steps?.toMutableList() ?: run {
                                        returnData(false, "Unknown Error"); return@launch }

                                    // An AU params entry is required even when the step list
                                    // contains no "AU".
                                    authParamsAU = requiredParams.params.find { it.step == "AU" } ?: run {
                                        returnData(false, "Unknown Error"); return@launch }
                                    performSteps()
                                } else returnData(false, "Unknown Error")
                            } else returnData(false, "Unknown Error")
                        }else{
                            returnData(false, (((dataRepository.data as EncryptionKeyRetrievalResponse).commonResponse?.errorReason
                                ?:(dataRepository.data as EncryptionKeyRetrievalResponse).commonResponse?.errorCode)?:"Unknown Error"))
                        }
                    }
                }
                is Result.Error -> {
                    // With no cause this passes the exception message.
                    returnData(false,dataRepository.exception.cause?.toString() ?: dataRepository.exception.message ?: "Unknown Error")
                }
            }
        }
    }

    /**
     * Each SPL request in this class follows the same pattern. It generates a fresh AES key,
     * stores it Base64-encoded under NEW_AES_KEY, reads it back and decodes it for the request
     * builder, so the stored key changes on every request. Any HttpException or other exception
     * becomes Result.Error instead of being thrown.
     */
    internal suspend fun loadRetrieveKeysData(acti: Activity): Result<EncryptionKeyRetrievalResponse> {
        return try {
            sharedPreferences.edit().putString(
                "NEW_AES_KEY",
                Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
            ).apply()
            // apply() updates the in-memory preferences at once, so this read returns the key just
            // written.
            val aes = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")
            val encryptionKeyRetrievalRequest: EncryptionKeyRetrievalRequest =
                SplMessageUtils.createAFterInitiateAccountEncryptionKeyRetrievalRequest(transactionId.toString(),
                    Base64.getDecoder().decode(aes), bic.toString(), SDKImplementation.APP_NAME,
                    TransactionType.FINANCIAL_TXN, this, false, acti.getMobileNo(), this
                )

            // The SPL service is created with the app's SSL configuration on each call, and await
            // suspends until the response arrives.
            val response = SplApiService.create(acti.getSSLConfig())
                .createRetrieveKeysRequest(
                    encryptionKeyRetrievalRequest
                ).await()
            Result.Success(
                response
            )
        } catch (e: HttpException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }

    }

    /**
     * Re-entered from coroutine callbacks and from onActivityResult. Synchronizing on the activity
     * keeps the task-list setup and the pick-and-mark of the next step from interleaving.
     */
    @Synchronized
    public  fun performSteps(){
        try {
            updateTaskList()
            // If no pending step is returned, currentStep!! throws a NullPointerException. The
            // catch below turns it into returnData with the exception message or "Unknown Error".
            currentStep = taskList.getTopPendingStep()
            // The step is marked before its handler runs. Handlers that succeed call performSteps
            // again and then receive whatever the task list returns next.
            taskList.markStepAsDone(currentStep!!.first)

            when (currentStep?.first) {
                "AU" -> {
                    performAUStep()
                }
                "FOCC" ->{
                    performFOCCStep()
                }
                "RWU" -> {
                    performRWUStep(transactionId.toString(),bic.toString(), this.getMobileNo(),SDKImplementation.APP_NAME)
                }

                "END" ->  {
                    trackPayment()
                }

                "VOA" -> {
                    performVOAStep()
                }
                else -> {
                    // Steps not named here, like "END", go to transaction tracking.
                    println("Unknown step: ${currentStep?.first}")
                    trackPayment()
                }
            }
        } catch (e: Exception) {
            println("An error occurred: ${e.message}")
            returnData(false, e.message?:"Unknown Error")
        }
    }


    /**
     * The first AU run opens the OTP page when auth type is "OTP" and records the expected length.
     * Any other type submits credentials at once, passing the fixed string "999999" as the otp
     * argument.
     */
    private fun performAUStep() {
        if (isPerformAUStepCalled) {
            trackPayment()
            return
        }

        isPerformAUStepCalled = true

        if (authParamsAU.auth?.type == "OTP") {
            otpLength = authParamsAU.auth?.length
            authPageOpen = true
            // The page result comes back as REQUEST_CODE_AUTH_PAGE, and onActivityResult then
            // submits the returned OTP as a credential.
            val intent = Intent(this, DynamicOTPPage::class.java)
            val bundle = Bundle().apply {
                putString("OTP_CHALLENGE_CODE", otpChallengeCode)
                putString("AMOUNT", amount)
                putString("REF_ID", referenceId)
            }
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE_AUTH_PAGE)
        } else {
            createCredSubmissionRequest(
                publicKey.toString(),
                bankKi.toString(),
                sessionKey.toString(), "999999", TransactionType.FINANCIAL_TXN
            )
        }
    }

    /**
     * Requests a web URL, decrypts it like the key response and loads it in a coroutine under
     * jobForWebview. A failed request or an unsuccessful response goes to tracking. If the key,
     * the decrypted text or the URL is null or blank, the coroutine ends without a further call.
     */
    private fun performRWUStep(transactionId:String,BIC:String,mobileNo:String,appName:String) {
        if (isWebViewStarted) {
            trackPayment()
            return
        }

        uiScope.launch {
            val result= loadWebUrl(transactionId,BIC,mobileNo,appName)
            // This payload is parsed with Jackson's ObjectMapper, unlike the other payloads, which
            // use Gson.
            val mapper = ObjectMapper()
            when(result){
                is Result.Success -> {
                    if(result.data.commonResponse==null || result.data.commonResponse?.success!=true){
                        trackPayment()
                        return@launch
                    }
                    var webUrl = ""
                    val splPublicKey = PKIEncryptionDecryptionUtils.convertPublicKey(
                        java.util.Base64.getUrlDecoder().decode(getSplKey()))
                    if (splPublicKey != null) {
                        val symmetricDecryptedText = PKIEncryptionDecryptionUtils.decodeAndDecrypt(result.data.commonResponse?.symmetricKey?.toByteArray(),
                            splPublicKey)
                        if (symmetricDecryptedText != null) {
                            val deResponse: String =
                                PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(result.data.requestWebUrlResponsePayloadEnc.toByteArray(),symmetricDecryptedText).toString(Charsets.UTF_8)
                            webUrl = mapper.readValue(deResponse, WebUrlResponsePayload::class.java).refUrl.toString()
                            if (webUrl!=null && !webUrl.isNullOrBlank()) {
                                if (!isWebViewStarted) {
                                    // The web-view load runs in jobScope with jobForWebview as its
                                    // parent, so the back dialog's cancel reaches it.
                                    jobScope.launch(jobForWebview) {
                                        loadWebViewUrl(webUrl)
                                    }
                                }
                            }
                        }
                    }
                }
                is Result.Error -> {
                    if (result.exception.cause is ConnectException){
                        trackPayment()
                    }else{
                        trackPayment()
                    }
                }
            }
        }
    }

    /**
     * Opens the same OTP page as AU but with REQUEST_CODE_OTP_PAGE, so the result goes to OTP
     * validation instead of credential submission.
     */
    private fun performVOAStep() {
        val intent = Intent(this, DynamicOTPPage::class.java)
        val bundle = Bundle().apply {
            putString("OTP_CHALLENGE_CODE", otpChallengeCode)
            putString("AMOUNT", amount)
            putString("REF_ID", referenceId)
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE_OTP_PAGE)
    }

    /**
     * Fetches the OTP challenge on bgDispatcher, decrypts it with the same three-stage scheme,
     * stores otpChallengeCode and referenceId, and then calls performSteps to move to the next
     * step. An unsuccessful response or a Result.Error goes to tracking.
     */
    private fun performFOCCStep()=uiScope.launch {
        when (val dataRepository = withContext(bgDispatcher) {
            FOCC()
        }) {
            is Result.Success -> {
                // A missing commonResponse or success flag goes to tracking.
                if (dataRepository.data.commonResponse?.success == true){
                    if (dataRepository.data != null) {
                        val responsePayload: EncryptionFetchOtpRetrievalResponse= (dataRepository.data as EncryptionFetchOtpRetrievalResponse)
                        val splPublicKey = PKIEncryptionDecryptionUtils.convertPublicKey(
                            Base64.getUrlDecoder().decode(getSplKey()))
                        if (splPublicKey != null) {
                            val symmetricDecryptedText = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                                responsePayload.commonResponse?.symmetricKey?.toByteArray(), splPublicKey)
                            if (symmetricDecryptedText != null) {
                                val dataEnc = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(responsePayload
                                    .fetchOtpCodeResponsePayloadEnc?.toByteArray(), symmetricDecryptedText)
                                val responsePayloadDecoded: FetchOtpRetrievalResponsePayload? = Gson().fromJson(String(dataEnc, StandardCharsets.UTF_8), FetchOtpRetrievalResponsePayload::class.java)
                                // If decryption yields nothing at any stage, no further call is
                                // made from this step.
                                if (responsePayloadDecoded != null) {
                                    otpChallengeCode = responsePayloadDecoded.otpChallengeCode
                                    referenceId = responsePayloadDecoded.referenceId
                                    performSteps()
                                }
                            }
                        }
                    }else{
                        trackPayment()
                    }
                }else{
                    trackPayment()
                }
            }

            is Result.Error -> {
                trackPayment()
            }
        }
    }

    /**
     * Builds the fetch-OTP request from transactionId, sessionKey, bic and the purpose "PURCHASE",
     * with a fresh AES key. Any Throwable, not only Exception, becomes Result.Error.
     */
    internal suspend fun FOCC(): Result<EncryptionFetchOtpRetrievalResponse> {
        return try {
            sharedPreferences.edit().putString(
                "NEW_AES_KEY",
                Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
            ).apply()
            val aes = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")
            val encryptionKeyRetrievalRequestEnc: EncryotionOtpFetchRetrievalRequest =
                SplMessageUtils.createFetchOtpEncryptionKeyRetrievalRequest(transactionId.toString(),
                    Base64.getDecoder().decode(aes), sessionKey.toString(), bic.toString(), SDKImplementation.APP_NAME,
                    TransactionType.FINANCIAL_TXN, this, "PURCHASE", this.getMobileNo(),this
                )

            val response = SplApiService.create(this.getSSLConfig())
                .createfetchOtpChallengeRequest(
                    encryptionKeyRetrievalRequestEnc
                ).await()
            Result.Success(
                response
            )
        } catch (e: HttpException) {
            Result.Error(e)
        } catch (t: Throwable) {
            Result.Error(t)
        }
    }

    /**
     * Submits credentials on bgDispatcher. When success is true the flow continues with
     * performSteps. When it is false the payment ends with errorReason, then errorCode, then
     * "Unknown Error". A Result.Error goes to tracking.
     */
    private  fun createCredSubmissionRequest(
        publicKey: String,
        bankKi: String,
        sessionKey: String,
        otp: String,
        transactionType: TransactionType
    ): Job {
        return uiScope.launch {
            when (val dataRepository = withContext(bgDispatcher) {
                createCredSubmissionReq(publicKey,bankKi,sessionKey,otp,transactionType)
            }) {
                is Result.Success -> {
                    if(dataRepository.data.commonResponse?.success!!){
                        performSteps()
                    }else{
                        returnData(false,dataRepository.data.commonResponse?.errorReason?:dataRepository.data.commonResponse?.errorCode?:"Unknown Error")
                    }
                }
                is Result.Error -> {
                    trackPayment()
                }
            }
        }
    }

    /**
     * getSplPspId is the SPL utils getPspId imported under another name, separate from the pspsdk
     * getPspId used in the approve request.
     */
    internal suspend fun createCredSubmissionReq(
        publicKey: String,
        bankKi: String,
        sessionKey: String,
        otp: String,
        transactionType: TransactionType
    ): Result<CredentialSubmissionResponse> {
        return try {
            sharedPreferences.edit().putString(
                "NEW_AES_KEY",
                Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
            ).apply()
            val aes = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")
            val request: CredentialSubmissionRequest =
                SplMessageUtils.createCredentialSubmissionAfterInititingAccountRequest(
                    transactionId.toString(), transactionType, bankKi, publicKey,
                    sessionKey, getSplPspId(), this.getMobileNo(),otp,this,SDKImplementation.APP_NAME, Base64.getDecoder().decode(aes))
            val response = SplApiService.create(this.getSSLConfig())
                .createCredentialSubmissionRequest(
                    request
                ).await()
            Result.Success(
                response
            )
        } catch (e: HttpException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }

    }

    /**
     * The task list comes from TaskListManager, and steps are added to it only once per activity
     * because alreadyDone stays true afterwards.
     */
    private  fun updateTaskList(){
        if(!alreadyDone){
            taskList = TaskListManager.getTaskList()
            taskList.addSteps(steps)
            alreadyDone = true
        }
    }

    /**
     * Here the key is generated and stored before the try, so an exception during that setup is
     * not turned into Result.Error. The request uses TransactionType.SECURE_PAGE_URL.
     */
    private suspend fun loadWebUrl(
        transactionId: String,
        BIC:String,
        mobileNo:String,
        appName:String
    ): Result<WebUrlResponse> {
        sharedPreferences.edit().putString(
            "NEW_AES_KEY",
            java.util.Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
        ).apply()
        val aes = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")
        return try {
            val webUrlRequest: WebUrlRequest =
                SplMessageUtils.createWebUrlRequest(transactionId,java.util.Base64.getDecoder().decode(aes),BIC,appName,TransactionType.SECURE_PAGE_URL, this, true, mobileNo, this)

            webUrlRequest.toString()
            val response = SplApiService.create(this.getSSLConfig())
                .webUrlRequestAsync(
                    webUrlRequest
                ).await()
            Result.Success(
                response
            )
        } catch (e: HttpException) {
            Result.Error(e)
        }catch (e:Exception){
            Result.Error(e)
        }
    }





    override fun onActivityResult (requestCode:Int, resultCode:Int, data:Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result from any child activity goes to tracking before the request code is
        // checked.
        if (resultCode == Activity.RESULT_CANCELED){
            trackPayment()
            return
        }
        if(requestCode == REQUEST_CODE_WEBVIEW){
            // Success only when the SUCCESS extra is exactly "true"; RESULT becomes the ERROR
            // extra of this activity's result.
            returnData(data?.getStringExtra("SUCCESS")=="true", data?.getStringExtra("RESULT"))

        }else if(requestCode == REQUEST_CODE_OTP_PAGE){
            val otp = data?.getStringExtra(OTP).toString()
            // The VOA OTP is sent for validation, and the outcome is settled by tracking.
            callRetrieveKeysValidateOtp(otp)
        }else if(requestCode == REQUEST_CODE_AUTH_PAGE){
            val otp = data?.getStringExtra(OTP).toString()
            // The AU OTP is submitted with the keys stored during key retrieval.
            createCredSubmissionRequest(
                publicKey.toString(), bankKi.toString(),
                sessionKey.toString(), otp, TransactionType.FINANCIAL_TXN
            )
        }
        else{
            // Any other request code goes to tracking.
            trackPayment()
        }
    }

    /**
     * Validates the OTP on bgDispatcher. Either outcome goes to trackPayment, and the response
     * body is not read here.
     */
    private  fun callRetrieveKeysValidateOtp(otp: String): Job {
        return uiScope.launch {
            when (val dataRepository = withContext(bgDispatcher) {
                loadRetrieveKeysDataValidateOtp(otp)
            }) {
                is Result.Success -> {
                    trackPayment()
                }

                is Result.Error -> {
                    trackPayment()
                }
            }
        }
    }

    /**
     * Sends the OTP with referenceId from the FOCC step and the stored keys, using the purpose
     * "PURCHASE". Any Throwable becomes Result.Error.
     */
    internal suspend fun loadRetrieveKeysDataValidateOtp(otp: String): Result<EncryptionFetchOtpRetrievalResponse> {
        return try {
            sharedPreferences.edit().putString(
                "NEW_AES_KEY",
                Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
            ).apply()
            val aes = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")
            val encryptedKeyRetrievalRequestEnc=SplMessageUtils.createValidateOtpRetrievalRequest(
                transactionId.toString(),
                publicKey.toString(),
                bankKi.toString(),
                sessionKey.toString(),
                referenceId.toString(),
                otp, Base64.getDecoder().decode(aes),bic.toString(),SDKImplementation.APP_NAME,TransactionType.FINANCIAL_TXN,this,"PURCHASE",this.getMobileNo(),
                this)

            val response = SplApiService.create(this.getSSLConfig())
                .createValidateOtpRequest(
                    encryptedKeyRetrievalRequestEnc
                ).await()
            Result.Success(
                response
            )
        } catch (e: HttpException) {
            Result.Error(e)
        } catch (t: Throwable) {
            Result.Error(t)
        }
    }

    /**
     * Many paths end here, including an unknown step, END, a failed step request and a cancelled
     * child page. Each call increases counterTrack and passes a requester, result handler and
     * error handler, each bound to this activity, to callTxnTrackerApi. The returned Job lets the
     * back dialog cancel it.
     */
    internal fun trackPayment(): Job {
        return uiScope.launch {
            counterTrack +=1
            callTxnTrackerApi(
                TrackPaymentRequester(this@DynamicApiPayment),
                TrackPaymentResultHandler(this@DynamicApiPayment),
                TrackPaymentErrorHandler(this@DynamicApiPayment))
        }
    }
}
