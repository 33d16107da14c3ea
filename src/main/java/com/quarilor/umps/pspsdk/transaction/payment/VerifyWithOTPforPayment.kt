/*
 * The payment's keys, ids and reference are read from the Intent once in onCreate and kept in
 * fields that every later SPL request reads. Continue stores the typed OTP and, once it is long
 * enough, validateOtp runs the SPL validation on bgDispatcher. A success leads to
 * trackTransaction, and every failure, from the server or an exception, ends in fail, which tells
 * the listener and shows the error. Each SPL helper wraps its call so that exceptions come back as
 * Result.Error instead of being thrown.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.TrackerResponse
import com.quarilor.umps.spl.models.CredentialSubmissionResponse
import com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.pinpad.PinEntryEditText
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.spl.utils.SplApiService
import com.quarilor.umps.spl.utils.SplMessageUtils
import com.quarilor.umps.spl.utils.getPspId as getSplPspId
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * OTP page of a direct payment (opened by DirectPaymentActivity after the OTP challenge): the OTP is
 * sealed for the bank and validated with the SPL, then the PSP transaction is tracked; the listener
 * hears the tracked result. Resend asks the SPL for a new OTP challenge.
 */
class VerifyWithOTPforPayment : SdkBaseActivity() {
    internal var order_id: String = ""
    /**
     * The PSP transaction every SPL request names and trackTransaction asks about; an empty string
     * when the extra is missing.
     */
    internal var txnId: String = ""
    /**
     * Key material and reference handed over with the OTP challenge; missing extras become empty
     * strings, which go into the SPL requests unchanged.
     */
    private var bankKi = ""
    private var sessionKey = ""
    private var publicKey = ""
    private var referenceId = ""
    private var bic = ""
    private var appId = ""
    /**
     * Set on each Continue press and read by loadRetrieveKeysDataValidateOtp, so it always holds
     * the latest input when validation starts.
     */
    private var otp = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verify_with_otp)
        // order_id names the payment in every listener callback; without the extra it falls back
        // to SDKImplementation.ORDER_ID.
        order_id = intent.getStringExtra(DirectPaymentActivity.ORDER_ID) ?: SDKImplementation.ORDER_ID
        txnId = intent.getStringExtra(DirectPaymentActivity.TXN_ID) ?: ""
        bankKi = intent.getStringExtra("bankKi") ?: ""
        sessionKey = intent.getStringExtra("sessionKey") ?: ""
        publicKey = intent.getStringExtra("publicKey") ?: ""
        referenceId = intent.getStringExtra("referenceId") ?: ""
        bic = intent.getStringExtra(DirectPaymentActivity.BIC) ?: ""
        // Without an app_id extra the SDK's APP_NAME is used as the app id in the SPL requests.
        appId = intent.getStringExtra("app_id") ?: SDKImplementation.APP_NAME
        findViewById<TextView>(R.id.amountTextView).text = intent.getStringExtra(DirectPaymentActivity.AMOUNT)
        findViewById<TextView>(R.id.refNoTextView).text = referenceId
        findViewById<TextView>(R.id.txt_otpchallengecode).text = intent.getStringExtra("otpChallengeCode") ?: ""
        findViewById<TextView>(R.id.txt_resend_otp).setOnClickListener { refreshOtp() }
        findViewById<AppCompatButton>(R.id.button_continue).setOnClickListener {
            otp = findViewById<PinEntryEditText>(R.id.txt_otp).text.toString()
            // Six or more characters pass: "12345" only shows the toast, while "123456" starts
            // validation.
            if (otp.length > 5) validateOtp()
            else Toast.makeText(applicationContext, "Please Enter Complete OTP", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every SPL request gets a fresh AES key from generateAes; none is reused between calls.
     */
    private fun newAes(): ByteArray = PKIEncryptionDecryptionUtils.generateAes()

    /** Validates the OTP; a success goes on to the transaction tracking, a failure ends the payment. */
    private fun validateOtp() = uiScope.launch {
        // Only trackTransaction's success path or fail hide the spinner again, so every outcome of
        // this chain must end in one of them.
        findViewById<View>(R.id.llProgressBar)?.visibility = View.VISIBLE
        // The SPL call runs on bgDispatcher and the result is handled back in uiScope. A Success
        // with a missing commonResponse or success false still fails, with the server's reason and
        // code when present; an exception fails with its message and the code SERVER_ERROR.
        when (val result = withContext(bgDispatcher) { loadRetrieveKeysDataValidateOtp() }) {
            is Result.Success -> if (result.data.commonResponse?.success == true) trackTransaction()
            else fail(result.data.commonResponse?.errorReason ?: "OTP validation failed", result.data.commonResponse?.errorCode)
            is Result.Error -> fail(result.exception.message ?: "Server Error", "SERVER_ERROR")
        }
    }

    /**
     * Asks the PSP about txnId through callTxnTrackerApi. Only a TrackerResponse with success true
     * counts as paid: the listener hears onResultSuccess first, then sendSuccess shows the
     * completion message; anything else goes to fail.
     */
    private fun trackTransaction() = callTxnTrackerApi({ it.trackTransactionAsync(createTxnTrackerRequest(txnId)) },
        onSuccessCallback = {
            findViewById<View>(R.id.llProgressBar)?.visibility = View.GONE
            if (it is TrackerResponse && it.success) {
                SDKImplementation.sdkListener?.onResultSuccess(order_id, null, "Payment Successful", "")
                sendSuccess(getString(R.string.payment_complete), order_id)
            } else fail(it.errorReason ?: getString(R.string.transaction_failed), it.errorCode)
        },
        onFailedCallback = { fail(it.errorReason ?: getString(R.string.transaction_failed), it.errorCode) })

    /**
     * Common end of every failure: hides the spinner, hands the reason, the code (empty when null)
     * and order_id to the listener, then sendError shows the reason. Without a listener only the
     * error is shown.
     */
    private fun fail(reason: String, code: String?) {
        findViewById<View>(R.id.llProgressBar)?.visibility = View.GONE
        SDKImplementation.sdkListener?.onResultFailure(reason, code ?: "", order_id, null)
        sendError(reason)
    }

    /**
     * Requests a new OTP challenge for the same txnId and session key. Only a Success whose
     * commonResponse reports success shows "OTP sent"; a failed reply or an exception shows the
     * retry toast.
     */
    private fun refreshOtp() = uiScope.launch {
        val result = withContext(bgDispatcher) { createRefreshOtp() }
        if (result is Result.Success && result.data.commonResponse?.success == true)
            Toast.makeText(applicationContext, "OTP sent", Toast.LENGTH_SHORT).show()
        else
            Toast.makeText(applicationContext, "Unable to resend OTP, please try again", Toast.LENGTH_SHORT).show()
    }

    /**
     * Seals the typed OTP with publicKey, bankKi, sessionKey and referenceId into the SPL validate
     * request, as a PURCHASE financial transaction for the stored mobile number; a failed await
     * lands in the catch.
     */
    suspend fun loadRetrieveKeysDataValidateOtp(): Result<EncryptionFetchOtpRetrievalResponse> = try {
        Result.Success(SplApiService.create(getSSLConfig()).createValidateOtpRequest(
            SplMessageUtils.createValidateOtpRetrievalRequest(txnId, publicKey, bankKi, sessionKey, referenceId, otp, newAes(),
                bic, appId, TransactionType.FINANCIAL_TXN, this, "PURCHASE", getMobileNo(), this)).await())
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * Builds the fetch-OTP challenge request from txnId, a fresh AES key and the session key, and
     * returns the reply or any exception as a Result.
     */
    suspend fun createRefreshOtp(): Result<EncryptionFetchOtpRetrievalResponse> = try {
        Result.Success(SplApiService.create(getSSLConfig()).createfetchOtpChallengeRequest(
            SplMessageUtils.createFetchOtpEncryptionKeyRetrievalRequest(txnId, newAes(), sessionKey, bic, appId,
                TransactionType.FINANCIAL_TXN, this, "PURCHASE", getMobileNo(), this)).await())
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * Builds the after-initiate key retrieval request for txnId with a fresh AES key and returns
     * the reply or any exception as a Result.
     */
    suspend fun loadRetrieveKeysDataAFterInitiateTransaction(): Result<EncryptionKeyRetrievalResponse> = try {
        Result.Success(SplApiService.create(getSSLConfig()).createRetrieveKeysRequest(
            SplMessageUtils.createAFterInitiateAccountEncryptionKeyRetrievalRequest(txnId, newAes(), bic, appId,
                TransactionType.FINANCIAL_TXN, this, false, getMobileNo(), this)).await())
    } catch (e: Exception) {
        Result.Error(e)
    }

    /**
     * Submits an MPIN for txnId with the given bank key, ki and session key, using the SPL's
     * stored PSP id and the stored mobile number; errors come back as Result.Error.
     */
    suspend fun createCredSubmissionReq(bankKey: String, ki: String, sessionKey: String, mpin: String, txnType: TransactionType):
            Result<CredentialSubmissionResponse> = try {
        Result.Success(SplApiService.create(getSSLConfig()).createCredentialSubmissionRequest(
            SplMessageUtils.createCredentialSubmissionAfterInititingAccountRequest(txnId, txnType, ki, bankKey, sessionKey,
                getSplPspId(this), getMobileNo(), mpin, this, appId, newAes())).await())
    } catch (e: Exception) {
        Result.Error(e)
    }

    /** The submission once the OTP authorised the transaction: the same request. */
    suspend fun createCredSubmissionReqAfterAuthorize(bankKey: String, ki: String, sessionKey: String, mpin: String, txnType: TransactionType) =
        createCredSubmissionReq(bankKey, ki, sessionKey, mpin, txnType)
}
