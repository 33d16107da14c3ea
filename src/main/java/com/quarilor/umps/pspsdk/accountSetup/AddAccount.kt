/*
 * Collects the account or card details from the input page and registers them in steps.
 * retrieveKeys fetches the bank's keys, decrypts them and keeps the session key, bank key and ki
 * in fields, then registers the details under a fresh AES key. The registration reply goes to
 * handleRegisterCardDetail. An OTP arriving through AddAccountReceiver leads to
 * callRegisterAccountConfirmApi, and the credential route runs
 * createCredSubmissionReqAfterAuthorize. Both end in trackAccountDetails, which reports the added
 * account to the SDK listener. Every failing step ends in sendError, and the load functions wrap
 * exceptions in Result.Error instead of throwing them.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsRequest
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsResponse
import com.quarilor.umps.spl.models.ConfirmRegisterCardDetailResponse
import com.quarilor.umps.spl.models.CredentialSubmissionResponse
import com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponsePayload
import com.quarilor.umps.spl.models.RegisterCardDetailResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.spl.utils.SplApiService
import com.quarilor.umps.spl.utils.SplMessageUtils
import com.quarilor.umps.spl.utils.getDeviceId
import com.quarilor.umps.spl.utils.getImei1
import com.quarilor.umps.spl.utils.getImei2
import com.quarilor.umps.spl.utils.getSplId
import com.quarilor.umps.spl.utils.getSplKey
import com.quarilor.umps.spl.utils.getPspId as getSplPspId
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Base64
import java.util.Locale

/**
 * Adds a bank account to the PayID (opened by UserProfileActivity once the PSP initiated the account
 * details, extras txn_id, bic, app_id, mobile_no): the user enters the account data, the SDK retrieves
 * the bank's keys, registers the details with the SPL (handleRegisterCardDetail picks the bank's route:
 * OTP, credential submission or direct confirmation) and tracks the account at the PSP.
 */
class AddAccount : SdkBaseActivity() {
    /**
     * Transaction inputs from the intent extras; txnId, bic and appId go into each SPL request
     * made here.
     */
    internal var txnId = ""
    internal var bic = ""
    internal var appId = ""
    internal var mobileNumber = ""
    /**
     * Read from the input page on every tap of proceed, so a retry sends the current input.
     */
    internal var accountNumber = ""
    internal var cardDigits = ""
    internal var cardExpiryMM = ""
    internal var cardExpiryYY = ""
    /**
     * Also read by createCredSubmissionReqAfterAuthorize for the credential submission.
     */
    internal var cardPin = ""
    internal var fullName = ""
    /**
     * Set to the same value as sessionKeyFromRetrieve after key retrieval.
     */
    internal var sessionKey = ""
    internal var sessionKeyFromRetrieve = ""
    /**
     * Bank public key and ki from the key retrieval. The confirmation, OTP validation and
     * credential requests read them from these fields, so they hold usable values only after
     * retrieveKeys has succeeded.
     */
    private var bankKeyFromRetrieve = ""
    private var kiFromRetrieve = ""
    /**
     * AddAccountReceiver passes these to the confirmation with whatever values they hold when the
     * OTP arrives.
     */
    internal var symmetricKey_g: ByteArray? = null
    internal var registeredName_g = ""

    /** The OTP page's "AddAccount" broadcast: the OTP confirms the registration. */
    internal val AddAccountReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Unregisters first, so each registration of the receiver handles only one OTP
            // broadcast.
            LocalBroadcastManager.getInstance(this@AddAccount).unregisterReceiver(this)
            // A broadcast without an otp extra still triggers the confirmation, with an empty OTP.
            callRegisterAccountConfirmApi(registeredName_g, sessionKeyFromRetrieve, symmetricKey_g, intent?.getStringExtra("otp") ?: "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_user_input_page)
        // Missing app_id and mobile_no extras fall back to getAppName() and getMobileNo().
        txnId = intent.getStringExtra("txn_id") ?: ""
        bic = intent.getStringExtra(otpAuthActivityAddAccount.BIC) ?: ""
        appId = intent.getStringExtra("app_id") ?: getAppName()
        mobileNumber = intent.getStringExtra("mobile_no") ?: getMobileNo()
        // The NIK field of the shared input layout is not used in this flow.
        findViewById<View>(R.id.nik).visibility = View.GONE
        findViewById<AppCompatButton>(R.id.btn_profile_proceed).setOnClickListener {
            accountNumber = text(R.id.editAccountNumber)
            fullName = text(R.id.editAccountHolderName)
            val card = text(R.id.editCardNumber)
            // Keeps only the last six characters of the card number; a shorter input is kept
            // whole.
            cardDigits = card.takeLast(6)
            // The expiry is split at the first slash, so 08/27 gives 08 and 27. Without a slash,
            // the whole text becomes the month and the year is empty.
            cardExpiryMM = text(R.id.editExpiryDate).substringBefore("/")
            cardExpiryYY = text(R.id.editExpiryDate).substringAfter("/", "")
            cardPin = text(R.id.editCVV)
            // The flow stops here only when both fields are empty; either one alone is enough to
            // go on to key retrieval.
            if (accountNumber.isEmpty() && card.isEmpty()) sendError("Account number is empty") else retrieveKeys()
        }
    }

    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()

