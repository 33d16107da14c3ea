/*
 * Collects a one-time password through a custom pin pad and returns it to the calling activity.
 * onCreate reads the AMOUNT, REF_ID, OTP_CHALLENGE_CODE and INTENTION extras to fill or hide the
 * amount, reference and challenge-code views. Tapping the OTP field swaps the continue button for
 * the pin pad, and the pad's submit callback swaps them back. Continue returns the typed OTP with
 * RESULT_OK, while a confirmed back press reports failure code "001" to the SDK listener and
 * finishes with RESULT_CANCELED.
 */
package com.quarilor.umps.pspsdk.dynamic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.security.crypto.MasterKey
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.spl.pinpad.PinEntryEditText
import com.quarilor.umps.spl.pinpad.PinpadView
import java.text.NumberFormat
import java.util.Locale

/**
 * Acts as the PinpadView callback, registered in onCreate, so a submit on the pad arrives in
 * onPressSubmit.
 */
class DynamicOTPPage : SdkBaseActivity(), PinpadView.Callback, View.OnClickListener {
    private var otpChallengecode: String = "123456"
    private val TAG = "WebViewActivity"
    private lateinit var masterKey: MasterKey
    /**
     * Assigned only inside the continue button handler, just before its length is checked.
     */
    private lateinit var otpEnteredText: String
    private lateinit var context: DynamicOTPPage


    /**
     * Back presses never finish the activity directly; they go through the confirmation dialog
     * first.
     */
    override fun onBackPressed() {
        cancellationAlert(this)
    }

