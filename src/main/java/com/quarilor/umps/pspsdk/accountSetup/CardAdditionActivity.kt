/*
 * Runs a card entry screen that checks a card number with the server and then either only links
 * the card, or links it and pays a merchant collect. Two intent flags choose the mode, and only
 * the exact text "true" counts. Both modes first get a transaction id, then fetch an encrypted key
 * bundle. Its session key, bank public key and bank KI are kept in fields and sent with every
 * later request. Leaving the card number field starts validation, which sets isValidNumber; with a
 * valid expiry and security code this enables the pay button. Outcomes reach the host through
 * SDKImplementation.sdkListener, and the screen then finishes.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep

import com.airbnb.lottie.LottieAnimationView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.TermsConditionActivity
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.models.AccountDetailsRequestNewapi
import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CollectApproveRequest
import com.quarilor.umps.pspsdk.models.CollectApproveResponse
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.CustomerProfileRequest
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.MerchantCollectRequest
import com.quarilor.umps.pspsdk.models.MerchantCollectResponse
import com.quarilor.umps.pspsdk.models.Payee
import com.quarilor.umps.pspsdk.models.Payer
import com.quarilor.umps.pspsdk.registration.RegistrationActivity
import com.quarilor.umps.pspsdk.setting.HelpAndSupportActivity
import java.util.Base64
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getBooleanData
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getStringData
import com.quarilor.umps.pspsdk.utils.getUserToken
import com.quarilor.umps.pspsdk.utils.saveCustomerProfile
import com.quarilor.umps.pspsdk.utils.saveStringData
import com.quarilor.umps.spl.models.CardDetails
import com.quarilor.umps.spl.models.CredType
import com.quarilor.umps.spl.models.CredentialSubmissionResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponsePayload
import com.quarilor.umps.spl.models.RegisterCardDetailResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.models.WebUrlResponse
import com.quarilor.umps.spl.models.WebUrlResponsePayload
import com.quarilor.umps.spl.models.validateCardNumResponse
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.spl.utils.SplApiService
import com.quarilor.umps.spl.utils.SplMessageUtils
import com.quarilor.umps.spl.utils.getDeviceId
import com.quarilor.umps.spl.utils.getImei1
import com.quarilor.umps.spl.utils.getImei2
import com.quarilor.umps.spl.utils.getPspId as getSplPspId
import com.quarilor.umps.spl.utils.getSSLConfig
import com.quarilor.umps.spl.utils.getSplId
import com.quarilor.umps.spl.utils.getSplKey
import com.squareup.picasso.Picasso

import java.net.ConnectException
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Card scans run as a separate activity; the scanned number and expiry come back through
 * onActivityResult under REQUEST_CODE_SCAN_CARD and are written into the form fields.
 */
class CardAdditionActivity : SdkBaseActivity() , CardScannerListener{

    /**
     * Request code for RegistrationActivity. onActivityResult matches it and either reports a
     * registration failure or rebuilds this screen.
     */
    private val REQUEST_CODE_REGISTRATION = 10100
    /**
     * The fields below are filled from intent extras in onCreate. A missing extra becomes the text
     * "null" rather than an empty string, because String?.toString() is used.
     */
    private var amount = ""
    internal var order_id = ""
    private var refUrl = ""
    private var remarks = ""
    private var merchantid = ""
    private var appId = ""
    private var merchantName = ""

    /**
     * onCreate replaces this starting value with the BIC extra, and a collect approval response
     * replaces it again. It is sent in the account, key retrieval, validation, registration and
     * web URL requests.
     */
    private var bic = "MPGNID"
    private var bankName = ""
    /**
     * Transaction id sent with every SPL request. In payment mode it comes from the collect
     * approval response. In link-only mode it is copied from tokenizationCommonResponse just
     * before key retrieval.
     */
    internal var txnId = ""
    /**
     * Assigned when an account details initiation succeeds. In link-only mode
     * callRetrieveKeysAfterInitiateTransactionApi reads its transactionId, so key retrieval must
     * not start before the initiation succeeds.
     */
    lateinit var tokenizationCommonResponse: CommonResponse
    private lateinit var apiService: SplApiService
    /**
     * Becomes true only after the server accepts the card number, and after the user confirms the
     * bank when the bank name did not match. The expiry and security code watchers enable the pay
     * button only while it is true. Focusing the card number field again sets it back to false.
     */
    private var isValidNumber = false
    /**
     * These three values are decrypted from the key retrieval response and stay empty until that
     * retrieval succeeds. Validation, registration and credential submission all pass them on.
     */
    private var sessionKeyFromRetrieve = ""
    private var bankKeyFromRetrieve = ""
    private var kiFromRetrieve = ""
    internal var mobileNumber = ""
    /**
     * Receives the refUrl decrypted from the web URL response. An empty value ends the screen with
     * an error instead of opening the bank page.
     */
    internal var htmlBase64Format = ""
    /**
     * Last successful merchant collect response; its transactionId is also saved under
     * "mrch_txn_id" for the approval step.
     */
    private var merchantCollectResponse: MerchantCollectResponse? = null
    /**
     * onCreate's registered branch picks this from the mode flag. Key retrieval, validation and
     * credential submission read it, so it has to be set before any of them run.
     */
    private lateinit var transactionType: TransactionType
    /**
     * Raw key retrieval response, assigned only by loadRetrieveKeysDataAFterInitiateTransaction.
     * createCredSubmissionReq decrypts it a second time, so submission depends on an earlier
     * successful retrieval; otherwise reading it throws and the call ends as Result.Error.
     */
    private lateinit var resultretrieve: EncryptionKeyRetrievalResponse
    /**
     * Copied from the card number field on every focus change of that field. validateCard sends
     * this copy, not the field's live text.
     */
    private var cardNumber = ""
    private var saveCardBool = true
    /**
     * Card details from the most recent pay press in payment mode; Gson turns them into the JSON
     * payload for credential submission.
     */
    private var cardDetailsData: CardDetails = CardDetails()
    private var username = ""
    /**
     * Sent as the card label in account details and registration requests. Link-only mode replaces
     * the default with "STANDX" before its first request.
     */
    private var cardLast6Digits = "CARDXX"
    /**
     * Parent job of the coroutine that opens the bank page. onBackPressed cancels it, which
     * cancels a pending openBankWebPage along with it.
     */
    private lateinit var jobForWebview: Job
    private var accountTokenId : Long = 0
    /**
     * IO scope used only to launch openBankWebPage under jobForWebview.
     */
    private val jobScope = CoroutineScope(Dispatchers.IO)
    /**
     * Ordering flags for payment mode. transactionInitiated is set once the collect request
     * starts. transactionInitiatedComplete is set once the decrypted key bundle holds a bank key,
     * KI and session key. handleTokenizationAndPayment validates a card only when both are true.
     */
    private var transactionInitiated = false
    private var transactionInitiatedComplete = false
    /**
     * Mode flags kept as text from the intent. Only the exact value "true" selects a mode; a
     * missing extra is stored as "null".
     */
    internal var tokenizationAndPayment  = ""
    internal var tokenizationOnly = ""


