/*
 * Activity that collects a six-digit OTP through a custom pinpad and hands it back to the payment
 * screen by a local broadcast. Tapping the OTP field shows the pinpad and hides the continue
 * button. The pinpad's submit callback swaps them back. Pressing continue with exactly six
 * characters sends the OTP under the "PaymentAccountActivityforP2P" action, sets RESULT_OK and
 * finishes. Any other length leaves the screen unchanged.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.spl.models.CredType
import com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.pinpad.PinpadView
import com.quarilor.umps.spl.utils.SplApiService


/**
 * Implements PinpadView.Callback so the pinpad can report submit presses through onPressSubmit.
 */
class otpAuthActivityforP2P : SdkBaseActivity(), PinpadView.Callback, View.OnClickListener {
    /**
     * Each access runs findViewById again, so these getters only resolve after setContentView has
     * run in onCreate.
     */
    private val txt_otp_mpin get() = findViewById<com.quarilor.umps.spl.pinpad.PinEntryEditText>(R.id.txt_otp_mpin)
    private val view_otppinpad get() = findViewById<com.quarilor.umps.spl.pinpad.PinpadView>(R.id.view_otppinpad)
    private val button_continue_mpin get() = findViewById<android.widget.Button>(R.id.button_continue_mpin)


    private var mobileNumber: String? = null
    private var txnId: String? = null
    private var otpExpiry: String? = null
    private var bankName: String? = null
    private var otpphoneNumber: String? = null
    var time_in_milli_seconds = 0L
    var isRunning: Boolean = false

    private var encRetResp: EncryptionKeyRetrievalResponse? = null
    private var resultretrieve: EncryptionFetchOtpRetrievalResponse? = null
    private var credType: CredType? = null
    private var ki: String? = null
    private var sessionkey: String? = null
    private var transactionType: TransactionType? = null
    private var transactiontype: String? = null
    private var accountTokenId: String? = null
    private var referenceId: String? = null
    private var apiService: SplApiService? = null
    private var setResetMpinTxnId: String? = null
    private var context: Context? = null
    private var action1: String? = null
    private var bic: String? = null

    private var dataIntent: Intent? = null
    private var isConfirmationRequired: Boolean = false
    private var checkbool: Boolean = false
    private var bankkey: String? = null
    private var appId: String? = null
    private var countrycode: String = ""

    lateinit var countdown_timer: CountDownTimer
    var REQUEST_OTP_AUTH: Int = 2211
    /**
     * 60000 ms is one minute.
     */
    var START_MILLI_SECONDS = 60000L
    lateinit var otpEnteredText: String


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.otp_mpin_layout)
        transactiontype = "FINANCIAL_TXN"
        // Marks the field active, shows the pinpad and hides continue, then hands the field to the
        // pinpad through setViewProvider. The user cannot press continue while the pinpad is open.
        txt_otp_mpin.setOnClickListener {
            txt_otp_mpin.isActivated = true
            view_otppinpad.visibility = View.VISIBLE
            button_continue_mpin.visibility = View.GONE
            view_otppinpad.setViewProvider(txt_otp_mpin)

        }
        // Registers this activity to receive the pinpad's callbacks, including onPressSubmit.
        view_otppinpad.setCallback(this)
        context = this
        button_continue_mpin.setOnClickListener {
            otpEnteredText = txt_otp_mpin.text.toString()
            // Only a text of exactly six characters is sent. For example, "12345" or "1234567"
            // produces no broadcast and the activity stays open.
            if (otpEnteredText.length!=6) {
                otpEnteredText

            } else {
                // Hand the entered OTP back to the payment screen for validation
                val intent = Intent("PaymentAccountActivityforP2P")
                // The receiver must read the OTP from the "otp" extra and check that "action"
                // equals "validate_otp".
                intent.putExtra("otp", otpEnteredText)
                intent.putExtra("action", "validate_otp")
                // LocalBroadcastManager delivers only to receivers registered in this app for this
                // action. If none is registered, the OTP is not delivered, but the activity still
                // finishes.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                // The result is set before finish, so a caller that started this activity for a
                // result sees RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()

            }

        }


    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            txt_otp_mpin.id -> {
            }
        }
    }

    /**
     * The passcode argument is not read. The handler hides the pinpad and shows continue again so
     * the entered text can be submitted.
     */
    override fun onPressSubmit(passcode: String) {
        view_otppinpad.visibility = View.GONE
        button_continue_mpin.visibility = View.VISIBLE
        "OTP entered::${txt_otp_mpin.text}"

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @Keep
    companion object : SdkCommonMembers() {
        const val APP_ID = "app_id"
        const val MOBILE_NO = "mobile_no"
        const val PSP_ID = "psp_id"
        const val BANK_KEY = "bankKey"
        const val BIC = "bic"
        const val AMOUNT="amount"
        const val ORDER_ID = "orderId"
        const val TXN_ID = "txn_id"
        const val KI = "ki"
        const val OTP_EXPIRY = "otpExpiry"
        const val OTP_CHALLENGE_CODE = "otpChallengeCode"
        const val SESSION_KEY = "sessionKey"
        const val TXN_TYPE = "transactionType"
        const val ACCOUNT_TOKEN_ID = "accountTokenId"
        const val REFERENCE_ID = "referenceId"
        const val SESSIONKEY = "sessionKey"
        const val CHECKBOOL = "checkbool"
        /**
         * Its value is "bankKi", a different key from BANK_KEY's "bankKey".
         */
        const val BAKKEY = "bankKi"
    }
}
