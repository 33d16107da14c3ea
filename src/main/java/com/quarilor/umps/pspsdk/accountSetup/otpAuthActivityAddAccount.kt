/*
 * Collects an OTP on a pin pad and passes it to the add-account flow by local broadcast. onCreate
 * reads the BIC and optional challenge code from the launching intent. Tapping the OTP field shows
 * the pad and hides Continue, and onPressSubmit reverses that. Continue sends an "AddAccount"
 * broadcast with the OTP and BIC only when exactly six characters were entered, then sets a result
 * and finishes.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers

class otpAuthActivityAddAccount : SdkBaseActivity(), com.quarilor.umps.spl.pinpad.PinpadView.Callback, View.OnClickListener {
    /**
     * These getters call findViewById on every access, so they only resolve after setContentView
     * in onCreate has run.
     */
    private val txt_otp_mpin get() = findViewById<com.quarilor.umps.spl.pinpad.PinEntryEditText>(R.id.txt_otp_mpin)
    private val view_otppinpad get() = findViewById<com.quarilor.umps.spl.pinpad.PinpadView>(R.id.view_otppinpad)
    private val button_continue_mpin get() = findViewById<android.widget.Button>(R.id.button_continue_mpin)
    private val txt_otpchallengecode get() = findViewById<android.widget.TextView>(R.id.txt_otpchallengecode)

    private var context: Context? = null
    /**
     * Used as the result code passed to setResult, not as a request code.
     */
    var REQUEST_OTP_AUTH: Int = 2211
    private lateinit var bic: String

    lateinit var otpEnteredText: String
    private lateinit var transactiontype: String

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.otp_mpin_layout)
        transactiontype = "FINANCIAL_TXN"
        // When the BIC extra is missing, toString on the null value gives the text "null", and
        // that text is what gets broadcast.
        bic = (intent.getStringExtra(BIC) as String?).toString()
        if (intent.getStringExtra(OTP_CHALLENGE_CODE) != null) {
            // The literal key here holds the same string as OTP_CHALLENGE_CODE, so the check and
            // the read look up the same extra.
            txt_otpchallengecode.text = "CHALLENGE CODE: " + intent.getStringExtra("otpChallengeCode")
        }
        txt_otp_mpin.setOnClickListener {
            txt_otp_mpin.isActivated = true
            view_otppinpad.visibility = View.VISIBLE
             button_continue_mpin.visibility=View.GONE
            view_otppinpad.setViewProvider(txt_otp_mpin)

        }

        view_otppinpad.setCallback(this)

        context = this

        button_continue_mpin.setOnClickListener {

            // The field is read on each tap, so the value reflects the latest pad input. Any
            // length other than six leaves the screen open with no message.
            otpEnteredText = txt_otp_mpin.text.toString()

            // Only a complete six-digit OTP is forwarded to the add-account flow
            if (otpEnteredText.length == 6) {
                val intentSend = Intent("AddAccount")
                intentSend.putExtra("otp", otpEnteredText)
                intentSend.putExtra(BIC, bic)
                // Reaches only receivers in this app process registered for the "AddAccount"
                // action, which read the "otp" and BIC extras.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intentSend)

                // The result is set before finish so the launching screen receives it.
                setResult(REQUEST_OTP_AUTH)
                finish()
            }


        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onClick(view: View?) {

        when (view?.id) {
            txt_otp_mpin.id -> {
            }
        }
    }

    override fun onPressSubmit(passcode: String) {
        // The passcode argument is not used; the OTP is read from the field when Continue is
        // pressed.
        view_otppinpad.visibility = View.GONE
        button_continue_mpin.visibility = View.VISIBLE

    }

    override fun onBackPressed() {


            super.onBackPressed()




    }

    @Keep
    companion object : SdkCommonMembers() {
         const val PSP_ID = "psp_id"
         const val ORDER_ID = "orderId"
         const val BANK_KEY = "bankKey"
         const val OTP_CHALLENGE_CODE = "otpChallengeCode"
         const val BAKKEY = "bankKi"
         const val REFERENCE_ID = "referenceId"
         const val OTP_EXPIRY = "otpExpiry"
         const val SESSION_KEY = "sessionKey"
         const val ACCOUNT_TOKEN_ID = "accountTokenId"
         const val TXN_ID = "txn_id"
         const val MOBILE_NO = "mobile_no"
         const val APP_ID = "app_id"
         const val SESSIONKEY = "sessionKey"
         const val BIC = "bic"
         const val TXN_TYPE = "transactionType"
         const val AMOUNT = "amount"
         const val KI = "ki"
         const val CHECKBOOL = "checkbool"
    }
}