    /**
     * Puts up a progress overlay and blocks touches until the registration check resolves. An
     * unregistered user is sent to RegistrationActivity, whose result rebuilds this screen. A
     * registered user gets all form listeners, and the chosen mode's first request starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_addition)

        // FLAG_NOT_TOUCHABLE stops the window from receiving touches while the overlay shows. The
        // registered branch, or a later request outcome, clears it.
        findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        val backgroundView = findViewById<View>(R.id.cardAddtionLayout)

        // Must exist before any bank page launch, because openBankWebPage runs as its child and
        // onBackPressed cancels it.
        jobForWebview = Job()

        // The cast to String? followed by toString() turns a missing extra into "null", so the
        // later == "true" checks treat it as unset.
        tokenizationAndPayment = (intent.getStringExtra("CARD_TOKENIZATION_AND_PAYMENT") as String?).toString()
        tokenizationOnly = (intent.getStringExtra("CARD_TOKENIZATION_ONLY") as String?).toString()


        val logo = findViewById<ImageView>(R.id.bankLogo)
        val logoUrl = (intent.getStringExtra(BANK_LOGO) as String?).toString()
        // The same drawable serves as placeholder while loading and as the image on error, so a
        // missing logo URL still leaves a bank logo on screen.
        Picasso.get()
            .load(logoUrl)
            .placeholder(R.drawable.quarilor_psp_bank_lgo) // optional placeholder image
            .error(R.drawable.quarilor_psp_bank_lgo) // optional error image
            .into(logo)

        // Link-only mode hides the save-card checkbox and relabels the button and the consent text
        // for linking.
        if (tokenizationOnly == "true") {
            findViewById<CheckBox>(R.id.saveCardCheckbox).visibility = View.GONE
            findViewById<TextView>(R.id.button_pay_text_view).setTextColor(Color.parseColor("#87241B"))
            findViewById<TextView>(R.id.button_pay_text_view).text = getString(R.string.link_your_card)
            findViewById<TextView>(R.id.textView7).text = getString(R.string.by_continuing_you_agree_to_our_link_your_card)
        }

        findViewById<TextView>(R.id.help).setOnClickListener {
            val intent = Intent(this, HelpAndSupportActivity::class.java)
            startActivity(intent)
        }

        username = intent.getStringExtra(PAYEE_NAME).toString()
        refUrl = intent.getStringExtra(REF_URL).toString()
        remarks = intent.getStringExtra(REMARKS).toString()
        order_id = intent.getStringExtra(ORDER_ID).toString()
        amount = intent.getStringExtra(AMOUNT).toString()
        merchantid = intent.getStringExtra(MERCHANT_ID).toString()
        appId = intent.getStringExtra(APP_ID).toString()
        merchantName = intent.getStringExtra(MERCHANT_NAME).toString()
        bic = intent.getStringExtra(BIC).toString()
        bankName = (intent.getStringExtra(BANK_NAME) as String?).toString()
        mobileNumber = intent.getStringExtra(MOBILE_NO).toString()

        // Builds the SPL API client once with the SSL configuration from getSSLConfig. Validation,
        // key retrieval, registration, credential submission and web URL calls all reuse it.
        val sslConfig = getSSLConfig(this)
        apiService = SplApiService.Factory.create(sslConfig)

        // The pay button starts disabled. Only the validation success paths and the field watchers
        // turn it back on.
        findViewById<TextView>(R.id.button_pay_text_view).isEnabled = false
        findViewById<TextView>(R.id.button_pay_text_view).setTextColor(Color.parseColor("#87241B"))
        findViewById<RelativeLayout>(R.id.button_pay).setBackgroundResource(R.drawable.quarilor_psp_disabled_button)


        // URLs for the terms and privacy screens come from the "psp_sdk" preferences; when absent
        // they are empty strings.
        val prefs = getSharedPreferences("psp_sdk", Context.MODE_PRIVATE)
        val termConditionUrl = prefs.getString("termConditionUrl", "").toString()
        val privacyUrl = prefs.getString("privacyUrl", "").toString()

        val termsConditionText = getString(R.string.pspsdk_terms_amp_conditions)
        val spannableTermsCondition = SpannableString(termsConditionText)
        spannableTermsCondition.setSpan(UnderlineSpan(), 0, spannableTermsCondition.length, 0)
        findViewById<TextView>(R.id.textView6).text = spannableTermsCondition
        findViewById<TextView>(R.id.textView6).setOnClickListener {
            val intent = Intent(this,TermsConditionActivity::class.java).apply {
                putExtra("title", getString(R.string.pspsdk_terms_amp_conditions))
                putExtra("url", termConditionUrl)
            }
            startActivity(intent)
        }

        val privacyPolicyText = getString(R.string.pspsdk_privacy_policy)
        val spannableText = SpannableString(privacyPolicyText)
        spannableText.setSpan(UnderlineSpan(), 0, spannableText.length, 0)
        findViewById<TextView>(R.id.textViewPrivacyPolicy).text = spannableText
        findViewById<TextView>(R.id.textViewPrivacyPolicy).setOnClickListener {
            val intent = Intent(this, TermsConditionActivity::class.java).apply {
                putExtra("title", getString(R.string.pspsdk_privacy_policy))
                putExtra("url", privacyUrl)
            }
            startActivity(intent)
        }

        // When "is_registered" is false, none of the else branch runs here, so the form listeners
        // are attached only after the registration result rebuilds the activity.
        val regstatus  = getBooleanData(this,"is_registered")

        if(!regstatus){
            // The registration screen starts only from fetchAppToken's callback. Inside apply,
            // intent still refers to this activity's intent, so "app_id", "user_mobile" and
            // "user_name" are copied over from it.
            fetchAppToken {
                val intent = Intent(this, RegistrationActivity::class.java).apply {
                    putExtra("app_id",intent.getStringExtra("app_id"))
                    putExtra("user_mobile",intent.getStringExtra("user_mobile"))
                    putExtra("user_name",intent.getStringExtra("user_name"))
                }
                startActivityForResult(intent, REQUEST_CODE_REGISTRATION)
            }
        }else{

            // The overlay and touch block are removed right away, so the mode's first request runs
            // while the form is usable.
            findViewById<View>(R.id.llProgressBar).visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            findViewById<ImageView>(R.id.back_button).setOnClickListener{
                onBackPressed()
            }

            // Link-only mode starts by initiating account details. Payment mode marks the
            // transaction as started and sends the merchant collect request first. With neither
            // flag set, no request starts here.
            if( intent?.getStringExtra("CARD_TOKENIZATION_ONLY") == "true") {
                transactionType = TransactionType.REGISTER_CARD_ACC_DETAIL
                cardLast6Digits = "STANDX"
                handleTokenizationOnly()
            }else if(intent.getStringExtra("CARD_TOKENIZATION_AND_PAYMENT") == "true"){
                transactionType = TransactionType.FINANCIAL_TXN
                transactionInitiated = true
                initiateCollectRequest()
            }

            // Touching the background hides the keyboard. Returning false leaves the touch
            // unconsumed, so other handlers still receive it.
            backgroundView?.setOnTouchListener { _, _ ->
                hideKeyboard()
                false
            }

            // Re-checks the button only after the card number has been validated. The security
            // code needs at least two digits and the expiry must pass checkDateFormat: "7" keeps
            // the button disabled, while "77" with a current expiry enables it.
            findViewById<EditText>(R.id.editCVV).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    if (isValidNumber) {
                        val valid = checkDateFormat(findViewById<EditText>(R.id.editExpiryDate).text.toString())
                        if(hasAtLeastTwoDigits(findViewById<EditText>(R.id.editCVV).text.toString()) && valid){
                            findViewById<TextView>(R.id.button_pay_text_view).isEnabled = true
                            findViewById<RelativeLayout>(R.id.button_pay).setBackgroundResource(R.drawable.quarilor_psp_ic_button)
                        }else{
                            findViewById<TextView>(R.id.button_pay_text_view).isEnabled = false
                            findViewById<RelativeLayout>(R.id.button_pay).setBackgroundResource(R.drawable.quarilor_psp_disabled_button)
                        }
                    }
                }
            })

            // Applies the same button rule as the security code watcher, then inserts the slash.
            findViewById<EditText>(R.id.editExpiryDate).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (isValidNumber) {

                        val valid = checkDateFormat(findViewById<EditText>(R.id.editExpiryDate).text.toString())
                        if(hasAtLeastTwoDigits(findViewById<EditText>(R.id.editCVV).text.toString()) && valid){
                            findViewById<TextView>(R.id.button_pay_text_view).isEnabled = true
                            findViewById<RelativeLayout>(R.id.button_pay).setBackgroundResource(R.drawable.quarilor_psp_ic_button)
                        }else{
                            findViewById<TextView>(R.id.button_pay_text_view).isEnabled = false
                            findViewById<RelativeLayout>(R.id.button_pay).setBackgroundResource(R.drawable.quarilor_psp_disabled_button)
                        }
                    }
                    // Typing "0" then "7" gives "07", which is replaced by "07/" with the cursor
                    // at the end. The replacement calls this watcher again at length 3, so it does
                    // not repeat. Deleting the slash from "07/" leaves "07", which this rule turns
                    // back into "07/".
                    if (s != null && s.length == 2 && !s.endsWith("/")) {
                        val newText = "$s/"
                        findViewById<EditText>(R.id.editExpiryDate).setText(newText)
                        findViewById<EditText>(R.id.editExpiryDate).setSelection(newText.length)
                    }
                }
            })

            // Puts up the overlay and blocks touches before reading the fields. Each mode then
            // passes the values to its own submission path.
            findViewById<TextView>(R.id.button_pay_text_view).setOnClickListener{
                findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )

                val cardNumber = findViewById<EditText>(R.id.editCardNumber).text.toString()
                // Splits the expiry at "/". substringBefore and substringAfter return the whole
                // text when no slash is present. The button is enabled only after checkDateFormat
                // matched MM/YY.
                val month =  findViewById<EditText>(R.id.editExpiryDate).text.toString().substringBefore("/")
                val year = findViewById<EditText>(R.id.editExpiryDate).text.toString().substringAfter("/")
                val cardHolderName = username
                val secValue = findViewById<EditText>(R.id.editCVV).text.toString()

                val cardDetails = CardDetails(
                    cardNumber = cardNumber,
                    cardHoldername = cardHolderName,
                    expirydateMM = month,
                    expirydateYY = year,
                    savedebitcard = "",
                    secvalue = secValue
                )
                // Link-only registration uses a freshly generated AES key, stored under
                // "NEW_AES_KEY" and read back, and so replaces the key written during key
                // retrieval. The retrieved bank key, KI and session key go along with it.
                if( intent?.getStringExtra("CARD_TOKENIZATION_ONLY") == "true") {
                    val aesKeyForCardTokenization = Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
                    val sharedPreferences = getSharedPreferences()
                    sharedPreferences.edit().putString("NEW_AES_KEY", aesKeyForCardTokenization).apply()
                    val retrievedAesKey =  getSharedPreferences()?.getString("NEW_AES_KEY", "some_default_value")
                    callRegisterAccountApi(
                        bankKeyFromRetrieve,
                        kiFromRetrieve,
                        sessionKeyFromRetrieve,
                        Base64.getDecoder().decode(retrievedAesKey)
                    )
                }else if(intent.getStringExtra("CARD_TOKENIZATION_AND_PAYMENT") == "true") {
                    // Payment mode serializes the card details with Gson and submits them with the
                    // retrieved keys and the transactionType chosen in onCreate.
                    cardDetailsData = cardDetails
                    val cardDetailsPayload = Gson().toJson(cardDetailsData)
                    createCredSubmissionRequest(
                        bankKeyFromRetrieve,
                        kiFromRetrieve,
                        sessionKeyFromRetrieve,
                        cardDetailsPayload,
                        transactionType,
                    )
                }
            }

            // Losing focus in the security code or expiry fields only hides the keyboard.
            findViewById<EditText>(R.id.editCVV).onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        hideKeyboard()
                    }
                }
            }

            findViewById<EditText>(R.id.editExpiryDate).onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        hideKeyboard()
                    }
                }
            }

            // Every focus change copies the field text into cardNumber. Losing focus shows a brand
            // icon and, for 10 to 19 characters, starts validation. Gaining focus clears any
            // earlier validation, so an edited number must be checked again.
            findViewById<EditText>(R.id.editCardNumber).onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    cardNumber = findViewById<EditText>(R.id.editCardNumber).text.toString()
                    if (!hasFocus) {
                        hideKeyboard()

                        // Re-enables the button when the number was already validated and the
                        // other fields pass. This runs only when focus leaves, so it matters when
                        // nothing cleared isValidNumber in between.
                        if (isValidNumber) {
                            val valid = checkDateFormat(findViewById<EditText>(R.id.editExpiryDate).text.toString())

                            if(hasAtLeastTwoDigits(findViewById<EditText>(R.id.editCVV).text.toString()) && valid){
                                findViewById<TextView>(R.id.button_pay_text_view).isEnabled = true
                                findViewById<RelativeLayout>(R.id.button_pay).setBackgroundResource(R.drawable.quarilor_psp_ic_button)
                            }
                        }

                        // The icon follows the start of cardName: a type whose name begins "Visa"
                        // gets the Visa logo. UNKNOWN, or any name not listed, gets the generic
                        // card icon.
                        val cardType = detectCardType(cardNumber)
                        when {
                            cardType.cardName.startsWith("Visa") -> {
                                findViewById<ImageView>(R.id.card_type).setImageResource(R.drawable.quarilor_psp_visa_logo)
                                findViewById<ImageView>(R.id.card_type).visibility = View.VISIBLE
                            }

                            cardType.cardName.startsWith("Master") -> {
                                findViewById<ImageView>(R.id.card_type).setImageResource(R.drawable.quarilor_psp_mastercard_logo)
                                findViewById<ImageView>(R.id.card_type).visibility = View.VISIBLE
                            }

                            cardType.cardName.startsWith("JCB") -> {
                                findViewById<ImageView>(R.id.card_type).setImageResource(R.drawable.quarilor_psp_jcb)
                                findViewById<ImageView>(R.id.card_type).visibility = View.VISIBLE
                            }

                            cardType.cardName.startsWith("America") -> {
                                findViewById<ImageView>(R.id.card_type).setImageResource(R.drawable.quarilor_psp_amexlogo)
                                findViewById<ImageView>(R.id.card_type).visibility = View.VISIBLE
                            }

                            cardType.cardName.startsWith("Discover") -> {
                                findViewById<ImageView>(R.id.card_type).setImageResource(R.drawable.quarilor_psp_discoverlog)
                                findViewById<ImageView>(R.id.card_type).visibility = View.VISIBLE
                            }

                            cardType.cardName.startsWith("Dinner") -> {
                                findViewById<ImageView>(R.id.card_type).setImageResource(R.drawable.quarilor_psp_dinnerlogo)
                                findViewById<ImageView>(R.id.card_type).visibility = View.VISIBLE
                            }

                            else -> {
                                findViewById<ImageView>(R.id.card_type).setImageResource(R.drawable.quarilor_psp_cardlogored)
                                findViewById<ImageView>(R.id.card_type).visibility = View.VISIBLE
                            }


                        }

                        // The length counts raw characters, spaces included, unlike
                        // detectCardType, which strips non-digits. "4111 1111 1111 1111" is 19
                        // characters and starts validation; a 20-character entry does not.
                        if(cardNumber.length >= 10 && cardNumber.length <=19) {
                            findViewById<TextView>(R.id.button_pay_text_view).setText(R.string.checking_your_card)
                            findViewById<TextView>(R.id.button_pay_text_view).setTextColor(Color.parseColor("#87241B"))
                            findViewById<LottieAnimationView>(R.id.loading_wave).visibility = View.VISIBLE

                            // Payment mode may first need to start the collect request and wait
                            // for keys. Link-only mode validates at once, using whatever keys
                            // retrieval has stored so far.
                            if (tokenizationAndPayment == "true") {
                                handleTokenizationAndPayment()
                            } else if (tokenizationOnly == "true") {
                                validateCardDetailsFunc()
                            }
                        }

                    } else if(hasFocus) {
                         // Resets the form to the unvalidated state: the brand icon and validation
                         // badge are hidden and the button is disabled until validation succeeds
                         // again.
                         findViewById<TextView>(R.id.button_pay_text_view).setText(R.string.link_your_card)
                         findViewById<TextView>(R.id.button_pay_text_view).setTextColor(Color.parseColor("#87241B"))
                         findViewById<LottieAnimationView>(R.id.loading_wave).visibility = View.GONE
                         findViewById<LinearLayout>(R.id.validated_card).visibility = View.GONE
                         findViewById<ImageView>(R.id.card_type).visibility = View.GONE
                         isValidNumber = false
                         findViewById<TextView>(R.id.button_pay_text_view).isEnabled = false
                         findViewById<RelativeLayout>(R.id.button_pay).setBackgroundResource(R.drawable.quarilor_psp_disabled_button)
                    }

                }
            }

            findViewById<ImageView>(R.id.scan_card)?.setOnClickListener() {
                // The scan result is handled in onActivityResult under REQUEST_CODE_SCAN_CARD.
                startActivityForResult(Intent(this, CardScannerActivity::class.java), REQUEST_CODE_SCAN_CARD)
            }

        }

    }

    /**
     * Counts digit characters anywhere in the text rather than checking length: "1a2" and "12345"
     * give true, "7" and "" give false.
     */
    fun hasAtLeastTwoDigits(inputString: String): Boolean {
        val digitRegex = Regex("\\d")
        val digitCount = digitRegex.findAll(inputString).count()
        return digitCount >= 2
    }

