/*
 * Collects the account, card and identity details that a caller's parameter list asks for, then
 * registers them with the SPL service and returns the outcome as the activity result. onCreate
 * shows only the requested input sections and wires the proceed button. The button handler checks
 * the visible fields, then captureInputValues reads every field and makes a fresh AES key.
 * callRegisterAccountApi sends the request on a background dispatcher through
 * loadAccountDetailsData and finishes with RESULT_OK or RESULT_CANCELED. Keys, session data and
 * identifiers arrive as intent extras named by the companion constants.
 */
package com.quarilor.umps.pspsdk.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.dynamic.models.parseParamString
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.spl.models.RegisterCardDetailResponse
import java.util.Base64
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.spl.utils.SplApiService
import com.quarilor.umps.spl.utils.SplMessageUtils
import com.quarilor.umps.spl.utils.getDeviceId
import com.quarilor.umps.spl.utils.getImei1
import com.quarilor.umps.spl.utils.getImei2
import com.quarilor.umps.spl.utils.getPspId
import com.quarilor.umps.spl.utils.getSSLConfig
import com.quarilor.umps.spl.utils.getSplId
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class DynamicUserInputPage : SdkBaseActivity() {

    /**
     * Back does not close the page directly; it asks the user to confirm first.
     */
    override fun onBackPressed() {
        cancellationAlert(this)
    }

    /**
     * The dialog is not cancelable, so touching outside it does nothing. Yes ends the page as a
     * failure with code "001" through returnData; No only dismisses the dialog and leaves the form
     * as it is.
     */
    private fun cancellationAlert(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(com.quarilor.umps.pspsdk.R.string.alert))
            .setMessage(context.getString(com.quarilor.umps.pspsdk.R.string.dialog_go_back))
            .setCancelable(false)
            .setPositiveButton(context.getString(com.quarilor.umps.pspsdk.R.string.quarilor_yes)) { _, _ ->
                returnData(false, "001")
            }
            .setNegativeButton(context.getString(com.quarilor.umps.pspsdk.R.string.quarilor_no)) { dialog, which ->
                dialog.dismiss()
            }
            .show()

    }


    /**
     * These flags are filled in the proceed handler from each section's current visibility. Any
     * section the layout already shows is therefore validated too, not only those named in the
     * parameter list.
     */
    private var isCardDetails: Boolean = false
    private var isNikVisible: Boolean = false
    private var isAccountNumberVisible: Boolean = false
    private var isAccountHolderNameVisible: Boolean = false

    /**
     * These hold raw field text copied by captureInputValues just before the request is built.
     */
    private var accountNumber: String? = null
    private var accountHolderName: String? = null
    private var accountHolderNik: String? = null

    private var email: String? = null
    private var mobileNumber: String? = null
    private var cardNumber: String? = null
    private var cvv: String? = null
    private var expiry: String? = null

    companion object {
        /**
         * These constants are the intent extra keys that callers use to pass data in; ERROR is
         * also the key for the error extra on the result intent.
         */
        @Keep
        const val SESSIONKEY = "SESSIONKEY"
        @Keep
        const val PUBLICKEY = "PUBLICKEY"
        @Keep
        const val PARAMLIST = "PARAMLIST"
        @Keep
        const val BANKKI = "BANKKI"
        @Keep
        const val TXN_ID = "TXN_ID"
        @Keep
        const val BIC = "BIC"
        @Keep
        const val ERROR = "ERROR"
    }

    /**
     * Both branches report to SDKImplementation.sdkListener if one is set, put resultExtra under
     * ERROR and finish. In this file it is only called with false and "001", from the back
     * confirmation, so the listener receives "001" as both of its first two arguments.
     */
    private fun returnData(isSuccess: Boolean, resultExtra: String) {
        val intent = Intent()
        if (isSuccess) {
            SDKImplementation.sdkListener?.onResultSuccess(
                resultExtra,
                resultExtra,
                "", getMobileNo(this)
            )
            intent.putExtra(ERROR, resultExtra)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            SDKImplementation.sdkListener?.onResultFailure(
                resultExtra,
                resultExtra,
                "", getMobileNo(this)
            )
            intent.putExtra(ERROR, resultExtra)
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.quarilor.umps.pspsdk.R.layout.activity_dynamic_user_input_page)

        val intent = intent
        val strParamsList = intent.getStringExtra(PARAMLIST)
        // A missing PARAMLIST extra turns into the text "null" through toString, not a Kotlin
        // null.
        val parameterList = parseParamString(strParamsList.toString())

        parameterList.toString()
        // Show only the input sections requested by the parameter list
        parameterList?.forEach { param ->
            when {
                param?.name?.contains("account_number") == true -> {
                    val accountNumberView: LinearLayout =
                        findViewById(com.quarilor.umps.pspsdk.R.id.account_number)
                    accountNumberView.visibility = View.VISIBLE
                }

                param?.name?.contains("name") == true -> {
                    val nameView: LinearLayout = findViewById(com.quarilor.umps.pspsdk.R.id.name)
                    nameView.visibility = View.VISIBLE
                }

                param?.name?.contains("nik") == true -> {
                    val nikView: LinearLayout = findViewById(com.quarilor.umps.pspsdk.R.id.nik)
                    nikView.visibility = View.VISIBLE
                }

                param?.name?.contains("card") == true -> {
                    val isCardDetails: LinearLayout =
                        findViewById(com.quarilor.umps.pspsdk.R.id.card_details_view)
                    isCardDetails.visibility = View.VISIBLE

                }
            }
        }

        findViewById<AppCompatButton>(com.quarilor.umps.pspsdk.R.id.btn_profile_proceed).setOnClickListener {

            // Visibility is read again on every tap, so what is validated always matches what is
            // on screen.
            isNikVisible = findViewById<LinearLayout>(com.quarilor.umps.pspsdk.R.id.nik).visibility == View.VISIBLE
            isAccountNumberVisible = findViewById<LinearLayout>(com.quarilor.umps.pspsdk.R.id.account_number).visibility == View.VISIBLE
            isAccountHolderNameVisible = findViewById<LinearLayout>(com.quarilor.umps.pspsdk.R.id.name).visibility == View.VISIBLE
            isCardDetails = findViewById<LinearLayout>(com.quarilor.umps.pspsdk.R.id.card_details_view).visibility == View.VISIBLE

            isNikVisible.toString()
            isAccountNumberVisible.toString()
            isAccountHolderNameVisible.toString()
            isCardDetails.toString()

            // Checks run in a fixed order: card, NIK, account number, name. The first failure
            // shows a toast and stops the handler, so later fields are not checked on that tap.
            if (isCardDetails && !validCardDetails()) {
                showToast("Invalid Card Details")
                return@setOnClickListener
            }
            if (isNikVisible) {
                val nik = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editnik).text
                if (nik.isEmpty()) {
                    showToast("Invalid NIK")
                    return@setOnClickListener
                }
            }

            if (isAccountNumberVisible) {
                val accountNumber = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editAccountNumber).text
                if (accountNumber.isEmpty()) {
                    showToast("Invalid account number")
                    return@setOnClickListener
                }
            }

            if (isAccountHolderNameVisible) {
                val accountHolderName = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editAccountHolderName).text
                if (accountHolderName.isEmpty()) {
                    showToast("Invalid account holder name")
                    return@setOnClickListener
                }
            }

            // The button is disabled before the request starts, which blocks duplicate
            // submissions. Both the success and the error branches in callRegisterAccountApi
            // finish the activity, so nothing here enables it again.
            it.isEnabled = false
            captureInputValues()
        }
    }

    /**
     * This checks length only. For example, a CVV of "123" and a 16-digit number pass the length
     * checks, while an 11-digit number fails.
     */
    private fun validCardDetails(): Boolean {
        val cvv = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editCVV).text.toString()
        val cardNumber = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editCardNumber).text.toString()
        val expiry = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editExpiryDate).text.toString()
        return cvv.length >= 3 && cardNumber.length >= 12
                && isValidExpiryDate(expiry)
    }

    private fun isValidExpiryDate(value: String?): Boolean {
        return true
    }

    /**
     * All fields are read whether or not their sections are visible, so a hidden field gives an
     * empty string rather than null. This lets the later non-null assertions pass.
     */
    private fun captureInputValues() {

        accountNumber = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editAccountNumber).text.toString()
        accountHolderName = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editAccountHolderName).text.toString()
        mobileNumber = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editMobile).text.toString()
        email = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editemail).text.toString()
        accountHolderNik = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editnik).text.toString()


        cardNumber = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editCardNumber).text.toString()
        cvv = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editCVV).text.toString()
        expiry = findViewById<EditText>(com.quarilor.umps.pspsdk.R.id.editExpiryDate).text.toString()
        var cardExpiryMM = ""
        var cardExpiryYY = ""

        // Expiry is entered as MM/YY
        if (expiry?.length!! >= 2) {
            val expiryArray = expiry!!.split("/")
            cardExpiryMM = expiryArray[0]
            cardExpiryYY = expiryArray.getOrElse(1) { "" }
        }


        // Each proceed attempt stores a newly generated AES key under NEW_AES_KEY, replacing any
        // earlier key. apply updates the in-memory preferences at once, so the read below returns
        // this new key, which is then decoded back into raw bytes.
        sharedPreferences.edit()
            .putString(
                "NEW_AES_KEY",
                Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
            ).apply()

        val newAesKeyStr = sharedPreferences.getString(
            "NEW_AES_KEY",
            "some_default_value"
        )

        // toString turns an absent extra into the text "null", so these values are never null when
        // they reach the non-null assertions.
        val publicKeyExtra = intent.getStringExtra(PUBLICKEY).toString()
        val bankKiExtra = intent.getStringExtra(BANKKI).toString()
        val sessionKeyExtra = intent.getStringExtra(SESSIONKEY).toString()
        val ACCOUNT_NUMBER=accountNumber
        val CARD_DIGITS=cardNumber
        val CARD_PIN=cvv
        val CARD_EXPIRY_YY=cardExpiryYY
        val CARD_EXPIRY_MM=cardExpiryMM
        val FULL_NAME=accountHolderName
        val symmetricKey = java.util.Base64.getDecoder().decode(newAesKeyStr)
        callRegisterAccountApi(publicKeyExtra, bankKiExtra, sessionKeyExtra,   ACCOUNT_NUMBER, CARD_DIGITS, CARD_PIN, CARD_EXPIRY_MM, CARD_EXPIRY_YY, FULL_NAME,symmetricKey)
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Runs in uiScope, and the network work moves to bgDispatcher; both come from SdkBaseActivity.
     * The result handling after withContext therefore runs back on the scope's dispatcher, where
     * setResult and finish are called.
     */
    private fun callRegisterAccountApi(
        publicKey: String?,
        bankKI: String?,
        sessionKey: String?,
        accountNumber: String?,
        cardNumber: String?,
        cvv: String?,
        cardMM: String?,
        cardYY:String?,
        accountHolderName:String?,
        symmetricKey: ByteArray
    ) = uiScope.launch {

        val response = withContext(bgDispatcher) {
            loadAccountDetailsData(
                publicKey!!,
                bankKI!!,
                sessionKey!!,
                symmetricKey,
                getMobileNo(this@DynamicUserInputPage),
                accountNumber!!,
                cardNumber!!,
                cardMM!!,
                cardYY!!,
                cvv!!,
                accountHolderName!!
            )


        }
        // A missing commonResponse counts as failure, the same as a false success flag. The error
        // extra uses errorReason first, then errorCode, then "Unknown Error". Unlike returnData,
        // these branches do not notify sdkListener.
        if (response is Result.Success) {

            val result = response.data

            // A missing commonResponse or success flag is treated as failure.
            if (result.commonResponse?.success == true) {

                setResult(RESULT_OK)

                finish()

            } else {
                val returnIntent = Intent()
                returnIntent.putExtra(
                    ERROR,
                    result.commonResponse?.errorReason ?: result.commonResponse?.errorCode
                    ?: "Unknown Error"
                )


                setResult(RESULT_CANCELED, returnIntent)

                finish()


            }
        } else if (response is Result.Error) {
            // Here the exception object itself is stored as the ERROR extra, not a message string.
            val returnIntent = Intent()
            returnIntent.putExtra("ERROR", response.exception ?: "Unknown Error")
            setResult(RESULT_CANCELED, returnIntent)

            finish()
        }
    }

    /**
     * Builds the register-account request from the entered values, the intent's TXN_ID and BIC,
     * the app name, and device, IMEI, SPL and PSP identifiers. It then awaits the service call.
     * Any failure while building or sending comes back as Result.Error, not as a thrown exception.
     */
    suspend fun loadAccountDetailsData(
        publicKey: String,
        bankKI: String,
        xSessionId: String,
        symmetricKey: ByteArray,
        mobileNumber: String,
        accountNumber: String,
        cardDigits: String,
        cardExpMm: String,
        cardExpYy:String,
        cardPin:String,
        fullName:String
    ): Result<RegisterCardDetailResponse> {
        try {
            val requestBodyPickUpCollect =
                SplMessageUtils.createRegisterAccountRequest(
                    intent.getStringExtra(TXN_ID).toString(),
                    symmetricKey, bankKI, publicKey, xSessionId,
                    com.quarilor.umps.spl.utils.SDKImplementation.APP_NAME, getDeviceId(this), getImei1(
                        this,
                        this
                    ), getImei2(
                        this,
                        this
                    ), mobileNumber, getSplId(this), getPspId(this), accountNumber, cardDigits, cardExpMm, cardExpYy, cardPin, fullName, intent.getStringExtra(
                        BIC
                    ).toString()


                )





            requestBodyPickUpCollect.toString()
            val response =
                SplApiService.Factory.create(getSSLConfig(this)).registerCardDetailRequest(requestBodyPickUpCollect)
                    .await()

            return Result.Success(response)
        } catch (e: HttpException) {

            e.stackTraceToString()


            return Result.Error(e)
        } catch (e: Exception) {
            e.stackTraceToString()
            return Result.Error(e)
        }
    }



}