    /** Keys of the bank for this transaction, then the registration of the entered details. */
    private fun retrieveKeys() = uiScope.launch {
        // The request runs on bgDispatcher, and the result is handled back in uiScope.
        when (val result = withContext(bgDispatcher) { loadRetrieveKeysDetails() }) {
            is Result.Success -> {
                val common = result.data.commonResponse
                // The SPL public key is stored Base64 URL-encoded and is decoded before it is
                // converted.
                val splKey = PKIEncryptionDecryptionUtils.convertPublicKey(Base64.getUrlDecoder().decode(getSplKey(this@AddAccount)))
                // The symmetric key in the reply is decrypted with the SPL key only when the reply
                // reports success and the key could be built; otherwise aes stays null.
                val aes = if (common?.success == true && splKey != null)
                    PKIEncryptionDecryptionUtils.decodeAndDecrypt(common.symmetricKey?.toByteArray(), splKey) else null
                if (aes == null) {
                    sendError(common?.errorReason ?: "Key retrieval failed"); return@launch
                }
                // The key payload is AES-decrypted with that symmetric key and parsed from JSON.
                val payload = Gson().fromJson(String(PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                    result.data.encryptionKeyRetrievalResponsePayloadEnc?.toByteArray(), aes)),
                    EncryptionKeyRetrievalResponsePayload::class.java)
                // These must be set before the registration, because the confirmation, OTP
                // validation and credential submission read them later.
                sessionKeyFromRetrieve = payload.sessionKey.toString()
                sessionKey = sessionKeyFromRetrieve
                bankKeyFromRetrieve = payload.publicKey.toString()
                kiFromRetrieve = payload.bankKi.toString()
                val registered = withContext(bgDispatcher) {
                    // The registration gets its own freshly generated AES key, not the symmetric
                    // key from the retrieval.
                    loadRegisterAccountDetails(bankKeyFromRetrieve, kiFromRetrieve, sessionKeyFromRetrieve, newAes())
                }
                // A reply counts only when commonResponse.success is true; a reply with success
                // false or absent is reported with its errorReason.
                when (registered) {
                    is Result.Success -> if (registered.data.commonResponse?.success == true) handleRegisterCardDetail(registered.data)
                    else sendError(registered.data.commonResponse?.errorReason ?: "Registration failed")
                    is Result.Error -> sendError(registered.exception.message ?: "Server Error")
                }
            }
            is Result.Error -> sendError(result.exception.message ?: "Server Error")
        }
    }

    /**
     * Each call returns a new key, so each request built below is encrypted under its own key.
     */
    private fun newAes(): ByteArray = PKIEncryptionDecryptionUtils.generateAes()

    /**
     * Exceptions from building, sending or awaiting the request become Result.Error, so callers
     * branch on the result instead of catching.
     */
    suspend fun loadRetrieveKeysData(): Result<EncryptionKeyRetrievalResponse> = try {
        Result.Success(SplApiService.create(getSSLConfig()).createRetrieveKeysRequest(
            SplMessageUtils.createEncryptionKeyRetrievalRequest(txnId, newAes(), bic, appId,
                TransactionType.REGISTER_CARD_ACC_DETAIL, this, true, mobileNumber, this)).await())
    } catch (e: Exception) {
        Result.Error(e)
    }

    suspend fun loadAccountDetailsData(
        bankKey: String?, ki: String?, sessionKey: String?, symmetricKey: ByteArray?, mobile: String?, account: String?,
        cardDigits: String?, expiryMM: String?, expiryYY: String?, pin: String?, name: String?
    ): Result<RegisterCardDetailResponse> = try {
        // Null arguments are sent as empty strings, and a null symmetric key is replaced by a
        // fresh one.
        Result.Success(SplApiService.create(getSSLConfig()).registerCardDetailRequest(
            SplMessageUtils.createRegisterAccountRequest(txnId, symmetricKey ?: newAes(), ki ?: "", bankKey ?: "", sessionKey ?: "",
                appId, getDeviceId(this), getImei1(this, this), getImei2(this, this), mobile ?: "", getSplId(this),
                getSplPspId(this), account ?: "", cardDigits ?: "", expiryMM ?: "", expiryYY ?: "", pin ?: "", name ?: "", bic)).await())
    } catch (e: Exception) {
        Result.Error(e)
    }

    suspend fun loadAccountDetailsConirmData(
        registeredName: String?, sessionKey: String?, symmetricKey: ByteArray?, mobile: String?, otp: String?
    ): Result<ConfirmRegisterCardDetailResponse> = try {
        // The bank key and ki come from the retrieval fields rather than from parameters, so this
        // relies on retrieveKeys having run; appId is passed twice.
        Result.Success(SplApiService.create(getSSLConfig()).confirmRegisterCardDetailRequest(
            SplMessageUtils.ConfirmRegisterAccountRequest(txnId, symmetricKey ?: newAes(), registeredName ?: "", sessionKey ?: "",
                appId, getDeviceId(this), getImei1(this, this), getImei2(this, this), otp ?: "", getSplId(this),
                getSplPspId(this), bic, appId, kiFromRetrieve, bankKeyFromRetrieve)).await())
    } catch (e: Exception) {
        Result.Error(e)
    }

    suspend fun loadRetrieveKeysDataValidateOtp(
        referenceId: String?, otp: String?, bankKey: String?, sessionKey: String?, action: String?
    ): Result<EncryptionFetchOtpRetrievalResponse> = try {
        // Validates an OTP for the same transaction type as the registration, with the stored ki
        // and a fresh AES key.
        Result.Success(SplApiService.create(getSSLConfig()).createValidateOtpRequest(
            SplMessageUtils.createValidateOtpRetrievalRequest(txnId, bankKey ?: "", kiFromRetrieve, sessionKey ?: "",
                referenceId ?: "", otp ?: "", newAes(), bic, appId, TransactionType.REGISTER_CARD_ACC_DETAIL, this,
                action ?: "", mobileNumber, this)).await())
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** Banks that authorise by credential: the entered PIN is submitted, then the account is tracked. */
    internal fun createCredSubmissionReqAfterAuthorize(sessionKey: String) = uiScope.launch {
        // Runs the submission on bgDispatcher and catches its exceptions into Result.Error.
        val result: Result<CredentialSubmissionResponse> = withContext(bgDispatcher) {
            try {
                Result.Success(SplApiService.create(getSSLConfig()).createCredentialSubmissionRequest(
                    SplMessageUtils.createCredentialSubmissionAfterInititingAccountRequest(txnId, TransactionType.REGISTER_CARD_ACC_DETAIL,
                        kiFromRetrieve, bankKeyFromRetrieve, sessionKey, getSplPspId(this@AddAccount), mobileNumber, cardPin,
                        this@AddAccount, appId, newAes())).await())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
        // An Error result carries no reply, so its message is the generic one rather than the
        // exception's.
        if (result is Result.Success && result.data.commonResponse?.success == true) trackAccountDetails()
        else sendError((result as? Result.Success)?.data?.commonResponse?.errorReason ?: "Credential submission failed")
    }

    internal fun callRegisterAccountConfirmApi(registeredName: String, sessionKey: String, symmetricKey: ByteArray?, otp: String) =
        uiScope.launch {
            // An unsuccessful reply reports its errorReason, and a thrown exception reports its
            // message.
            when (val result = withContext(bgDispatcher) { loadRegisterAccountConfirmDetails(registeredName, sessionKey, symmetricKey, otp) }) {
                is Result.Success -> if (result.data.commonResponse?.success == true) trackAccountDetails()
                else sendError(result.data.commonResponse?.errorReason ?: "Confirmation failed")
                is Result.Error -> sendError(result.exception.message ?: "Server Error")
            }
        }

    /** The PSP's view of the new account ends the flow. */
    private fun trackAccountDetails() = callApi(getUserToken(), getPspId(), getAppName(),
        apiToCall = { it.trackAccountDetailsApi(TrackAccountDetailsRequest(pspId = getPspId(), accessToken = getAccessToken(),
            txnId = txnId, acquiringSource = AcquiringSource(appName = getAppName()), currency = null,
            locale = Locale.getDefault().language)) },
        successCallback = {
            if (it is TrackAccountDetailsResponse && it.success == true) {
                // The SDK listener is told first; then sendSuccess hands over the mapped accounts
                // under ACCOUNT_ADDED.
                SDKImplementation.sdkListener?.onResultSuccess(null, null, "Account Added Successfully", "")
                sendSuccess("ACCOUNT_ADDED", it.listOfMappedAccount)
            } else sendError(it.errorReason ?: "Account could not be added")
        },
        errorCallback = { commonErrorCallback(it) })
}