    /**
     * The first call starts the collect request. Later calls validate only once key retrieval has
     * set transactionInitiatedComplete; until then they do nothing.
     * EncyDecyAfterInitiateTransaction starts validation itself when the keys arrive and the card
     * field is filled and unfocused.
     */
    private fun handleTokenizationAndPayment() {
        if (!transactionInitiated) {
            // Transaction has not started, initiate the transaction
            transactionInitiated = true
            initiateCollectRequest()
        } else {
             if (transactionInitiated && transactionInitiatedComplete) {
                 validateCardDetailsFunc()
             }
        }
    }


    /**
     * Initiates account details with bic, cardLast6Digits and the "email" extra. Success stores
     * the response and moves on to key retrieval. Failure passes the error reason and code to the
     * host listener for either mode flag, then runs commonErrorCallback.
     */
    private fun handleTokenizationOnly(){
        callApi(getUserToken(this), getPspId(this), getAppName(this), { sdkApiService ->
            AccountDetailsRequestNewapi(getPspId(this),getAccessToken(this),
                null, AcquiringSource(null,null, null, getAppName(this),null),
                null,
                bic, cardLast6Digits,null, intent.getStringExtra("email")).let {
                sdkApiService.initiateAccDetailAsyncNew(it)
            }
        }, successCallback = {
            tokenizationCommonResponse = it
            callRetrieveKeysAfterInitiateTransactionApi()
        }, errorCallback = {
            if(tokenizationAndPayment == "true") {
                SDKImplementation.sdkListener!!.onResultFailure(
                    it.errorReason.toString(),
                    it.errorCode.toString(), null, getMobileNo(this)
                )
            }else if (tokenizationOnly == "true"){
                SDKImplementation.sdkListener!!.onResultFailure(
                    it.errorReason.toString(),
                    it.errorCode.toString(), null, getMobileNo(this)
                )
            }
            commonErrorCallback(it)
        })
    }


