/*
 * Runs the bank account binding flow for one bank, picked by its BIC, and can then go on to a
 * payment. For BINDING it loads the ecosystem bank list, first asking for an email for some BICs.
 * It then starts an account details request, which gives the txnId, and retrieves and decrypts the
 * session key, public key and bankKi. performSteps reads the bank's step list into the shared
 * TaskList and runs one step per call. Child activities report back through onActivityResult,
 * which calls performSteps again, until tracking or returnData ends the flow. For PAYMENT it hands
 * off to DynamicApiPayment at once.
 */
package com.quarilor.umps.pspsdk.dynamic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.dynamic.models.Data
import com.quarilor.umps.pspsdk.dynamic.models.TaskList
import com.quarilor.umps.pspsdk.dynamic.models.TaskListManager
import com.quarilor.umps.pspsdk.models.AccountDetailsRequestNewapi
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.EcosystemBankRequest
import com.quarilor.umps.pspsdk.models.EcosystemBankResponse
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsResponse
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserName
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.pspsdk.utils.orZero
import com.quarilor.umps.spl.models.ConfirmRegisterCardDetailResponse
import com.quarilor.umps.spl.models.CredType
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponsePayload
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.models.WebUrlResponse
import com.quarilor.umps.spl.models.WebUrlResponsePayload
import java.util.Base64
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.spl.utils.SplApiService
import com.quarilor.umps.spl.utils.SplMessageUtils
import com.quarilor.umps.spl.utils.getDeviceId
import com.quarilor.umps.spl.utils.getImei1
import com.quarilor.umps.spl.utils.getImei2
import com.quarilor.umps.spl.utils.getSSLConfig
import com.quarilor.umps.spl.utils.getSplId
import com.quarilor.umps.spl.utils.getSplKey
import com.quarilor.umps.spl.utils.getPspId as getSplPspId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DynamicApiBinding : SdkBaseActivity() {
    /**
     * Target bank identifier from the BIC extra; it selects the bank in the list and goes into
     * every request.
     */
    lateinit var bic: String
    /**
     * Either "BINDING" or "PAYMENT" decides the path in onCreate. onSuccessAccDetails switches it
     * to "PAYMENT" once binding succeeds with payment enabled.
     */
    var intention: String = "BINDING"
    private var withPaymentEnabled: Boolean = false
    /**
     * Transaction id from the account details response. The key retrieval, web URL, confirm and
     * tracking calls all read it, so it must be set before any of them run.
     */
    private var txnId: String = ""
    private lateinit var apiService: SplApiService
    lateinit var email: String
    private var userEmail: String? = null
    /**
     * Account token for payment; 0 means no token, which onCreate rejects for PAYMENT and
     * onActivityResult treats as "poll tracking instead".
     */
    private var accountTokenId: Long = 0
    /**
     * performRWUStep returns at once while this is true, so a second RWU call cannot open another
     * web view.
     */
    var isWebViewStarted: Boolean = false
    private lateinit var taskList: TaskList
    private var currentStep: String = ""
    /**
     * String form of the bank's param list, passed to the input page; when empty, the RCD step
     * fails instead of launching.
     */
    private var RCDlist: String = ""
    var dynamicApiBindingData: Data? = null
    /**
     * Parent job for the web view coroutine, so the go-back dialog can cancel it.
     */
    private lateinit var jobForWebview: Job
    /**
     * Latest tracking coroutine, kept so the go-back dialog can cancel polling.
     */
    private var trackingJob: Job? = null
    /**
     * Step codes parsed from the bank's param JSON, such as "RCD", "RWU", "CAR" and "END".
     */
    private var steps = listOf<String>()
    /**
     * Ensures steps are added to the shared task list only once per activity instance, even though
     * performSteps runs several times.
     */
    private var alreadyDone = false
    /**
     * Filled from the decrypted key retrieval payload; passed to the input page and the confirm
     * request.
     */
    private var bankKi: String? = null
    /**
     * Filled from the decrypted key retrieval payload; passed to the input page and used for OTP
     * confirmation.
     */
    private var sessionKey: String? = null
    /**
     * Filled from the decrypted key retrieval payload; passed to the input page and the confirm
     * request.
     */
    private var publicKey: String? = null
    private var symmetricKey: String? = null
    /**
     * Sent unchanged as cardLast6Digits in the account details request.
     */
    private var cardLast6Digits = "CARDXX"
    private var encryptionFetchOtpRetrievalResponse: EncryptionKeyRetrievalResponse? = null
    private lateinit var credType: CredType
    /**
     * onSuccessAccDetails keeps polling a pending status only while this is below 4.
     */
    var trackAccountCounter: Int = 0
    var result_data: String = ""

    private var currentbank: EcosystemBankResponse? = null
    lateinit var bankData: ArrayList<EcosystemBankResponse>
    private lateinit var amount: String
    private lateinit var merchantName: String
    private lateinit var orderId: String
    private lateinit var remarks: String
    private var performRCDStepDone = false
    /**
     * Makes performCARStep launch the OTP page at most once per activity.
     */
    private var performCARStepDone = false


    companion object : SdkCommonMembers() {
        @Keep
        const val ERROR = "ERROR"

        @Keep
        const val MERCHANT_NAME = "MERCHANT_NAME"

        @Keep
        const val AMOUNT = "AMOUNT"

        @Keep
        const val ACCOUNT_TOKEN = "ACCOUNT_TOKEN"

        @Keep
        const val BIC = "BIC"

        @Keep
        const val ORDER_ID = "ORDER_ID"

        @Keep
        const val REMARKS = "REMARKS"

        @Keep
        const val INTENTION = "INTENTION"

        @Keep
        const val withPayment = "withPayment"

        @Keep
        const val EMAIL = "email"
    }

    /**
     * Request codes that let onActivityResult tell which child activity returned.
     */
    val REQUEST_CODE_WEBVIEW: Int = 1101
    private val REQUEST_CODE_PAYMENT: Int = 1102
    private val REQUEST_CODE_RCD: Int = 1103
    private val REQUEST_CODE_OTP_PAGE: Int = 1104

    /**
     * IO scope used only to launch the web view coroutine, with jobForWebview as its parent.
     */
    private var jobScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds the email dialog so onDestroy can dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_api_binding)
        jobForWebview = Job()
        // Extras are read before any check, because both validation branches below depend on them.
        bic = intent.getStringExtra(BIC).toString()
        intention = intent.getStringExtra(INTENTION).toString()
        withPaymentEnabled = intent.getBooleanExtra(withPayment, false)
        email = (intent.getStringExtra(EMAIL) as String?).toString()

        accountTokenId = intent.getLongExtra(ACCOUNT_TOKEN, 0)
        amount = (intent.getStringExtra(AMOUNT) as String?).toString()
        merchantName = (intent.getStringExtra(MERCHANT_NAME) as String?).toString()
        orderId = (intent.getStringExtra(ORDER_ID) as String?).toString()
        remarks = (intent.getStringExtra(REMARKS) as String?).toString()

        // With payment on, all four payment fields must be non-empty; an empty one ends the
        // activity with "Invalid Data".
        if (withPaymentEnabled) {
            val list = listOf(
                amount, merchantName, orderId, remarks
            )
            for (i in list) {
                if (i.isEmpty()) {
                    Toast.makeText(this, "Invalid data", Toast.LENGTH_LONG).show()
                    returnData(false, "Invalid Data")
                    return
                }
            }
        }
        // Without payment, bic and intention must be non-empty instead.
        if (!withPaymentEnabled) {
            val list = listOf(
                bic, intention
            )
            for (i in list) {
                if (i.isEmpty()) {
                    Toast.makeText(this, "Invalid data", Toast.LENGTH_LONG).show()
                    returnData(false, "Invalid Data")
                    return
                }
            }
        }

        if (intention == "BINDING") {
            // BICs with this prefix collect a validated email first; it is stored in userEmail and
            // sent with the account details request.
            if (bic.startsWith("FSPNID")) {
                showAlertForEmail {
                    userEmail = it
                    startBinding()
                }
            } else {
                startBinding()

            }
        } else if (intention == "PAYMENT") {
            // PAYMENT needs a real token; the default of 0 means the caller passed none.
            if (accountTokenId == 0L) {
                returnData(false, "Invalid Token Data")
                return
            }
            // Forwards the payment fields. The amount goes under the literal key "amount", not the
            // AMOUNT constant, so DynamicApiPayment must read that key.
            val intent = Intent(this, DynamicApiPayment::class.java)
            intent.putExtra(DynamicApiBinding.ACCOUNT_TOKEN, accountTokenId)
            intent.putExtra("amount", amount)
            intent.putExtra(DynamicApiBinding.MERCHANT_NAME, merchantName)
            intent.putExtra(DynamicApiBinding.ORDER_ID, orderId)
            intent.putExtra(DynamicApiBinding.REMARKS, remarks)
            intent.putExtra(DynamicApiBinding.BIC, bic)

            startActivityForResult(intent, REQUEST_CODE_PAYMENT)
        }
    }

    /**
     * Confirming cancels the web view and tracking coroutines before returning, so neither can
     * call back into a finishing activity; the failure reason is "001".
     */
    fun showGoBackAlertDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.alert))
        builder.setMessage(context.getString(R.string.dialog_go_back))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.quarilor_yes)) { dialog, id ->
                jobForWebview.cancel()
                trackingJob?.cancel()
                returnData(false, "001")
            }
            .setNegativeButton(context.getString(R.string.quarilor_no)) { dialog, id1 ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Back is never handled directly; the user must confirm through the dialog.
     */
    override fun onBackPressed() {
        showGoBackAlertDialog(this)
    }

    /**
     * Single exit point: it clears the shared task list so the next flow starts empty, reports to
     * the SDK listener, and sets the result with the reason under ERROR before finishing.
     */
    internal fun returnData(success: Boolean, reason: String?) {
        TaskListManager.getTaskList().clearTaskList()
        val intent = Intent()
        if (success) {
            // On success the reason is passed as both message arguments, together with the order
            // id and mobile number.
            SDKImplementation.sdkListener?.onResultSuccess(
                reason,
                reason,
                orderId,
                this.getMobileNo()
            )
            intent.putExtra(ERROR, reason)
            setResult(Activity.RESULT_OK, intent)
            this.finish()
        } else {
            SDKImplementation.sdkListener?.onResultFailure(reason, reason, orderId, getMobileNo())
            intent.putExtra(ERROR, reason)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
    }

    /**
     * Requests the ecosystem bank list. A successful list goes to onSuccessBankListLoading; on
     * failure the reason is the error reason, else the error code, else "Unknown Error".
     */
    private fun startBinding() {
        callApi(getUserToken(), getPspId(), getAppName(), null,
            {
                it.fetchEcosystemBankListAsync(
                    EcosystemBankRequest(
                        getPspId(), getAccessToken(), getCurrentLocale(), AcquiringSource(appName = getAppName())
                    )
                )
            }, null,
            {
                onSuccessBankListLoading(it)
            },
            { commonResponse ->
                returnData(false, commonResponse.errorReason ?: commonResponse.errorCode ?: "Unknown Error")
            }

        )
    }

    /**
     * Unchecked cast: assumes every element of the list is an EcosystemBankResponse.
     */
    private fun onSuccessBankListLoading(list: ArrayList<out CommonResponse>) {
        bankData = list as ArrayList<EcosystemBankResponse>
        initiateAccountDetailsRequestApi(bic, bankData)
    }

    /**
     * Nothing is shown if the activity is already finishing. The dialog cannot be dismissed by
     * touch or back, so only Continue with a valid email or a confirmed cancel leaves it.
     */
    private fun showAlertForEmail(onContinue: (String) -> Unit) {
        if (!isFinishing) {
            val inflater: LayoutInflater = layoutInflater
            val alertDialogBuilder = AlertDialog.Builder(this)
            val dialogView: View = inflater.inflate(R.layout.email_input, null)

            val emailEditText: EditText = dialogView.findViewById(R.id.email_input)
            val button_continue: Button = dialogView.findViewById(R.id.button_continue_)
            val cancel_button_: Button = dialogView.findViewById(R.id.cancel_button_)

            alertDialogBuilder.setView(dialogView)
            alertDialog = alertDialogBuilder.create()
            alertDialog?.setCanceledOnTouchOutside(false)
            alertDialog?.setCancelable(false)
            button_continue.setOnClickListener {
                val email = emailEditText.text.toString().trim()
                // An address that fails Patterns.EMAIL_ADDRESS keeps the dialog open and shows an
                // error on the field.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    onContinue(email)
                    alertDialog?.dismiss()
                } else {
                    emailEditText.error = "Invalid E-mail Id"
                }
            }

            // Cancel opens a confirmation. The email dialog stays open until the user confirms,
            // which ends the flow.
            cancel_button_.setOnClickListener {
                cancellationAlert(this)
            }
            alertDialog?.show()
        }
    }


    /**
     * Step engine, called after keys are retrieved, after the input page returns OK and after OTP
     * confirmation succeeds. Each call takes the top pending step, marks it done and runs it, so
     * the next call reaches the following step. Any exception, including the non-null assertions
     * below, ends the flow through returnData with the exception message.
     */
    fun performSteps(bankList: ArrayList<EcosystemBankResponse>) {
        try {
            bankData = bankList
            // The bank must be in the list with active == true; a missing flag or false counts as
            // inactive.
            currentbank = bankList.find { it.bic == bic }

            // Check if the bank exists and is active
            if (currentbank != null && currentbank!!.active == true) {
                // Filter the list to find the item with the specified BIC
                val filteredList = bankList.find { it.bic == bic }

                // Parse the binding data from the first item in the 'data' list
                filteredList?.let {
                    // Only the first data entry's param JSON is read; with no entry or no param,
                    // dynamicApiBindingData keeps its previous value.
                    val firstData = it.data?.firstOrNull()
                    val paramJson = firstData?.param

                    // Check if paramJson is not null before deserializing
                    if (paramJson != null) {
                        val gson = Gson()
                        dynamicApiBindingData = gson.fromJson(paramJson, Data::class.java)
                    }
                }
                // Throws if no binding data was ever parsed; the catch below turns that into a
                // failure.
                steps = dynamicApiBindingData?.steps!!.toMutableList()
                dynamicApiBindingData.toString()

                // Kept as the params' string form, which the input page receives as PARAMLIST.
                RCDlist = dynamicApiBindingData?.params?.toString() ?: ""
                // Must run before taskList is read, because taskList is lateinit and is only
                // assigned there.
                updateTaskList()
                // Throws when no step is pending, which also lands in the catch.
                val topStep = taskList.getTopPendingStep()!!
                // Marked done before running, so the re-entry from a child result moves on to the
                // next step.
                taskList.markStepAsDone(topStep.first)

                // Handle different steps
                when (topStep.first) {
                    "RCD" -> performRCDStep(bic)
                    "RWU" -> performRWUStep(txnId, bic, this.getMobileNo(), SDKImplementation.APP_NAME)
                    "CAR" -> performCARStep(bic)
                    "END" -> {
                        // END starts status tracking only when binding; with any other intention
                        // it does nothing.
                        if (intention == "BINDING") {
                            trackAccountDetails(txnId)
                        }
                    }
                    else -> {
                        // Unknown step codes fall back to tracking the account status.
                        trackAccountDetails(txnId)

                        println("Unknown step: ${topStep.first}")
                    }
                }
            } else {
                // Handle case where bank is not found or is inactive
                println("Bank with BIC $bic is inactive or does not support reference URLs.")
                // Covers both a BIC missing from the list and an inactive bank.
                returnData(false, "Bank with BIC $bic is inactive")
            }
        } catch (e: Exception) {
            // Catch any unforeseen exceptions
            println("An error occurred: ${e.message}")
            returnData(false, e.message)
        }
    }

    /**
     * The task list comes from TaskListManager and lives outside this activity, which is why
     * returnData clears it.
     */
    private fun updateTaskList() {
        if (alreadyDone) {
            return
        }
        else {
            taskList = TaskListManager.getTaskList()
            taskList.addSteps(steps)
            alreadyDone = true
        }
    }

    /**
     * Starts the account request with no mobile number or return URL. The email is only present
     * when the email dialog ran.
     */
    private fun initiateAccountDetailsRequestApi(
        bic: String, element: ArrayList<out CommonResponse>
    ) {
        val ecosystemBankList = element as ArrayList<EcosystemBankResponse>
        callApi(getUserToken(),
            getPspId(),
            getAppName(),
            {
                it.initiateAccDetailAsyncNew(
                    AccountDetailsRequestNewapi(
                        getPspId(),
                        getAccessToken(),
                        acquiringSource = AcquiringSource(appName = getAppName()),
                        cardLast6Digits = cardLast6Digits,
                        mobileNumber = null,
                        returnUrl = null,
                        bic = bic,
                        email = userEmail
                    )
                )
            },
            null,
            {
                // txnId is stored before key retrieval because loadRetrieveKeysData puts it into
                // its request.
                txnId = it.transactionId.toString()
                // performSteps runs only after the keys are decrypted, so the RCD and OTP steps
                // have sessionKey, publicKey and bankKi.
                callRetrieveKeysApi { mBound ->
                    if (mBound) {
                        performSteps(ecosystemBankList)
                    } else {
                        // Bank keys could not be retrieved
                        returnData(false, " failed to getting bank keys.")
                    }
                }
            },
            null,
            {
                // On failure the reason is the error reason, else the error code, else "Unknown
                // Error".
                returnData(false, it.errorReason ?: it.errorCode ?: "Unknown Error")
            })

    }

    /**
     * Gets the encrypted secure page URL and decrypts it in two layers. The response's symmetric
     * key is decrypted with the SPL public key, and that key then AES-decrypts the payload.
     * Jackson parses the result into WebUrlResponsePayload, whose refUrl is opened.
     */
    private fun performRWUStep(
        txnId: String, bic: String, mobileNumber: String, appId: String
    ) {
        if (isWebViewStarted) {
            return
        }
        uiScope.launch {
            val result1 = loadWebUrl(txnId, bic, mobileNumber, appId)

            val mapper = ObjectMapper()

            if (result1 is Result.Success) {
                // A missing commonResponse has no error reason, so the failure reason is always
                // "Unknown Error" here.
                if (result1.data.commonResponse == null) {
                    returnData(
                        false, result1.data.commonResponse?.errorReason ?: "Unknown Error"
                    )
                    return@launch
                }
                if (result1.data.commonResponse?.success == true) {
                    val commonResponse = result1.data.commonResponse
                    var deSymmKey: ByteArray? = null
                    // The SPL key is stored base64url-encoded, so the URL decoder is used instead
                    // of the plain one.
                    val publicKey1 = PKIEncryptionDecryptionUtils.convertPublicKey(
                        Base64.getUrlDecoder().decode(getSplKey())
                    )

                    if (publicKey1 != null) {
                        deSymmKey = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                            encryptedData = commonResponse?.symmetricKey?.toByteArray(Charsets.UTF_8),
                            publicKey = publicKey1
                        )
                    }

                    if (deSymmKey != null) {
                        val byteArray =
                            PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                                encryptedData = result1.data.requestWebUrlResponsePayloadEnc.toByteArray(
                                    Charsets.UTF_8
                                ), secretKey = deSymmKey
                            )

                        val decryptedResponse = mapper.readValue(
                            String(byteArray, Charsets.UTF_8), WebUrlResponsePayload::class.java
                        )
                        val webUrl = decryptedResponse.refUrl.toString()

                        // The web view runs under jobForWebview so the go-back dialog can cancel
                        // it. If it has already started, a non-blank URL is ignored.
                        if (webUrl.isNotBlank() && !isWebViewStarted) {
                            jobScope.launch(jobForWebview) {
                                performRWUWebView(this@DynamicApiBinding, webUrl, txnId)
                            }
                        } else if (webUrl.isBlank()) {
                            returnData(false, "Unknown Error")
                        }
                    } else {
                        returnData(false, "Unknown Error")
                    }
                } else {
                    // Handle unsuccessful response or error
                    returnData(
                        false, result1.data.commonResponse?.errorReason ?: "Unknown Error"
                    )
                }
            } else if (result1 is Result.Error) {
                // The cause is preferred over the exception's own message when reporting.
                val exception = result1.exception
                returnData(
                    false, exception.cause?.toString() ?: exception.message ?: "Unknown Error"
                )
            }
        }
    }

    /**
     * Uses the same wording as the back dialog. Confirming returns "User Cancelled Transaction"
     * but does not cancel the coroutine jobs.
     */
    private fun cancellationAlert(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.alert))
        builder.setMessage(context.getString(R.string.dialog_go_back))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.quarilor_yes)) { dialog, id ->
                returnData(false, "User Cancelled Transaction")
            }
            .setNegativeButton(context.getString(R.string.quarilor_no)) { dialog, id ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    /**
     * A fresh AES key is generated on every call and stored base64-encoded under NEW_AES_KEY. It
     * is read back and decoded for the request, so the stored value always matches the key that
     * was sent. HTTP and all other exceptions both become Result.Error.
     */
    private suspend fun loadWebUrl(
        txnId: String, bic: String, mobileNumber: String, appId: String
    ): Result<WebUrlResponse> {
        val sharedPreferences = getSharedPreferences()

        val newAes: String = Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
        sharedPreferences.edit().putString("NEW_AES_KEY", newAes).apply()
        val aes = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")

        return try {
            // Prepare request body
            val apiServiceRequest = SplMessageUtils.createWebUrlRequest(
                txnId,
                Base64.getDecoder().decode(aes),
                bic,
                appId,
                TransactionType.SECURE_PAGE_URL,
                this,
                true,
                mobileNumber,
                this
            )

            // Make the API call
            val response =
                SplApiService.create(getSSLConfig()).webUrlRequestAsync(apiServiceRequest).await()
            Result.Success(response)
        } catch (e: retrofit2.HttpException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Opens the user input page with the params and the retrieved keys; its OK result makes
     * onActivityResult call performSteps again.
     */
    fun performRCDStep(bic: String) {
        println("Performing RCD step for bank $bic")
        if (RCDlist.isNotEmpty()) {
            val intent = Intent(this, DynamicUserInputPage::class.java).apply {
                putExtra("PARAMLIST", RCDlist)
                putExtra("BANKKI", bankKi)
                putExtra("SESSIONKEY", sessionKey)
                putExtra("PUBLICKEY", publicKey)
                putExtra("TXN_ID", txnId)
                putExtra("BIC", bic)
            }
            startActivityForResult(intent, REQUEST_CODE_RCD)
        } else {
            // The reason separates "no binding data parsed" from "data parsed but no params".
            returnData(
                false,
                if (dynamicApiBindingData == null) "Data is null" else "No params found"
            )
        }
    }


    /**
     * Opens the OTP page at most once. On return, onActivityResult sends the OTP through
     * callRegisterAccountConfirmApi.
     */
    fun performCARStep(bic: String) {
        if (!performCARStepDone) {
            performCARStepDone = true
            val intent = Intent(this, DynamicOTPPage::class.java)
            intent.putExtra(INTENTION, intention)
            startActivityForResult(intent, REQUEST_CODE_OTP_PAGE)
        }
    }

    /**
     * Runs the confirm call on bgDispatcher and handles the result on the UI scope. On success it
     * calls performSteps for the next step; otherwise the reason is the error reason, then the
     * error code, then "Unknown Error".
     */
    private fun callRegisterAccountConfirmApi(
        userName: String,
        sessionKey: String,
        aes: ByteArray,
        otp: String
    ): Job {
        return uiScope.launch {
            // Perform the network call on the IO thread
            val result1 = withContext(bgDispatcher) {
                confirmRegisterAccountResult(this@DynamicApiBinding, userName, sessionKey, aes, otp)
            }
            // This runs on the main thread
            if (result1 is Result.Success) {
                if (result1.data.commonResponse?.success == true) {
                    performSteps(bankData)

                } else {
                    returnData(
                        false, result1.data.commonResponse?.errorReason ?: result1.data.commonResponse?.errorCode ?: "Unknown Error"
                    )
                }
            } else if (result1 is Result.Error) {
                returnData(
                    false, result1.exception.message ?: "Unknown Error"
                )
            }
        }
    }

    /**
     * Builds the confirm request from txnId, bic and the bankKi and publicKey from key retrieval.
     * apiService is lateinit and set in loadRetrieveKeysData, so calling this before key retrieval
     * throws, and that exception becomes Result.Error.
     */
    suspend fun loadAccountDetailsConirmData(
        userId: String,
        sessionKey: String,
        aes: ByteArray,
        otp: String,
        appId: String
    ): Result<ConfirmRegisterCardDetailResponse> {
        return try {

            val body = SplMessageUtils.ConfirmRegisterAccountRequest(
                txnId,
                aes,
                userId,
                sessionKey,
                SDKImplementation.APP_NAME,
                getDeviceId(this),
                this.getImei1(this),
                this.getImei2(this),
                otp,
                getSplId(),
                getSplPspId(),
                bic,
                appId,
                bankKi.toString(),
                publicKey.toString(),
            )
            val response = apiService.confirmRegisterCardDetailRequest(body).await()
            Result.Success(response)
        } catch (e: retrofit2.HttpException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Launches one tracking pass and replaces trackingJob with it, so cancelling only reaches the
     * latest pass.
     */
    fun trackAccountDetails(txnId: String): Job {
        return uiScope.launch {
            trackAccountDetailsCoroutine(txnId, this@DynamicApiBinding)
        }.also { trackingJob = it }
    }

    /**
     * Proceed finishes without returnData, so the SDK listener is not called and the shared task
     * list is not cleared. Cancel Transaction returns "001".
     */
    internal fun showCardRegisteredAlert(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("This Card is already registered")
        builder.setMessage("If you wish to add a new card, select a bank and add a new card.")
            .setCancelable(false)
            .setPositiveButton("Proceed") { dialog, id ->
                this@DynamicApiBinding.finish()
            }
            .setNegativeButton("Cancel Transaction") { dialog, id ->
                returnData(false, "001")
            }
        val alert = builder.create()

        alert.show()
    }

    /**
     * Fetches the keys off the main thread, then decrypts on the UI scope. The symmetric key is
     * RSA-decrypted with the SPL public key and then AES-decrypts the payload, which Gson parses.
     * callback(true) only follows once sessionKey, publicKey and bankKi are stored. An
     * unsuccessful response, a missing public key, a key that fails to decrypt or a Result.Error
     * all give callback(false).
     */
    private fun callRetrieveKeysApi(callback: (mBound: Boolean) -> Unit): Job {
        return uiScope.launch {
            // Perform the network call on the IO thread
            val result1 = withContext(bgDispatcher) {
                retrieveKeysResult(this@DynamicApiBinding)
            }
            // This runs on the main thread
            if (result1 is Result.Success) {
                encryptionFetchOtpRetrievalResponse = result1.data
                // get encryption payload and decrypt
                val commonResponse = encryptionFetchOtpRetrievalResponse?.commonResponse
                if (commonResponse?.success == true) {
                    val publicKey1 = PKIEncryptionDecryptionUtils.convertPublicKey(
                        Base64.getUrlDecoder().decode(getSplKey())
                    )

                    if (publicKey1 != null) {
                        // The decrypted key is decrypted a second time below as deAes, and only
                        // deAes is used for the payload.
                        this@DynamicApiBinding.symmetricKey =
                            PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                                encryptedData = encryptionFetchOtpRetrievalResponse?.commonResponse?.symmetricKey?.toByteArray(
                                    Charsets.UTF_8
                                ), publicKey = publicKey1
                            ).toString()

                        val deAes = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                            encryptedData = encryptionFetchOtpRetrievalResponse?.commonResponse?.symmetricKey?.toByteArray(
                                Charsets.UTF_8
                            ), publicKey = publicKey1
                        )

                        deAes?.let {
                            val responsePayLoad =
                                PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                                    encryptedData = encryptionFetchOtpRetrievalResponse?.encryptionKeyRetrievalResponsePayloadEnc?.toByteArray(
                                        Charsets.UTF_8
                                    ), secretKey = deAes
                                ).let { bytes ->
                                    val encryptionFetchOtpRetrievalResponsePayload =
                                        Gson().fromJson(
                                            String(bytes, Charsets.UTF_8),
                                            EncryptionKeyRetrievalResponsePayload::class.java
                                        )
                                    encryptionFetchOtpRetrievalResponsePayload.let {
                                        this@DynamicApiBinding.sessionKey =
                                            it.sessionKey.toString()
                                        this@DynamicApiBinding.publicKey =
                                            it.publicKey.toString()
                                        this@DynamicApiBinding.bankKi = it.bankKi.toString()
                                        it.resetCredentialFormat
                                        // Sets the credential type for the register-account flow
                                        // before callback(true) continues.
                                        credType = CredType.REGISTER_ACCOUNT
                                        callback(true) // Call the callback with success
                                    }
                                }

                        } ?: callback(false)
                    } else {
                        callback(false)
                    }
                } else {
                    callback(false)
                }
            } else if (result1 is Result.Error) {
                callback(false)
            }
        }
    }

    /**
     * Like loadWebUrl, it makes and stores a fresh AES key for this request. It also creates the
     * apiService that loadAccountDetailsConirmData later reuses. Both exception kinds become
     * Result.Error.
     */
    suspend fun loadRetrieveKeysData(): Result<EncryptionKeyRetrievalResponse> {
        return try {

            val sharedPreferences = getSharedPreferences()

            val newAes: String = Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
            sharedPreferences.edit().putString("NEW_AES_KEY", newAes).apply()
            val aes = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")

            val body = SplMessageUtils.createEncryptionKeyRetrievalRequest(
                txnId,
                Base64.getDecoder().decode(aes),
                bic,
                SDKImplementation.APP_NAME,
                TransactionType.REGISTER_CARD_ACC_DETAIL,
                this@DynamicApiBinding,
                true,
                getMobileNo(),
                this@DynamicApiBinding,
            )

            apiService = SplApiService.create(getSSLConfig())
            val response = apiService.createRetrieveKeysRequest(body).await()
            Result.Success(response)
        } catch (e: retrofit2.HttpException) {
            e.stackTraceToString()
            // Handle HTTP exceptions
            Result.Error(e)
        } catch (e: Exception) {
            e.stackTraceToString()
            // Handle other exceptions
            Result.Error(e)
        }
    }

    /**
     * Handles a tracking result. On success with payment enabled it takes the first mapped
     * account's token and opens the payment page, so at least one mapped account is expected.
     * Without payment it reports "Account Added Successfully". Otherwise, status "P" with
     * trackAccountCounter below 4 polls again, and anything else fails.
     */
    fun onSuccessAccDetails(element: CommonResponse) {
        // The && stops evaluation first, so success is only asserted non-null when the element is
        // a TrackAccountDetailsResponse.
        if (element is TrackAccountDetailsResponse && element.success!!) {
            if (withPaymentEnabled) {
                intention = "PAYMENT"
                this.accountTokenId =
                    element.listOfMappedAccount?.get(0)?.accountTokenId!!
                val intent = Intent(this, DynamicApiPayment::class.java)
                intent.putExtra(DynamicApiBinding.ACCOUNT_TOKEN, accountTokenId)
                intent.putExtra("amount", amount)
                intent.putExtra(DynamicApiBinding.MERCHANT_NAME, merchantName)
                intent.putExtra(DynamicApiBinding.ORDER_ID, orderId)
                intent.putExtra(DynamicApiBinding.REMARKS, remarks)
                intent.putExtra(DynamicApiBinding.BIC, bic)

                startActivityForResult(intent, REQUEST_CODE_PAYMENT)
            } else {
                Toast.makeText(this, "Account Added Successfully", Toast.LENGTH_SHORT).show()
                returnData(true, "Account Added Successfully")
            }
        } else {
            // This method only reads trackAccountCounter. Polling ends when the status is no
            // longer "P" or the counter reaches 4.
            if (element.status == "P" && trackAccountCounter < 4) {
                trackAccountDetails(this.txnId)
            } else {
                returnData(false, element.errorReason ?: element.errorCode ?: "Unknown Error")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the email dialog so the dialog window does not outlive the activity.
        alertDialog?.dismiss()
    }

    /**
     * Routes child results. Web view OK polls tracking when no token came back; otherwise it
     * either returns or opens payment. Payment OK or cancelled ends the flow. RCD OK moves to the
     * next step, and OTP OK confirms the OTP. A web view cancel with IS_CANCELLED true finishes
     * without returnData. Any other code and result pair does nothing, and the activity stays
     * open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_WEBVIEW && resultCode == Activity.RESULT_OK) {
            var resultData = data?.getStringExtra("RESULT").toString()
            var isSuccess = data?.getStringExtra("SUCCESS")
            this.result_data = resultData
            var tokenId = data?.getLongExtra("ACCOUNT_TOKEN", 0)
            // A missing intent or extra becomes 0 through getLongExtra's default and orZero.
            this.accountTokenId = tokenId.orZero()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Long::class.javaPrimitiveType!!.typeName
            }
            // Token 0 means the web view returned none, so the account status is tracked instead.
            // For example, token 57 with payment off returns at once.
            if (accountTokenId.toInt() == 0) {
                trackAccountDetails(this.txnId)
            } else {
                if (!withPaymentEnabled) {
                    // Success is only true when the SUCCESS extra is exactly "true"; RESULT
                    // becomes the reason.
                    returnData(isSuccess == "true", resultData)
                } else {
                    val intent = Intent(this, DynamicApiPayment::class.java)
                    intent.putExtra(DynamicApiBinding.ACCOUNT_TOKEN, accountTokenId)
                    intent.putExtra("amount", amount)
                    intent.putExtra(DynamicApiBinding.MERCHANT_NAME, merchantName)
                    intent.putExtra(DynamicApiBinding.ORDER_ID, orderId)
                    intent.putExtra(DynamicApiBinding.REMARKS, remarks)
                    intent.putExtra(DynamicApiBinding.BIC, bic)

                    startActivityForResult(intent, REQUEST_CODE_PAYMENT)
                }
            }
        } else if (requestCode == REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
            returnData(true,"Payment Success")
        } else if (requestCode == REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_CANCELED) {
            val error = data?.getStringExtra("ERROR")
            // The payment page's ERROR extra is passed on as the failure reason, and may be null.
            returnData(false, error)
        } else if (requestCode == REQUEST_CODE_RCD && resultCode == Activity.RESULT_OK) {
            // The input page finished, so the next pending step runs.
            performSteps(bankData)
        } else if (requestCode == REQUEST_CODE_OTP_PAGE && resultCode == Activity.RESULT_OK) {
            var otp = data?.getStringExtra("OTP")
            val sharedPreferences = getSharedPreferences()
            // Each OTP confirmation gets its own new AES key, stored under the same preference key
            // the other requests use.
            val newAes: String = Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
            sharedPreferences.edit().putString("NEW_AES_KEY", newAes).apply()
            val aes = sharedPreferences.getString("NEW_AES_KEY", "some_default_value")
            callRegisterAccountConfirmApi(
                getUserName(),
                sessionKey.toString(),
                Base64.getDecoder().decode(aes),
                otp.toString()
            )
        } else if (requestCode == REQUEST_CODE_WEBVIEW && resultCode == Activity.RESULT_CANCELED) {
            // A cancel without IS_CANCELLED set to true leaves this activity open.
            var isCancelled = data?.getBooleanExtra("IS_CANCELLED", false)

            if (isCancelled == true) {
                finish()

            }
        }
    }

}