    private fun cancellationAlert(context: Context) {
        // The dialog is not cancelable, so the user must pick yes or no; yes ends the page as a
        // failure with code "001".
        AlertDialog.Builder(context).setTitle(context.getString(R.string.alert))
            .setMessage(context.getString(R.string.dialog_go_back))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.quarilor_yes)) { _, _ ->

                returnData(false, "001")
            }.setNegativeButton(context.getString(R.string.quarilor_no)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * The same code is passed as both of the listener's first two arguments, with an empty third
     * and the stored mobile number fourth, and it is also put in the "ERROR" result extra.
     */
    private fun returnData(isSuccess: Boolean, error: String) {

        val intent = Intent()
        if (isSuccess) {
///send to sdk listener

            SDKImplementation.sdkListener?.onResultSuccess(
                error,
                error,
                "", getMobileNo(this@DynamicOTPPage)
            )
            intent.putExtra("ERROR", error)
            setResult(Activity.RESULT_OK, intent)

            finish()
        } else {
///send to sdk listener
            SDKImplementation.sdkListener?.onResultFailure(
                error,
                error,
                "", getMobileNo(this@DynamicOTPPage)
            )
            intent.putExtra("ERROR", error)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }

    }

    /**
     * Keys for the intent extras read in onCreate; OTP is the key under which the entered code is
     * returned.
     */
    companion object {
        const val AMOUNT = "AMOUNT"
        const val REF_ID = "REF_ID"
        const val OTP_CHALLENGE_CODE = "OTP_CHALLENGE_CODE"
        const val INTENTION = "INTENTION"
        const val OTP = "OTP"

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verify_with_otp)


        masterKey = MasterKey.Builder(this, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Activates the entry field and binds the pad to it so pad keys type into it, hiding
        // continue until the pad submits.
        findViewById<PinEntryEditText>(R.id.txt_otp).setOnClickListener {
            findViewById<PinEntryEditText>(R.id.txt_otp).isActivated = true
            findViewById<PinpadView>(R.id.view_otppinpad).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.button_continue).visibility = View.GONE
            findViewById<PinpadView>(R.id.view_otppinpad).setViewProvider(
                findViewById<PinEntryEditText>(R.id.txt_otp)
            )

        }

        findViewById<TextView>(R.id.txt_resend_otp).visibility = View.GONE
        ///// setting amount and ref text
        val amount = intent.getStringExtra(AMOUNT)
        // The amount is hidden when the extra is missing, empty or the literal text "null".
        if (amount == null || amount.isNotEmpty() != true || amount == "null") {
            findViewById<TextView>(R.id.amountTextView).visibility = View.INVISIBLE
        } else {
            try {
                // A non-numeric value such as "abc" throws here and the catch hides the amount
                // instead.
                val roundoff = amount.toDouble()
                findViewById<TextView>(R.id.amountTextView).text = currencyFormatter(roundoff)

            } catch (e: java.lang.NumberFormatException) {
                findViewById<TextView>(R.id.amountTextView).visibility = View.INVISIBLE
            }
        }

        // For BINDING only the proceed card is affected: it is hidden when no non-blank challenge
        // code was passed.
        if (intent.getStringExtra(INTENTION) == "BINDING") {
            if (intent.getStringExtra(OTP_CHALLENGE_CODE).isNullOrEmpty() || intent.getStringExtra(
                    OTP_CHALLENGE_CODE
                ).isNullOrBlank()
            ) {
                findViewById<CardView>(R.id.card_proceed).visibility =
                    View.INVISIBLE
            }
        } else {
            // For any other intention the amount view shows the raw AMOUNT extra as passed, in
            // place of the formatted text set above.
            findViewById<TextView>(R.id.amountTextView).text =
                intent.getStringExtra(AMOUNT)

            if (!intent.getStringExtra(REF_ID).isNullOrEmpty() && !intent.getStringExtra(REF_ID)
                    .isNullOrBlank()
            ) {
                findViewById<TextView>(R.id.refNoTextView).text =
                    intent.getStringExtra(REF_ID)
            } else {
                // With no non-blank reference id the whole reference row is removed from the
                // layout.
                findViewById<LinearLayout>(R.id.ref_info).visibility = View.GONE
            }

            // Without a non-blank challenge code the label keeps whatever text the layout gives
            // it.
            if (!intent.getStringExtra(OTP_CHALLENGE_CODE).isNullOrEmpty() && !intent.getStringExtra(
                    OTP_CHALLENGE_CODE
                )
                    .isNullOrBlank()
            ) {
                findViewById<TextView>(R.id.txt_otpchallengecode).text =
                    "OTP CHALLENGE CODE : " + intent.getStringExtra(
                        OTP_CHALLENGE_CODE
                    )
            }
        }


        findViewById<PinpadView>(R.id.view_otppinpad).setCallback(this)
        context = this
        findViewById<TextView>(R.id.txt_resend_otp).setOnClickListener {


            callRefreshOtpOtp()

        }
        findViewById<AppCompatButton>(R.id.button_continue).setOnClickListener {


            otpEnteredText = findViewById<PinEntryEditText>(R.id.txt_otp).text.toString()


            // At least six characters are required: "12345" shows the toast, "123456" is returned.
            if (otpEnteredText.length > 5) {
                val intent = Intent()
                intent.putExtra(OTP, otpEnteredText)

                // This path returns the OTP to the caller only; the SDK listener is not notified
                // here.
                setResult(Activity.RESULT_OK, intent)
                finish()

            } else {
                val toast =
                    Toast.makeText(this.applicationContext, "Please Enter Complete OTP", Toast.LENGTH_SHORT)

                toast.setGravity(Gravity.LEFT, 200, 200)
                toast.show()

            }

        }
    }

    /**
     * Splits on single spaces and returns the first token that passes the length filter; list[0]
     * throws IndexOutOfBoundsException when no token passes.
     */
    private fun parseOtp(message: String): String {
        val stringArray = message.split(" ").toTypedArray()
        val list = ArrayList<String>()
        for (str in stringArray) {
            if (isDigitsOnly(str) && str.length == 4 || str.length == 6) {
                list.add(str)
            }
        }
        return list[0]
    }


    /**
     * Returns true if every character of the string is a digit
     */
    fun isDigitsOnly(str: String): Boolean {
        // An empty string returns true because the loop never runs; Character.isDigit also accepts
        // non-ASCII Unicode digits.
        for (element in str) {
            if (!Character.isDigit(element)) {
                return false
            }
        }
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {


            findViewById<PinEntryEditText>(R.id.txt_otp).id -> {

            }
        }
    }

    private fun callRefreshOtpOtp() {
    }


    /**
     * Formats in the Indonesian locale's currency, so grouping and decimal marks follow that
     * locale.
     */
    fun currencyFormatter(amount: Double): String {
        val currencyFormat =
            NumberFormat.getCurrencyInstance(Locale("id", "ID"))
        var string =
            currencyFormat.format(amount)

        val currencySymbol: String = currencyFormat.currency.symbol
        // Inserts a space after every occurrence of the symbol, turning a result such as
        // "Rp15.000,00" into "Rp 15.000,00".
        string = string.replace(currencySymbol, currencySymbol + " ")
        return string
    }

    /**
     * The passcode argument is unused; continue later reads the digits from the entry field, so
     * this only restores the button and hides the pad.
     */
    override fun onPressSubmit(passcode: String) {

        findViewById<PinpadView>(R.id.view_otppinpad).visibility = View.GONE
        findViewById<AppCompatButton>(R.id.button_continue).visibility = View.VISIBLE
    }


}