    /**
     * Sends a merchant COLLECT request with one payee carrying amount, a payer built from the
     * stored mobile number and appId, and the stored "mrch_txn_id". On success the returned
     * transaction id replaces the stored one and the approval step follows. On error, sendError
     * runs only when an errorReason is present.
     */
    private fun initiateCollectRequest(){
        val payees = ArrayList<Payee>()
        val payee = Payee(amount)
        payees.add(payee)

        callMerchantApi(merchantid, { sdkApiService ->
            val collectRequestFullPayload = MerchantCollectRequest(
                merchantid,
                intent.getStringExtra(MERCHANT_NAME).toString(),
                getStringData(this, "mrch_txn_id"),
                "COLLECT",
                "APP",
                Payer(
                    getMobileNo(this),
                    null,
                    appId
                ),
                payees,
                remarks,
                order_id,
                SDKImplementation.REFERENCE_URL,
                SDKImplementation.HOST_ORDER_ID
            )

            val requestPayload = collectRequestFullPayload
            val collectRequestPayload = requestPayload
            val collectRequestPayloadJson = Gson().toJson(collectRequestPayload)
            // The request JSON is AES-encrypted with the Base64-decoded "M_KEY" preference. The
            // result is prefixed with MERCHANT_KI and a colon, then URL-safe Base64 encoded into
            // the header value. The request object itself is passed as the body.
            val aesKeyEncryptedPayLoadEnc =
                PKIEncryptionDecryptionUtils.encryptAndEncodeByAesSignature(
                    collectRequestPayloadJson.toByteArray(
                        StandardCharsets.UTF_8
                    ),
                    Base64.getDecoder()
                        .decode(getSharedPreferences().getString("M_KEY", "some_default_value"))
                )
            val encryptedAesKeyHeader =
                SDKImplementation.MERCHANT_KI + ":" + String(
                    aesKeyEncryptedPayLoadEnc,
                    StandardCharsets.UTF_8
                )
            val headerValue = String(
                Base64.getUrlEncoder()
                    .encode(encryptedAesKeyHeader.toByteArray(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8
            )

            sdkApiService.initiateMerchantTransactionAsync(
                collectRequestFullPayload,
                headerValue
            )
        },
            onSuccess = {
                saveStringData(this, "mrch_txn_id", it.transactionId)
                merchantCollectResponse = it
                approveCollectTransaction()
            },
            onError = {
                it.errorReason?.let { errorReason ->
                    sendError(errorReason)
                }
            })
    }

    /**
     * Uses the focused view's window token, or a new unattached View when nothing has focus.
     * clearFocus then calls the focused view's focus listener with hasFocus false.
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus ?: View(this)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /**
     * Shown when the server reports that the card's bank name did not match. "Yes" applies the
     * same success state as a matched validation. "No" only dismisses, leaving the button disabled
     * and the loading animation visible. Back presses and outside touches cannot dismiss it, so
     * one of the two buttons must be chosen.
     */
    fun showBankVerificationDialog(bankName : String) {
        val dialogBuilder = AlertDialog.Builder(this)

        // Set the title and message
        dialogBuilder.setTitle(getString(R.string.card_belong_title))
        dialogBuilder.setMessage(getString(R.string.card_belong) + " " +bankName )

        // Set positive button and its click listener
        dialogBuilder.setPositiveButton(getString(R.string.quarilor_yes)) { dialog, which ->
            dialog.dismiss()

            findViewById<ImageView>(R.id.isValid).setImageResource(R.drawable.quarilor_psp_green_tick)
            findViewById<TextView>(R.id.isValidText).text = "Card Validation Successful"
            findViewById<LinearLayout>(R.id.validated_card).visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            findViewById<TextView>(R.id.button_pay_text_view).setText(R.string.link_your_card)
            findViewById<LottieAnimationView>(R.id.loading_wave).visibility = View.GONE
            isValidNumber = true
            findViewById<TextView>(R.id.button_pay_text_view).setTextColor(Color.parseColor("#FFFFFF"))

            val valid = checkDateFormat(findViewById<EditText>(R.id.editExpiryDate).text.toString())

            if(hasAtLeastTwoDigits(findViewById<EditText>(R.id.editCVV).text.toString()) && valid){
                findViewById<TextView>(R.id.button_pay_text_view).isEnabled = true
                findViewById<RelativeLayout>(R.id.button_pay).setBackgroundResource(R.drawable.quarilor_psp_ic_button)
            }

        }

        // Set negative button and its click listener
        dialogBuilder.setNegativeButton(getString(R.string.quarilor_no)) { dialog, which ->
            dialog.dismiss()
        }

        // Create and show the dialog
        val dialog = dialogBuilder.create()
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show()
    }

    /**
     * Strips non-digits, then returns the first CardType, in declaration order, whose lengths
     * include the digit count and whose prefixes start the number. "4111-1111-1111-1111" is
     * checked as 16 digits. An empty or all-symbol input, or no match, gives UNKNOWN.
     */
    fun detectCardType(cardNumber: String): CardType {
        val trimmedCardNumber = cardNumber.replace("\\D".toRegex(), "")
        if (trimmedCardNumber.isBlank()) {
            return CardType.UNKNOWN
        }
        val cardNumberLength = trimmedCardNumber.length

        return CardType.values().firstOrNull { cardType ->
            cardNumberLength in cardType.cardLengths &&
                    cardType.cardPrefixes.any { trimmedCardNumber.startsWith(it) }
        } ?: CardType.UNKNOWN
    }

    /**
     * Runs validateCard on bgDispatcher and applies the result in uiScope. Success true either
     * asks about a bank mismatch or marks the card valid. Success false shows a red cross and
     * keeps the button disabled. A null success flag changes nothing. Only connection errors show
     * a message; other errors leave the loading label. Whatever the outcome, the touch block is
     * lifted at the end.
     */
    private fun validateCardDetailsFunc() = uiScope.launch {
        val result = withContext(bgDispatcher) {
            validateCard()
        }

        when (result) {
            is Result.Success -> {
                val data = result.data
                if (data.commonResponse?.success == true) {
                    if(data.bankNameMatchStatus == "NOTMATCHED"){
                        showBankVerificationDialog(bankName)
                    }else{
                        findViewById<ImageView>(R.id.isValid).setImageResource(R.drawable.quarilor_psp_green_tick)
                        findViewById<TextView>(R.id.isValidText).text = "Card Validation Successful"
                        findViewById<LinearLayout>(R.id.validated_card).visibility = View.VISIBLE
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        findViewById<TextView>(R.id.button_pay_text_view).setText(R.string.link_your_card)
                        findViewById<LottieAnimationView>(R.id.loading_wave).visibility = View.GONE
                        isValidNumber = true
                        findViewById<TextView>(R.id.button_pay_text_view).setTextColor(Color.parseColor("#FFFFFF"))

                        val valid = checkDateFormat(findViewById<EditText>(R.id.editExpiryDate).text.toString())

                        if(hasAtLeastTwoDigits(findViewById<EditText>(R.id.editCVV).text.toString()) && valid){
                            findViewById<TextView>(R.id.button_pay_text_view).isEnabled = true
                            findViewById<RelativeLayout>(R.id.button_pay).setBackgroundResource(R.drawable.quarilor_psp_ic_button)
                        }
                    }

                }else if(data.commonResponse?.success == false) {
                    findViewById<ImageView>(R.id.isValid).setImageResource(R.drawable.quarilor_psp_invid_redcross)
                    findViewById<TextView>(R.id.isValidText).text = "Sorry,card not supported"
                    findViewById<TextView>(R.id.button_pay_text_view).isEnabled = false
                    findViewById<RelativeLayout>(R.id.button_pay).setBackgroundResource(R.drawable.quarilor_psp_disabled_button)
                    findViewById<LinearLayout>(R.id.validated_card).visibility = View.VISIBLE
                    isValidNumber = false
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    findViewById<TextView>(R.id.button_pay_text_view).setTextColor(Color.parseColor("#87241B"))
                    findViewById<TextView>(R.id.button_pay_text_view).setText(R.string.link_your_card)
                    findViewById<LottieAnimationView>(R.id.loading_wave).visibility = View.GONE
                }
            }
            is Result.Error -> {
                if (result.exception is ConnectException || result.exception.cause is ConnectException) {
                    showError(
                        resources.getString(R.string.spl_no_internet_connec),
                        resources.getString(R.string.internet_connec)
                    )
                }
            }
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Sends the retrieved session key, bank key and KI, device ids, the SPL and PSP ids, bic,
     * bankName and the cardNumber copy. The AES key is whatever "NEW_AES_KEY" holds at that
     * moment. Exceptions from building or awaiting the request become Result.Error.
     */
    internal suspend fun validateCard(): Result<validateCardNumResponse> {
        val prefs = getSharedPreferences()
        val aesKey = prefs?.getString("NEW_AES_KEY", "some_default_value")
        val request = SplMessageUtils.ValidateCardNumberRequest(
            txnId,
            Base64.getDecoder().decode(aesKey),
            sessionKeyFromRetrieve,
            appId,
            getDeviceId(this),
            getImei1(this, this).toString(),
            getImei2(this, this).toString(),
            getMobileNo(this),
            getSplId(this),
            getSplPspId(this),
            bic,
            bankName,
            cardNumber,
            kiFromRetrieve,
            bankKeyFromRetrieve,
            transactionType
        )

        return try {
            val response = apiService.validateCardNumAsync(request).await()
            Result.Success(response)
        } catch (e: Exception) {
            Result.Error(e)
        }

    }

    /**
     * Cancels jobForWebview after the default back handling, so a bank page coroutine still
     * waiting is stopped, then finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        jobForWebview.cancel()
        finish()
    }

    /**
     * Chooses the transaction id. When "mrch_txn_id" is stored, it is sent in its own field and
     * the transaction id is null. Otherwise the "orig_txn_id" extra is used, or the txnId field
     * when that extra is missing. Success continues in onSuccessCollectApprove. Failure notifies
     * the host listener, then runs commonErrorCallback.
     */
    private fun approveCollectTransaction() {
        val mrchTxnId = getStringData(this, "mrch_txn_id")
        val txnId = if (mrchTxnId == null) {
            val origTxnId = intent.getStringExtra("orig_txn_id")
            if (origTxnId != null) origTxnId else this.txnId
        } else {
            null
        }

        callApi(getUserToken(this), getPspId(this), getAppName(this),{ sdkApiService ->
            CollectApproveRequest(getPspId(this),
                getAccessToken(this),
               txnId,
                AcquiringSource(null,null,null, getAppName(this),null),
                getCurrentLocale(this),
                amount, true,
                    accountTokenId,
                mrchTxnId,
                merchantid,true).let {
                sdkApiService.collectApprovalRequestAsync(it)
            }
        }, successCallback = {
           onSuccessCollectApprove(it)
        }, errorCallback = {
            if(tokenizationAndPayment == "true") {
              SDKImplementation.sdkListener!!.onResultFailure(
                  it.errorReason.toString(),
                  it.errorCode.toString(), null, getMobileNo(this)
              )
            }else if(tokenizationOnly == "true"){
                SDKImplementation.sdkListener!!.onResultFailure(
                    it.errorReason.toString(),
                    it.errorCode.toString(), null, getMobileNo(this)
                )
            }
            commonErrorCallback(it)
        })


    }
    /**
     * Only a CollectApproveResponse continues. Its transaction id and bic, or empty text when
     * either is null, are stored for key retrieval, which starts next. Other response types are
     * ignored.
     */
    private fun onSuccessCollectApprove(response: CommonResponse) {
        if (response is CollectApproveResponse) {
            txnId = response.transactionId?:""
            bic = response.bic?:""
            com.quarilor.umps.spl.models.CommonResponse()
            callRetrieveKeysAfterInitiateTransactionApi()
        }
    }

    /**
     * Fetches and opens the key bundle. The SPL public key from getSplKey, URL-safe Base64,
     * decrypts the response's symmetric key, which in turn decrypts the payload JSON. A failed key
     * conversion or an unsuccessful response sends an error. A null decrypted symmetric key ends
     * the method without further action.
     */
    private fun callRetrieveKeysAfterInitiateTransactionApi() = uiScope.launch {
        if( tokenizationOnly == "true") {
            // Link-only mode takes its transaction id from the account initiation response.
            // Payment mode keeps the id set by the collect approval.
            txnId = tokenizationCommonResponse.transactionId.toString()
        }
        val result = withContext(bgDispatcher) { loadRetrieveKeysDataAFterInitiateTransaction() }
        when (result) {
            is Result.Success -> {
                val data = result.data

                if (data != null && data.commonResponse != null) {

                    if (data.commonResponse?.success == true) {
                        val key = PKIEncryptionDecryptionUtils.convertPublicKey(
                            Base64.getUrlDecoder()
                                .decode(getSplKey(this@CardAdditionActivity))
                        )
                        if (key != null) {
                            val aesKey = data.commonResponse?.symmetricKey
                            val decodedAESKey = PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                                aesKey?.toByteArray(),
                                key
                            )
                            if (decodedAESKey != null) {
                                val resData = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                                    data.encryptionKeyRetrievalResponsePayloadEnc?.toByteArray(),
                                    decodedAESKey
                                )
                                val enc = Gson().fromJson(
                                    String(resData, StandardCharsets.UTF_8),
                                    EncryptionKeyRetrievalResponsePayload::class.java
                                )
                                // toString() stores "null" when a payload field is absent.
                                // EncyDecyAfterInitiateTransaction checks the raw fields for null
                                // before marking the transaction complete.
                                sessionKeyFromRetrieve =
                                    enc.sessionKey.toString()
                                bankKeyFromRetrieve =
                                    enc.publicKey.toString()
                                kiFromRetrieve =
                                    enc.bankKi.toString()
                                val formt =
                                    enc.resetCredentialFormat
                                val type =
                                    CredType.REGISTER_ACCOUNT
                                // Decrypts the same stored response again to set
                                // transactionInitiatedComplete and possibly start validation.
                                EncyDecyAfterInitiateTransaction(
                                    resultretrieve
                                )
                                Log.e(
                                    "paymntAccountActivity",
                                    "callRetrieveKeysAfterInitiateTransactionApi,1497"
                                )
                            }
                        } else {
                            sendError("Key Decryption Failed")
                        }
                    } else {
                        sendError("Device Validation Failed")
                    }
                } else {
                    sendError("Device Validation Failed")
                }
            }

            is Result.Error -> {
                // Connection failures show a dialog and send the no-internet message; any other
                // error sends "Server Error".
                if (result.exception is ConnectException || result.exception.cause is ConnectException) {
                    showError(
                        resources.getString(R.string.spl_no_internet_connec),
                        resources.getString(R.string.internet_connec)
                    )
                    sendError(resources.getString(R.string.spl_no_internet_connec))
                } else {
                    sendError("Server Error")
                }
            }
        }
    }

    /**
     * Writes a new AES key to "NEW_AES_KEY" before each request. validateCard reads it later, so
     * the key sent here is also the key used for validation. Every exception is turned into
     * Result.Error.
     */
    internal suspend fun loadRetrieveKeysDataAFterInitiateTransaction(): Result<EncryptionKeyRetrievalResponse> {
        return try {
            val aesKeyForCardTokenization =
                Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
            getSharedPreferences()
                .edit()
                .putString("NEW_AES_KEY", aesKeyForCardTokenization)
                .apply()
            val prefs = getSharedPreferences()
            val newAesKey = prefs?.getString("NEW_AES_KEY", "some_default_value")
            val request =
                SplMessageUtils.createAFterInitiateAccountEncryptionKeyRetrievalRequest(
                    txnId,
                    Base64.getDecoder().decode(newAesKey),
                    bic,
                    SDKImplementation.APP_NAME.toString(),
                    transactionType,
                    this,
                    false,
                    mobileNumber,
                    this
                )

            val response = apiService.createRetrieveKeysRequest(request).await()
            resultretrieve = response
            Result.Success(resultretrieve)
        } catch (e: HttpException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Marks key retrieval complete only when the decrypted payload has a bank public key, KI and
     * session key. If the card field then holds 10 or more characters and lacks focus, validation
     * starts here. This covers a number entered before the keys arrived, which in payment mode the
     * focus listener could not validate.
     */
    private fun EncyDecyAfterInitiateTransaction(response: EncryptionKeyRetrievalResponse?) {
        if (response != null) {
            val key =
                PKIEncryptionDecryptionUtils.convertPublicKey(Base64.getUrlDecoder().decode(getSplKey(this)))
            if (key != null) {
                val decodedAESKey =
                    PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                        response.commonResponse?.symmetricKey?.toByteArray(),
                        key
                    )
                if (decodedAESKey != null) {
                    val data = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                        response.encryptionKeyRetrievalResponsePayloadEnc?.toByteArray(),
                        decodedAESKey
                    )
                    val enc = Gson().fromJson(
                        String(data, StandardCharsets.UTF_8),
                        EncryptionKeyRetrievalResponsePayload::class.java
                    )
                    if (enc != null) {
                        val kifrombank = enc.bankKi
                        val resetCredFormat =
                            enc.resetCredentialFormat
                        val publickeyfromRetrieve = enc.publicKey
                        val sessionKey = enc.sessionKey
                        if (publickeyfromRetrieve != null && kifrombank != null && sessionKey != null) {
                            transactionInitiatedComplete = true
                            if(findViewById<EditText>(R.id.editCardNumber).text.toString().length >= 10 && !findViewById<EditText>(R.id.editCardNumber).hasFocus()){
                                validateCardDetailsFunc()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Link-only submission. Inside the background block it reads expiry, card number and security
     * code from the fields and registers the card with the retrieved keys and the given AES key
     * bytes. Success sets RESULT_OK. Errors show a toast and send "Network Error" for connection
     * failures or "Server Error" otherwise.
     */
    private fun callRegisterAccountApi(
        bankKeyFromRetrieve: String,
        kiFromRetrieve: String,
        sessionKeyFromRetrieve: String,
        symmetricKey: ByteArray,
    )  = uiScope.launch {

        val result = withContext(bgDispatcher) {
            val expiryDate = findViewById<EditText>(R.id.editExpiryDate).text.toString()
            loadAccountDetailsData(
                bankKeyFromRetrieve,
                kiFromRetrieve,
                sessionKeyFromRetrieve,
                symmetricKey,
                mobileNumber,
                cardLast6Digits,
                username,
                findViewById<EditText>(R.id.editCardNumber).text.toString(),
                expiryDate.substringBefore("/"),
                expiryDate.substringAfter("/"),
                findViewById<EditText>(R.id.editCVV).text.toString()
            )
        }

        when (result) {
            is Result.Success -> {
                this@CardAdditionActivity.setResult(RESULT_OK)

            }

            is Result.Error -> {
                if (result.exception is ConnectException || result.exception.cause is ConnectException) {
                    Toast.makeText(this@CardAdditionActivity, "Network Error", Toast.LENGTH_SHORT).show()
                    sendError("Network Error")
                } else {
                    Toast.makeText(this@CardAdditionActivity, "Server Error", Toast.LENGTH_SHORT).show()
                    sendError("Server Error")
                }
            }
        }
    }

    /**
     * Builds the register account request from the retrieved keys, device ids and card fields,
     * then awaits it. TrackAccountDetails is launched whatever the success flag says. HTTP and all
     * other exceptions become Result.Error.
     */
    internal suspend fun loadAccountDetailsData(
        bankKeyFromRetrieve: String,
        kiFromRetrieve: String,
        sessionKeyFromRetrieve: String,
        symmetricKey: ByteArray,
        mobileNumber: String,
        cardLast6Digits: String,
        cardHolderName: String,
        cardNumber: String,
        expiryMonth: String,
        expiryYear: String,
        secValue: String
    ): Result<RegisterCardDetailResponse> {
        return try {
            val request = SplMessageUtils.createRegisterAccountRequest(
                txnId,
                symmetricKey,
                kiFromRetrieve,
                bankKeyFromRetrieve,
                sessionKeyFromRetrieve,
                appId,
                getDeviceId(this),
                getImei1(this, this),
                getImei2(this, this),
                mobileNumber,
                getSplId(this),
                getSplPspId(this),
                cardLast6Digits,
                cardNumber,
                expiryMonth,
                expiryYear,
                secValue,
                cardHolderName,
                bic
            )
            request.toString()

            val response = apiService.registerCardDetailRequest(request).await()
            if(response.commonResponse?.success == true) {
                TrackAccountDetails()
            }else{
                TrackAccountDetails()
            }
            Result.Success(response)
        } catch (e: HttpException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }


    /**
     * Payment submission. When a response arrives, RESULT_OK is set. Every error, whether or not
     * its cause is a connection failure, sends "Network Error".
     */
    private fun createCredSubmissionRequest(
        bankKeyFromRetrieve: String,
        kiFromRetrieve: String,
        sessionKeyFromRetrieve: String,
        cardDetailsData: String,
        transactionType : TransactionType
    ) = uiScope.launch {
        val result = withContext(bgDispatcher) {
            createCredSubmissionReq(
                bankKeyFromRetrieve,
                kiFromRetrieve,
                sessionKeyFromRetrieve,
                cardDetailsData,
                transactionType
            )
        }

        when (result) {
            is Result.Success -> {
                result.data.toString()
                if (result.data != null) {
                    this@CardAdditionActivity.setResult(RESULT_OK)
                }
            }

            is Result.Error -> {
                if (result.exception.cause is ConnectException) {
                    sendError("Network Error")
                } else {
                    sendError("Network Error")
                }
            }
        }
    }

    /**
     * A new AES key is stored under "NEW_AES_KEY" and used for this request only. After the
     * response, resultretrieve is decrypted again, and the bank web URL step starts when all three
     * values are present. This runs inside the background block of createCredSubmissionRequest.
     */
    internal suspend fun createCredSubmissionReq(
        bankKeyFromRetrieve: String,
        kiFromRetrieve: String,
        sessionKeyFromRetrieve: String,
        cardDetailsData: String,
        transactionType : TransactionType
    ): Result<CredentialSubmissionResponse> {
        return try {
            val aesKeyForCardTokenization =
                Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
            this@CardAdditionActivity.getSharedPreferences()
                .edit()
                .putString("NEW_AES_KEY", aesKeyForCardTokenization)
                .apply()
            val sharedPreferences = this@CardAdditionActivity.getSharedPreferences()
            val retrievedAesKey =  sharedPreferences?.getString("NEW_AES_KEY", "some_default_value")
            val request = SplMessageUtils.createCredentialSubmissionAfterInititingAccountRequest(
                txnId,
                transactionType,
                kiFromRetrieve,
                bankKeyFromRetrieve,
                sessionKeyFromRetrieve,
                getSplPspId(this),
                getMobileNo(this),
                cardDetailsData,
                this,
                appId,
                Base64.getDecoder().decode(retrievedAesKey)
            )
            val response = apiService.createCredentialSubmissionRequest(request).await()
            EncyDecyAfterauthorize(resultretrieve)
            Result.Success(response)
        } catch (e: HttpException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Makes the same payload checks as EncyDecyAfterInitiateTransaction, but moves on to the web
     * URL step instead of validation. It is reached from a background block, so the next step is
     * launched in uiScope.
     */
    private fun EncyDecyAfterauthorize(response: EncryptionKeyRetrievalResponse?) {
        if (response != null) {
            val key =
                PKIEncryptionDecryptionUtils.convertPublicKey(Base64.getUrlDecoder().decode(getSplKey(this)))
            if (key != null) {
                val decodedAESKey =
                    PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                        response.commonResponse?.symmetricKey?.toByteArray(),
                        key
                    )
                if (decodedAESKey != null) {
                    val data = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                        response.encryptionKeyRetrievalResponsePayloadEnc?.toByteArray(),
                        decodedAESKey
                    )
                    val enc = Gson().fromJson(
                        String(data, StandardCharsets.UTF_8),
                        EncryptionKeyRetrievalResponsePayload::class.java
                    )
                    if (enc != null) {
                        val kifrombank = enc.bankKi
                        val resetCredFormat =
                            enc.resetCredentialFormat
                        val publickeyfromRetrieve = enc.publicKey
                        val sessionKey = enc.sessionKey

                        if (publickeyfromRetrieve != null && kifrombank != null && sessionKey != null) {
                            WebRequestRequestFunc()
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the suspending call in a uiScope coroutine so that non-suspending code can start it.
     */
    private fun WebRequestRequestFunc() = uiScope.launch {
        callRequestWebUrl()
    }


    /**
     * Blocks touches, fetches the web URL on bgDispatcher, then decrypts it as key retrieval does,
     * but parses the payload with Jackson into WebUrlResponsePayload. A non-empty refUrl starts
     * openBankWebPage on jobScope under jobForWebview. An empty one sends an error and finishes. A
     * missing refUrl becomes "null", which counts as non-empty.
     */
    private suspend fun callRequestWebUrl() {
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        val result = withContext(bgDispatcher) {
            loadWebUrl()
        }
        val mapper = ObjectMapper()
        when (result) {
            is Result.Success -> {
                val data = result.data

                if (data != null && data.commonResponse != null) {
                    if (data.commonResponse?.success == true) {
                        val key = PKIEncryptionDecryptionUtils.convertPublicKey(
                            Base64.getUrlDecoder()
                                .decode(getSplKey(this@CardAdditionActivity))
                        )
                        if (key != null) {
                            val aesKey = data.commonResponse?.symmetricKey
                            val decodedAESKey =
                                PKIEncryptionDecryptionUtils.decodeAndDecrypt(
                                    aesKey?.toByteArray(),
                                    key
                                )
                            if (decodedAESKey != null) {
                                val resData = PKIEncryptionDecryptionUtils.decodeAndDecryptByAes(
                                    data.requestWebUrlResponsePayloadEnc?.toByteArray(),
                                    decodedAESKey
                                )
                                resData.toString()
                                val enc = mapper.readValue(
                                    String(resData, StandardCharsets.UTF_8),
                                    WebUrlResponsePayload::class.java
                                )
                                val refUrl = enc.refUrl.toString()
                                htmlBase64Format = refUrl
                                if (htmlBase64Format != ""){
                                    jobScope.launch(jobForWebview) {
                                        openBankWebPage(this@CardAdditionActivity)
                                    }
                                }else{
                                    this@CardAdditionActivity.sendError("Bank Url Not Received")
                                    finish()
                                }
                            }
                        }
                    } else {
                        this@CardAdditionActivity.sendError("Device Validation Failed")
                    }
                } else {
                    this@CardAdditionActivity.sendError("Device Validation Failed")
                }
            }

            is Result.Error -> {
                if (result.exception is ConnectException || result.exception.cause is ConnectException) {
                    this@CardAdditionActivity.sendError("Network Error")
                } else {
                    this@CardAdditionActivity.sendError("Server Error")
                }
            }
        }
    }

    /**
     * Handles three request codes. For 1611, RESULT_OK hides the form, shows progress and starts
     * the post-payment chain. RESULT_CANCELED reports "PAYMENT_FAILED" to the host and finishes.
     * Any other result code for 1611 does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1611) {
            if (resultCode == Activity.RESULT_OK) {
                findViewById<RelativeLayout>(R.id.button_pay).visibility = View.INVISIBLE
                findViewById<View>(R.id.cardDetails).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.back_button).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.policies).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tittleOfPage).visibility = View.INVISIBLE
                findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                this.window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                // Starts the chain TokenizationAfterPayment, then initiaAccountdetailsApi, then
                // fetchAddedBankAcList, then onSuccessMappedAccFetch, which reports success and
                // finishes.
                TokenizationAfterPayment()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                findViewById<RelativeLayout>(R.id.button_pay).visibility = View.INVISIBLE
                findViewById<View>(R.id.cardDetails).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.back_button).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tittleOfPage).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.policies).visibility = View.GONE
                findViewById<View>(R.id.llProgressBar).visibility = View.VISIBLE
                SDKImplementation.sdkListener!!.onResultFailure(
                    "Payment Failure",
                    "PAYMENT_FAILED", null, getMobileNo(this)
                )
                finish()
            }
        } else if (requestCode == REQUEST_CODE_REGISTRATION) {
            // A cancelled registration ends with an error. Any other result goes through
            // onRestart() and recreates the screen, so onCreate takes the registered branch.
            if (resultCode == Activity.RESULT_CANCELED) {
                sendError(getString(R.string.registration_failed))
            } else {
                 onRestart()
                 recreate()
            }
        } else if(requestCode == REQUEST_CODE_SCAN_CARD){
           // Fields are filled only on RESULT_OK. Focus is requested either way, which calls the
           // card number focus listener with hasFocus true and resets validation; checking resumes
           // when focus next leaves the field.
           if (resultCode == Activity.RESULT_OK) {

               val cardNumber = data?.getStringExtra("cardNumber")
               val expiryDate = data?.getStringExtra("expiryDate")
               findViewById<EditText>(R.id.editCardNumber).setText(cardNumber)
               findViewById<EditText>(R.id.editExpiryDate).setText(expiryDate)
           }
           findViewById<EditText>(R.id.editCardNumber).requestFocus()
        }
    }

    /**
     * Stores a new AES key and requests the secure page URL with TransactionType.SECURE_PAGE_URL.
     * Key generation and storage happen outside the try, so only request building and the call are
     * turned into Result.Error.
     */
    private suspend fun loadWebUrl(): Result<WebUrlResponse> {
        val aesKeyForCardTokenization =
            Base64.getEncoder().encodeToString(PKIEncryptionDecryptionUtils.generateAes())
        this@CardAdditionActivity.getSharedPreferences()
            .edit()
            .putString("NEW_AES_KEY", aesKeyForCardTokenization)
            .apply()


        val sharedPreferences = this@CardAdditionActivity.getSharedPreferences()
        val retrievedAesKey =
            sharedPreferences?.getString("NEW_AES_KEY", "some_default_value")

        return try {
            val request = SplMessageUtils.createWebUrlRequest(
                txnId,
                Base64.getDecoder().decode(retrievedAesKey),
                bic,
                appId,
                TransactionType.SECURE_PAGE_URL,
                this@CardAdditionActivity,
                true,
                mobileNumber,
                this@CardAdditionActivity
            )
            val deferred = apiService.webUrlRequestAsync(request)
            val response = deferred.await()
            Gson().toJson(deferred)
            Result.Success(response)
        } catch (e: HttpException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Fetches the customer profile, saves it as JSON, then hands it to onSuccessMappedAccFetch;
     * errors go to commonErrorCallback.
     */
    internal fun fetchAddedBankAcList() {
        callApi(getUserToken(this), getPspId(this), getAppName(this),{ sdkApiService ->
            CustomerProfileRequest(getAccessToken(this),getPspId(this), getCurrentLocale(this),AcquiringSource(null,null, null, getAppName(this),null)).let {
                sdkApiService.fetchCustomerDetailsAsync(it)
            }
        }, successCallback = {
            val response = it as CustomerProfileResponse
            saveCustomerProfile(this, Gson().toJson(response))
            onSuccessMappedAccFetch(it)
        }, errorCallback = {
            commonErrorCallback(it)
        })
    }
    /**
     * Saves the profile, then reports success to the host. Payment mode sends "Success" with a
     * null reason and code; link-only mode passes the response's errorReason and errorCode. A null
     * listener is skipped. The screen finishes for every CustomerProfileResponse.
     */
    private fun onSuccessMappedAccFetch(response: CommonResponse) {

        if (response is CustomerProfileResponse) {
            saveCustomerProfile(this, Gson().toJson(response))

             if(tokenizationAndPayment == "true"){
                 SDKImplementation.sdkListener?.onResultSuccess(null, null, "Success", getMobileNo(this))
             }else if(tokenizationOnly == "true"){
                SDKImplementation.sdkListener?.onResultSuccess(response.errorReason, response.errorCode, null, getMobileNo(this))
             }
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Fetches customer details and, whatever the response holds, continues with
     * initiaAccountdetailsApi on success.
     */
    fun TokenizationAfterPayment() {
        callApi(getUserToken(this), getPspId(this), getAppName(this),{ sdkApiService ->
            CustomerProfileRequest(getAccessToken(this),getPspId(this), getCurrentLocale(this),AcquiringSource(null,null, null, getAppName(this),null)).let {
                sdkApiService.fetchCustomerDetailsAsync(it)
            }
        }, successCallback = {
           initiaAccountdetailsApi()
        }, errorCallback = {
           commonErrorCallback(it)
        })
    }

    /**
     * Sends the same account details request as handleTokenizationOnly. Success stores the
     * response and fetches the updated account list instead of retrieving keys.
     */
    fun initiaAccountdetailsApi() {
        callApi(getUserToken(this), getPspId(this), getAppName(this),{ sdkApiService ->
            AccountDetailsRequestNewapi(getPspId(this),
                getAccessToken(this),null,AcquiringSource( null,null,
                    null,
                    getAppName(this),
                    null),
                null,bic, cardLast6Digits,null, intent.getStringExtra("email")).let {
                sdkApiService.initiateAccDetailAsyncNew(it)
            }
        }, successCallback = {
           tokenizationCommonResponse = it

            fetchAddedBankAcList()

        }, errorCallback = {
          commonErrorCallback(it)
        })
    }



    /**
     * Launches in uiScope, so loadAccountDetailsData can call it from its background block. The
     * request and both callbacks come from trackAccountDetailsRequest, trackAccountDetailsSuccess
     * and trackAccountDetailsError, built for this activity.
     */
    fun TrackAccountDetails() = uiScope.launch {
        callApi(getUserToken(this@CardAdditionActivity), getPspId(this@CardAdditionActivity), getAppName(this@CardAdditionActivity), trackAccountDetailsRequest(
            this@CardAdditionActivity
        ), successCallback = trackAccountDetailsSuccess(
            this@CardAdditionActivity
        ),
            errorCallback = trackAccountDetailsError(this@CardAdditionActivity))
    }

    /**
     * Accepts only two digits, a slash and two digits, with a month from 1 to 12 that is not
     * before the current month. For example, with the clock in month 7 of two-digit year N: "06/N"
     * fails, "07/N" and "01/N+1" pass, "13/N+1" fails the month range, and "7/N+1" fails the
     * pattern.
     */
    fun checkDateFormat(dateString: String): Boolean {
        // Regular expression pattern to match MM/YY format
        val dateFormatPattern = "^\\d{2}/\\d{2}$"

        // Check if the dateString matches the pattern
        val pattern = Pattern.compile(dateFormatPattern)
        val matcher = pattern.matcher(dateString)

        if (matcher.matches()) {
            // If it matches the pattern, check if it's a valid month and year
            val parts = dateString.split("/")
            // toInt cannot fail here, because the pattern has already guaranteed two digits on
            // each side.
            val month = parts[0].toInt()
            val year = parts[1].toInt()

            // Check if the month is between 01 and 12
            if (month in 1..12) {
                // Check if the year is in the future
                val calendar = Calendar.getInstance()
                // Years are compared as two-digit numbers, so the current year is reduced with %
                // 100 to match the YY input.
                val currentYear = calendar.get(Calendar.YEAR) % 100
                val currentMonth = calendar.get(Calendar.MONTH) + 1 // Months are 0-indexed

                // Check if the year is in the future or equal to the current year with the month in the future
                if (year > currentYear || (year == currentYear && month >= currentMonth)) {
                    return true
                }
            }
        }

        return false
    }

    override fun onScannedSuccess(cardNumber: String, expiry: String , flag : Boolean) {

    }



    @Keep
    companion object : SdkCommonMembers() {

            @Keep
            const val ACCOUNT_NO = "account_no"

            @Keep
            const val AMOUNT = "amount"

            @Keep
            const val ORDER_ID = "order_id"

            @Keep
            const val REF_URL = "REF_URL"

            @Keep
            const val REMARKS = "remarks"

            @Keep
            const val MERCHANT_ID = "merchant_id"

            @Keep
            const val APP_ID = "APP_ID"

            @Keep
            const val MERCHANT_NAME = "merchant_name"

            @Keep
            const val BIC = "bic"

            @Keep
            const val BANK_NAME = "Bank_name"

            @Keep
            const val BENE_ID = "bene_id"

            @Keep
            const val EMAIL = "email"

            @Keep
            const val INITIATOR_ACCOUNT_ID = "intitiator_account_id"

            @Keep
            const val NOTE = "note"

            @Keep
            const val PSP_ID = "psp_id"

            @Keep
            const val TRANSACTION_TYPE = "transaction_type"

            @Keep
            const val TXN_ID = "txn_id"

            @Keep
            const val MOBILE_NO = "mobile_no"

            @Keep
            const val BANK_LOGO = "bank_logo"

            @Keep
            const val PAYEE_NAME = "payee_name"

            @Keep
            const val CARD_TOKENIZATION_ONLY = "CARD_TOKENIZATION_ONLY"

            @Keep
            const val CARD_TOKENIZATION_AND_PAYMENT = "CARD_TOKENIZATION_AND_PAYMENT"

            @Keep
            const val TXN_TYPE = "txn_type"

            @Keep
            const val TXN_TYPE_PAY = "PAY"

            /**
             * Request code for CardScannerActivity; onActivityResult fills the card number and
             * expiry when it returns RESULT_OK.
             */
            @Keep
            const val REQUEST_CODE_SCAN_CARD = 123
    }



}
