/*
 * Exposes a payment SDK through static entry points: host apps call companion methods to
 * initialise the SDK, start payments, register or bind bank accounts and cards, and look up pay
 * ids and saved accounts. Entry methods that take customer data typically validate it, copy it
 * into mutable companion fields, and then either report a failure with code "400" and return, or
 * start an activity or launch a suspend block on a new main-dispatcher scope. The companion fields
 * are state shared between calls: values such as phone, countryCode, clientId, appId and
 * paymentListener written by one call are read by later ones. For that reason initQuariLorSDK is
 * expected to run before the others. Launched work reports only through listener objects;
 * getBankAccounts, getDefaultPaymentMethod and getRewardCount are the ones that hand back a value.
 */
package com.quarilor.umps.paymentlib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.models.InfoText
import com.quarilor.umps.paymentlib.data.models.PaymentMethodType
import com.quarilor.umps.paymentlib.data.models.QualifiedOffers
import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.paymentlib.listeners.PayIdListener
import com.quarilor.umps.paymentlib.listeners.PaymentListener
import com.quarilor.umps.paymentlib.utils.QuariLorSentryLog
import com.quarilor.umps.paymentlib.views.BankListActivity
import com.quarilor.umps.paymentlib.views.OnboardingActivity
import com.quarilor.umps.paymentlib.views.rewardScreen.RewardScreenActivity
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.models.MappedAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no instance state. All behaviour and data live in the companion, so it is used as
 * PaymentLib.method() and every caller sees the same field values.
 */
class PaymentLib {
    /**
     * One instance per process: each field below is shared by all callers and keeps its last
     * written value until some entry method overwrites it.
     */
    companion object {
        private const val TAG = "PaymentLib"
        /**
         * Every entry method here that takes a PaymentListener overwrites this, except
         * getSavedPayId. Later reads, as in setPaymentReferenceId, getPayIdV2's catch and
         * getPaymentDetails, reach the most recently passed listener.
         */
        var paymentListener: PaymentListener? = null
        /**
         * Starts as "prod" until initQuariLorSDK overwrites both this and ApiRoutes.env with its
         * env argument.
         */
        var env = "prod"
        var merchantLogoUrl: String? = null

        /**
         * Set by startPayment only after the non-empty check passes. Many failure callbacks pass
         * it back as their fourth argument.
         */
        var orderId = ""

        /**
         * Written by setPaymentReferenceId and startCollectPayment, in both cases only when
         * non-empty. Failure callbacks pass it back as their third argument.
         */
        var paymentId = ""

        /**
         * When set by startPayment it is always above zero and never NaN.
         */
        var amount = 0.0

        var originalPrice = 0.0

        var isDiscountAvailable: Boolean? = false

        var qualifiedOffers: ArrayList<QualifiedOffers>? = null

        var remarks = ""

        var clientId = ""

        var clientKey = ""

        var merchantId = ""

        var merchantName = ""

        var email = ""

        var firstName = ""

        var lastName = ""

        /**
         * Holds the number from the most recent phone-taking call. In several paths it has been
         * checked to be 7 to 13 characters long and has had one leading zero removed.
         */
        var phone = ""

        var countryCode = ""

        /**
         * Starts as "id". initQuariLorSDK only ever stores "en" or "id".
         */
        var locale = "id"

        var deeplinkCallback = ""

        var appId = ""

        var SDK_VERSION = "3.0.11"

        /**
         * Replaced with a new dialog for the given context by startBindingUsingCard and
         * startBankRegistration.
         */
        var bottomSheetDialog: BottomSheetDialog? = null

        /**
         * Holds the last Context stored by an entry method; most of the payment, registration and
         * account methods overwrite it.
         */
        var context: Context? = null
        var apiHeader = ""
        /**
         * Given a fresh SDKImplementation by startRegistration, the matching-number branch of
         * startBankRegistration, getBankAccounts, getDefaultPaymentMethod and
         * getDefaultPaymentMethodWithApi.
         */
        var rtpImplementation: SDKImplementation? = null
        /**
         * Copied from startPayment's type argument. Null means no direct method was requested for
         * the current payment.
         */
        var directPaymentType: PaymentMethodType? = null
        /**
         * Starts as "PARTNER". startPayment overwrites it with its refSource argument, which
         * defaults to the same text.
         */
        var refSource = "PARTNER"
        var cvv = "cvv"
        var promoText: String? = null
        var infoText: InfoText? = null
        var promoBanner: String? = null
        var iconBanner: String? = null
        /**
         * Set by getBankAccountsWithApi and getDefaultPaymentMethodWithApi before they validate
         * the phone.
         */
        var customerListener: QuarilorCustomerListener? = null
        var registrationOnly = false
        var isCollectPayment = false
        /**
         * Passed unchanged as the last argument of every SDKImplementation.startRegistration call
         * in this object.
         */
        var needReRegistration = false
        var isSavedCardInputValidationEnabled = false
        var selectedVoucherId: String? = null
        /** Set by OnboardingActivity when a cancel reply carries code 001. */
        var backButtonCallback: Activity? = null

        /**
         * Extension on Activity that sets the status bar colour and chooses icon contrast. The
         * light-status flag is cleared for dark colours and set for light ones, so icons stay
         * readable against the new colour.
         */
        fun Activity.setStatusBarColor(
            color: Int
        ) {
            // Reads the flags once so the other bits survive when only the light-status bit is
            // toggled. A null decor view skips the flag change, but the colour is still applied
            // below.
            val lightStatusBar = window?.decorView?.systemUiVisibility
            if (lightStatusBar != null) {
                // Check if the color is light or dark based on its luminance value, this is recommended in UI accessibility guidelines.
                if (isColorDark(
                        activity = this,
                        color = color
                    )
                ) {
                    // Dark background, so clearing the light-status flag gives light icons. For
                    // example 0xFF202020 has 32 in each channel, which gives darkness 1 − 32/255 ≈
                    // 0.87 and takes this branch.
                    window?.decorView?.systemUiVisibility =
                        lightStatusBar and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    // Light background, so setting the flag asks for dark icons. White gives
                    // darkness 0 and lands here.
                    window?.decorView?.systemUiVisibility =
                        lightStatusBar or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }

            // Applied after the flag update, whether or not the flags could be read.
            window?.statusBarColor = color
        }

        // Function to determine if a color is light or dark based on its luminance value
        private fun isColorDark(
            activity: Activity,
            color: Int
        ): Boolean {
            // Weighs red, green and blue by 0.299, 0.587 and 0.114 and divides by 255 to get
            // brightness in 0..1; darkness is 1 minus that, and alpha is ignored. Pure red gives 1
            // − 0.299 = 0.701, so it counts as dark; pure green gives 1 − 0.587 = 0.413, so it
            // counts as light.
            val darkness: Double =
                1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
                    color
                )) / 255
            // The threshold is inclusive, so a darkness of exactly 0.5 counts as dark.
            return if (darkness >= 0.5) {
                // This color is dark
                true
            } else {
                // This color is light
                false
            }
        }

        /**
         * An empty id is reported to the shared paymentListener, if one is set, with code "400"
         * and null ids, and the stored paymentId stays as it was. Any other string replaces it
         * with no further check.
         */
        fun setPaymentReferenceId(
            paymentId: String
        ) {
            if (paymentId.isEmpty()) {
                paymentListener?.onResultFailure("PaymentId is empty", "400", null, null)
                return
            }
            PaymentLib.paymentId = paymentId
        }

        /******
         * initQuariLorSdk
         * @param clientId String: client_id
         * @param clientKey String: client_key
         * @param merchantId String: merchant_id
         * @param merchantName String: Name of business
         * @param merchantLogoUrl String: Image url for the business logo
         * @param appId String: App id of the project
         * @param env String: The environment being used
         */

        @Throws(Exception::class)
        fun initQuariLorSDK(
            clientId: String,
            clientKey: String,
            merchantId: String,
            merchantName: String,
            merchantLogoUrl: String,
            appId: String,
            env: String,
            locale: String,
            context: Context,
            activity: Activity,
            listener: PaymentListener
        ) {
            // The listener is stored before any check, so it stays in paymentListener even when a
            // later check throws.
            this.paymentListener = listener

            // Checks run in the order clientId, clientKey, merchantId, merchantName, appId,
            // locale, and the first empty one throws. Fields stored before it keep their new
            // values: an empty appId, for example, leaves clientId, clientKey, merchantId,
            // merchantName and merchantLogoUrl already replaced. merchantLogoUrl and env are
            // stored with no check.
            if (clientId.isEmpty()) {
                throw Exception("clientId is empty")
            }
            this.clientId = clientId

            if (clientKey.isEmpty()) {
                throw Exception("clientKey is empty")
            }
            this.clientKey = clientKey

            if (merchantId.isEmpty()) {
                throw Exception("merchantId is empty")
            }
            this.merchantId = merchantId

            if (merchantName.isEmpty()) {
                throw Exception("merchantName is empty")
            }
            this.merchantName = merchantName
            this.merchantLogoUrl = merchantLogoUrl

            if (appId.isEmpty()) {
                throw Exception("appId is empty")
            }
            this.appId = appId

            if (locale.isEmpty()) {
                throw Exception("locale is empty")
            }
            // Any locale other than "en" is stored as "id". The unmodified locale argument is
            // still what initQuariLorSdk receives below.
            this.locale = if (locale == "en") "en" else "id"
            // env goes both here and into ApiRoutes.env, so the two stay equal after init.
            this.env = env
            ApiRoutes.env = env

            this.paymentListener = listener

            try {
                // The launch returns at once; the init outcome arrives only through
                // onPreInitQuariLorSDKSuccess or onPreInitQuariLorSDKFailure. The outer catch sees
                // only failures to launch, not errors inside the coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // A throwaway SDKImplementation makes the init call and is not kept in
                        // rtpImplementation. Note the argument order: merchantId comes before
                        // clientKey here, unlike this method's own parameters.
                        SDKImplementation()
                            .initQuariLorSdk(
                                env,
                                clientId,
                                merchantId,
                                clientKey,
                                appId,
                                locale,
                                context,
                                object : SdkListener {
                                    override fun onResultSuccess(
                                        methodTag: String?,
                                        status: String?,
                                        data: String?,
                                        errCode: String?
                                    ) {
                                        // String?.toBoolean() is true only for "true" in any
                                        // letter case. So "TRUE" reports success, while "1", "yes"
                                        // or null report a pre-init failure with code "400".
                                        if (status.toBoolean()) {
                                            listener.onPreInitQuariLorSDKSuccess("Pre Init SDK success")
                                        } else {
                                            listener.onPreInitQuariLorSDKFailure(
                                                resultMsg = "pre Init SDK failure",
                                                resultCode = "400"
                                            )
                                        }
                                    }

                                    override fun onResultFailure(
                                        methodTag: String?,
                                        status: String?,
                                        data: String?,
                                        errCode: String?
                                    ) {
                                        // Passes the SDK's status text as resultMsg and errCode as
                                        // resultCode unchanged; either may be null.
                                        listener.onPreInitQuariLorSDKFailure(
                                            resultMsg = status,
                                            resultCode = errCode
                                        )
                                    }
                                },
                                activity
                            )
                    } catch (e: Exception) {
                        // Catches only exceptions thrown synchronously in this coroutine, such as
                        // from the initQuariLorSdk call itself. They are logged with tag "INIT
                        // SDK" together with the stored phone, country code and names, and the
                        // listener is not told.
                        e.printStackTrace()
                        QuariLorSentryLog.sendMessageDataToSentry(
                            "INIT SDK",
                            e.stackTraceToString(),
                            null,
                            "Mobile  $phone $countryCode $firstName $lastName"
                        )
                    }
                }
                System.out.print("Coroutines")
            } catch (e: Exception) {
                e.printStackTrace()
                // Uses the same tag and text as the inner catch, so the log does not tell a launch
                // failure apart from an init-call failure.
                QuariLorSentryLog.sendMessageDataToSentry(
                    "INIT SDK",
                    e.stackTraceToString(),
                    null,
                    "Mobile  $phone $countryCode $firstName $lastName"
                )
            }
        }

        /******
         * startPayment
         * @param orderId String: Your merchant order id
         * @param amount Double: The amount
         * @param remarks String:transaction remarks (optional)
         * @param email String: Customer's Email ID (optional)
         * @param firstName String: Customer's First Name
         * @param lastName String: Customer's Last Name (optional)
         * @param phone String: Customer's Phone
         * @param deeplinkCallback String: deeplink callback to bring the user back to your app after success or failure.
         * @param type PaymentMethodType: direct payment type, or null.
         * @param paymentListener: Listener to be called against success or failure in payment flow.
         */

        fun startPayment(
            context: Context,
            orderId: String,
            amount: Double,
            remarks: String,
            email: String,
            firstName: String,
            lastName: String,
            phone: String,
            countryCode: String,
            deeplinkCallback: String,
            type: PaymentMethodType?,
            paymentListener: PaymentListener,
            refSource: String = "PARTNER"
        ) {
            // Stored before validation, so both remain the shared listener and context even when a
            // check below rejects the call.
            this.paymentListener = paymentListener
            this.context = context

            // Checks run in the order orderId, amount, email, phone. Each failure reports code
            // "400" with the stored paymentId and returns before anything is launched, and fields
            // assigned before the failing check keep their new values.
            if (orderId.isEmpty()) {
                paymentListener.onResultFailure("orderId is invalid", "400", paymentId, orderId)
                return
            }
            this.orderId = orderId

            // Rejects zero, negative and NaN amounts: 0.0 or -5.0 fail, while 0.01 passes and is
            // stored.
            if (amount.toString().isEmpty() || amount <= 0 || amount.isNaN()) {
                paymentListener.onResultFailure("amount is invalid", "400", paymentId, orderId)
                return
            }
            this.amount = amount

            // An empty remark becomes "Payment for " plus the order id, for example "Payment for
            // A17".
            if (remarks.isEmpty()) {
                this.remarks = "Payment for $orderId"
            } else {
                this.remarks = remarks
            }

            // Email is optional. An empty value skips the pattern check and is stored as empty; a
            // non-empty one must match Patterns.EMAIL_ADDRESS.
            if (email.isNotEmpty()) {
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    paymentListener.onResultFailure("email is invalid", "400", paymentId, orderId)
                    return
                }
            }
            this.email = email
            this.firstName = firstName
            this.lastName = lastName

            if (phone.isEmpty()) {
                paymentListener.onResultFailure("phone is empty", "400", paymentId, orderId)
                return
            }
            try {
                this.phone = frmtPhoneData(phone, clientId)
            } catch (e: Exception) {
            }
            System.out.print("this.phone ${this.phone}")
            // The 7 to 13 length is checked before the leading zero is dropped. "08123456789" (11
            // characters) passes and is stored as "8123456789", while "0123456" (7 characters)
            // passes and ends up 6 long.
            if (this.phone.length < 7 ||
                this.phone.length > 13
            ) {
                paymentListener.onResultFailure("phone is invalid", "400", paymentId, orderId)
                return
            } else {
                // Only one zero is removed, so "00812345" is stored as "0812345".
                if (this.phone.startsWith("0")) {
                    this.phone = this.phone.substring(1)
                }
            }
            this.countryCode = countryCode
            this.deeplinkCallback = deeplinkCallback
            // A null type clears any direct type left by an earlier call, so a payment has none
            // unless one is given.
            if (type != null) {
                directPaymentType = type
            } else {
                directPaymentType = null
            }
            this.refSource = refSource

            // Inside this method phone and remarks name the parameters. So this string holds the
            // phone and remark as the caller passed them, an empty remark included, not the stored
            // values.
            val payMentData: String =
                "startPayment: $orderId $amount $remarks $email $firstName $lastName $phone $deeplinkCallback $type"
            try {
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        startPaymentBlock(
                            context,
                            payMentData
                        )
                    } catch (e: Exception) {
                        // Errors thrown by startPaymentBlock are logged with tag "startPayment"
                        // and the stored phone; paymentListener is not called from here.
                        e.printStackTrace()
                        QuariLorSentryLog.sendMessageDataToSentry(
                            "startPayment",
                            e.stackTraceToString(),
                            null,
                            "Mobile  ${this@Companion.phone} $countryCode $firstName $lastName"
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                QuariLorSentryLog.sendMessageDataToSentry(
                    "startPayment",
                    e.stackTraceToString(),
                    null,
                    "Mobile  ${this@Companion.phone} $countryCode $firstName $lastName"
                )
            }
        }

        internal fun startOnBoardingActivity(paymentData: String, context: Context) {
            // Starts OnboardingActivity with no extras. If context is not an Activity, the
            // platform requires FLAG_ACTIVITY_NEW_TASK, and this intent does not add it.
            val intent = Intent(context, OnboardingActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }

        /******
         * startRTPPaymentDirectStandlone : start a direct RTP transaction
         * @param context Context: Context in which you want to initiate payment
         * @param orderId String: Your merchant order id
         * @param amount Double: The amount
         * @param listener: Listener to be called against success or failure in transaction.
         * required callbacks are
         *  onSdkResultSuccess (status: String, message: String?) that returns success response
         *  onSdkResultFailure (resultMsg: String,resultCode : String,optionalData : String?) that returns error response
         */

        fun startRTPPaymentDirectStandlone(
            context: Context,
            orderId: String,
            amount: Double,
            listener: SdkListener,
            bankName: String,
            bicCode: String
        ) {
            // Stores context and launches startRtpDirectStandaloneBlock with bicCode, amount and
            // listener. Nothing is validated here, and the call returns before the block runs, so
            // results come only through listener.
            this.context = context
            CoroutineScope(Dispatchers.Main).launch {
                startRtpDirectStandaloneBlock(
                    context,
                    bicCode,
                    amount,
                    listener
                )
            }
        }

        /**
         * Same pattern as the standalone call, but it forwards orderId and timeout too, and puts
         * bicCode before context in the block's argument list. Neither amount nor timeout is
         * range-checked here.
         */
        fun startRTPPaymentPrimarySource(
            context: Context,
            orderId: String,
            amount: Double,
            listener: SdkListener,
            bicCode: String,
            timeout: Long
        ) {
            this.context = context
            CoroutineScope(Dispatchers.Main).launch {
                startRtpPrimarySourceBlock(
                    bicCode,
                    context,
                    amount,
                    orderId,
                    listener,
                    timeout
                )
            }
        }

        /******
         * startDirectCardPayment : start a direct card payment
         * @param context Context: Context in which you want to initiate payment
         * @param orderId String: Your merchant order id
         * @param amount Double: The amount
         * @param listener: Listener to be called against success or failure in transaction.
         * required callbacks are
         *  onSdkResultSuccess (status: String, message: String?) that returns success response
         *  onSdkResultFailure (resultMsg: String,resultCode : String,optionalData : String?) that returns error response
         */

        fun startDirectCardPayment(
            context: Context,
            orderId: String,
            amount: Double,
            listener: SdkListener,
            bankName: String,
            bankLogo: String
        ) {
            // Stores context and launches startDirectCardPaymentBlock with amount, bank name,
            // logo, orderId and listener. The method returns at once with no validation.
            this.context = context
            CoroutineScope(Dispatchers.Main).launch {
                startDirectCardPaymentBlock(
                    context,
                    amount,
                    bankName,
                    bankLogo,
                    orderId,
                    listener
                )
            }
        }

        /******
         * getPayId
         * @param context Context: Context in which you want to initiate payment
         * @param listener: Listener to be called against success or failure in transaction.
         */

        fun getPayId(
            context: Context,
            firstName: String,
            lastName: String,
            phone: String,
            countryCode: String,
            listener: PaymentListener,
            isGetDeductions: Boolean
        ) {
            // The whole body sits in try, so an exception from formatting or from the launch is
            // logged under "Pay Id Only" instead of reaching the caller. The listener gets no
            // callback in that case.
            try {
                this.countryCode = countryCode
                this.context = context

                this.paymentListener = listener

                // An empty phone and a length outside 7..13 both fail with "phone is invalid" and
                // code "400", carrying the stored paymentId and orderId.
                if (phone.isEmpty()) {
                    listener.onResultFailure("phone is invalid", "400", paymentId, orderId)
                    return
                }
                this.phone = frmtPhoneData(phone, clientId)
                if (this.phone.length < 7 ||
                    this.phone.length > 13
                ) {
                    listener.onResultFailure("phone is invalid", "400", paymentId, orderId)
                    return
                } else {
                    if (this.phone.startsWith("0")) {
                        this.phone = this.phone.substring(1)
                    }
                }

                CoroutineScope(Dispatchers.Main).launch {
                    // The block gets the names and countryCode as passed but no phone argument;
                    // the checked, zero-stripped number exists only in this.phone.
                    getPayIdBlock(
                        context,
                        isGetDeductions,
                        firstName,
                        lastName,
                        countryCode,
                        listener
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                QuariLorSentryLog.sendMessageDataToSentry(
                    "Pay Id Only",
                    e.stackTraceToString(),
                    null,
                    "Mobile  ${this@Companion.phone} $countryCode ${this@Companion.firstName} ${this@Companion.lastName}"
                )
            }
        }

        /**
         * Reads the saved pay id synchronously from getPayId's return value and calls listener
         * before returning. It succeeds only when the result is non-null, success is true and data
         * is non-empty, and that data goes as the third argument. A null result, success false, or
         * null or empty data all give "payId not exist" with code "NOT_REGISTERED". It writes no
         * companion field.
         */
        fun getSavedPayId(
            context: Context,
            listener: PaymentListener
        ) {
            val sdk = SDKImplementation()
            val savedPayId = sdk.getPayId(context, EmptyBankPayIdListener())
            if (savedPayId != null) {
                if (savedPayId.success) {
                    if (savedPayId.data.isNullOrEmpty()) {
                        listener.onResultFailure(
                            "payId not exist",
                            "NOT_REGISTERED",
                            null,
                            null
                        )
                    } else {
                        listener.onResultSuccess(
                            null,
                            null,
                            savedPayId.data
                        )
                    }
                } else {
                    listener.onResultFailure(
                        "payId not exist",
                        "NOT_REGISTERED",
                        null,
                        null
                    )
                }
            } else {
                listener.onResultFailure(
                    "payId not exist",
                    "NOT_REGISTERED",
                    null,
                    null
                )
            }
        }

        /**
         * Runs only on API 22 (LOLLIPOP_MR1) and above; on older devices it returns without
         * calling sdkListener. The name is first and last joined by one space, so an empty
         * lastName leaves a trailing space. The phone is passed as given, without the length check
         * or zero stripping that several other entry methods apply.
         */
        fun startRegistrationDirect(
            context: Context,
            firstName: String,
            lastName: String,
            phone: String,
            countryCode: String,
            sdkListener: SdkListener
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val sdk: SDKImplementation = SDKImplementation()
                sdk.startRegistration(
                    context,
                    firstName + " " + lastName,
                    appId,
                    phone,
                    sdkListener,
                    needReRegistration
                )
            }
        }

        /******
         * getPayIdV2
         * @param context Context: Context in which you want to initiate payment
         * @param listener: Listener to be called against success or failure in transaction.
         */

        fun getPayIdV2(
            context: Context,
            firstName: String,
            lastName: String,
            phone: String,
            countryCode: String,
            listener: PayIdListener,
            isGetDeductions: Boolean
        ) {
            // Stored before the phone check, so both change even when the call then fails.
            this.countryCode = countryCode
            this.context = context

            if (phone.isEmpty()) {
                // Failures here use PayIdListener's two-field callback with named arguments, not
                // PaymentListener's four-argument form.
                listener
                    .onResultFailure(resultMsg = "phone is invalid", resultCode = "400")
                return
            }
            this.phone = frmtPhoneData(phone, clientId)
            if (this.phone.length < 7 ||
                this.phone.length > 13
            ) {
                listener
                    .onResultFailure(resultMsg = "phone is invalid", resultCode = "400")
                return
            } else {
                if (this.phone.startsWith("0")) {
                    this.phone = this.phone.substring(1)
                }
            }

            try {
                CoroutineScope(Dispatchers.Main).launch {
                    // Receives both the names and the phone argument exactly as the caller passed
                    // them.
                    getPayIdV2Block(
                        context,
                        firstName,
                        lastName,
                        countryCode,
                        isGetDeductions,
                        listener,
                        phone
                    )
                }
            } catch (e: Exception) {
                // Only a failure to launch lands here. It is logged under "Pay Id V2" and reported
                // to the shared paymentListener when one is set; the PayIdListener passed in is
                // not called.
                QuariLorSentryLog.sendMessageDataToSentry(
                    "Pay Id V2",
                    e.stackTraceToString(),
                    null,
                    "Mobile  ${this@Companion.phone} $countryCode ${this@Companion.firstName} ${this@Companion.lastName}"
                )
                if (paymentListener != null) {
                    paymentListener!!.onResultFailure(
                        "Something went wrong!",
                        "400",
                        paymentId,
                        orderId
                    )
                }
            }
        }

        /******
         * startRegistration : open screen for user to complete account setup
         * @param context Context: Context in which you want to initiate payment
         * @param firstName String: User's First Name
         * @param lastName String: User's Last Name
         * @param phone String: User's phone
         * @param countryCode String: User's country code
         * @param paymentListener: Listener to be called against success or failure in payment flow.
         */

        fun startRegistration(
            context: Context,
            firstName: String,
            lastName: String,
            phone: String,
            countryCode: String,
            paymentListener: PaymentListener
        ) {
            this.countryCode = countryCode
            this.context = context
            this.paymentListener = paymentListener // Attach the paymentListener
            // There is no separate empty check, because an empty phone has length 0 and fails the
            // 7..13 test below. Unlike startPayment, no leading zero is removed here.
            this.phone = frmtPhoneData(phone, clientId) // Format the phone number
            if (this.phone.length < 7 ||
                this.phone.length > 13
            ) {
                paymentListener.onResultFailure("phone is invalid", "400", paymentId, orderId)
                return
            }
            // A fresh SDKImplementation is kept in rtpImplementation, and two more throwaway
            // instances run clearData and clearToken. Both clears run synchronously, so they
            // finish before startRegistrationBlock is launched.
            this.rtpImplementation = SDKImplementation() // Initialize rtpImplementation

            SDKImplementation().clearData(context)
            SDKImplementation().clearToken(context)
            CoroutineScope(Dispatchers.Main).launch {
                startRegistrationBlock(
                    context,
                    firstName,
                    lastName
                )
            }
        }

        fun startBindingUsingCard(
            context: Context,
            firstName: String,
            lastName: String,
            countryCode: String,
            phone: String,
            logo: String,
            paymentListener: PaymentListener
        ) {
            // A new BottomSheetDialog is created before any validation, so it replaces the stored
            // dialog even when the call then fails.
            bottomSheetDialog = BottomSheetDialog(context)
            this.countryCode = countryCode
            this.paymentListener = paymentListener
            if (phone.isEmpty()) {
                paymentListener.onResultFailure("phone is invalid", "400", paymentId, orderId)
                return
            }
            this.firstName = firstName
            this.lastName = lastName
            if (phone.isEmpty()) {
                this.paymentListener?.onResultFailure("phone is invalid", "400", paymentId, orderId)
                return
            }
            this.phone = frmtPhoneData(phone, clientId)
            // Valid length: one leading zero is dropped from the stored number. Anything outside
            // 7..13 reports "phone is invalid" and returns.
            if (this.phone.length >= 7 &&
                this.phone.length <= 13
            ) {
                if (this.phone.startsWith("0")) {
                    this.phone = this.phone.substring(1)
                }
            } else {
                this.paymentListener?.onResultFailure("phone is invalid", "400", paymentId, orderId)
                return
            }

            this.countryCode = countryCode
            this.paymentListener = paymentListener
            this.context = context

            if (this.phone.length < 7 ||
                this.phone.length > 13
            ) {
                paymentListener.onResultFailure("phone is invalid", "400", paymentId, orderId)
                return
            }
            CoroutineScope(Dispatchers.Main).launch {
                // The block gets the phone argument as passed; only this.phone has the leading
                // zero removed.
                startBindingUsingCardBlock(
                    context,
                    firstName,
                    lastName,
                    phone,
                    logo,
                    countryCode
                )
            }
        }

        fun openSOFScreen(
            context: Context,
            paymentListener: PaymentListener,
            firstName: String,
            lastName: String,
            countryCode: String,
            phone: String
        ) {
            // Everything runs in try. Any exception is logged under "OPEN SOF LIB", and the
            // paymentListener argument gets "Something went wrong!" with code "400".
            try {
                this.paymentListener = paymentListener
                this.context = context
                this.countryCode = countryCode
                this.firstName = firstName
                this.lastName = lastName
                if (phone.isEmpty()) {
                    paymentListener.onResultFailure("phone is invalid", "400", paymentId, orderId)
                    return
                }
                this.phone = frmtPhoneData(phone, clientId)
                if (this.phone.length < 7 ||
                    this.phone.length > 13
                ) {
                    paymentListener.onResultFailure("phone is invalid", "400", paymentId, orderId)
                    return
                } else {
                    // After the length check the stored value is rebuilt from the phone argument,
                    // dropping one leading zero if present.
                    if (this.phone.startsWith("0")) {
                        this.phone = phone.substring(1)
                    } else {
                        this.phone = phone
                    }
                }
                this.countryCode = countryCode
                CoroutineScope(Dispatchers.Main).launch {
                    openSofScreenBlock(
                        context,
                        firstName,
                        lastName,
                        phone,
                        countryCode
                    )
                }
            } catch (e: Exception) {
                QuariLorSentryLog.sendMessageDataToSentry(
                    "OPEN SOF LIB",
                    e.stackTraceToString(),
                    null
                )
                paymentListener.onResultFailure("Something went wrong!", "400", paymentId, orderId)
            }
        }

        fun startBankRegistration(
            context: Context,
            firstName: String,
            lastName: String,
            mobile: String,
            countryCode: String,
            listener: PaymentListener
        ) {
            // This method stores the dialog, listener, countryCode, context and names before any
            // phone check.
            this.bottomSheetDialog = BottomSheetDialog(context)
            this.paymentListener = listener
            this.countryCode = countryCode
            this.context = context
            // The leading zero is dropped before the empty check, so "0" becomes empty and fails
            // there. A longer number is then length-checked and stripped once more if it still
            // starts with 0: "008123456" becomes "08123456" and then "8123456".
            if (mobile.startsWith("0")) {
                this.phone = mobile.substring(1)
            } else {
                this.phone = mobile
            }
            this.firstName = firstName
            this.lastName = lastName
            if (this.phone.isEmpty()) {
                // This paymentListener is the companion field, just set to listener above.
                paymentListener?.onResultFailure(
                    resultMsg = "phone is invalid",
                    resultCode = "400",
                    paymentId,
                    orderId
                )
                return
            }
            this.phone = frmtPhoneData(phone, clientId)
            if (this.phone.length >= 7 &&
                this.phone.length <= 13
            ) {
                if (this.phone.startsWith("0")) {
                    this.phone = this.phone.substring(1)
                }
            } else {
                paymentListener?.onResultFailure(
                    resultMsg = "phone is invalid",
                    resultCode = "400",
                    paymentId,
                    orderId
                )
                return
            }

            this.countryCode = countryCode

            /**
             * check for existing registration with called phone number. If exisiting, the show the bank page.
             * if not, then call the regustration flow.
             */
            val sdk = SDKImplementation()
            // Within this method phone means the stored this.phone, because the parameter is named
            // mobile. A successful lookup whose data equals that number opens BankListActivity for
            // bank accounts, with isFromSOF true and forCard false. Every other result starts
            // registration with the same name, appId and number, but hands it a different
            // listener.
            val savedPayId = sdk.getPayId(context, EmptyBankPayIdListener())
            if (savedPayId != null) {
                if (savedPayId.success == true) {
                    // Null data is swapped for the text "empty phone" before the comparison.
                    if ((savedPayId.data ?: "empty phone") == phone) {
                        rtpImplementation = SDKImplementation()

                        val intent = Intent(context, BankListActivity::class.java)
                        intent.putExtra("isFromSOF", true)
                        intent.putExtra("forCard", false)
                        ContextCompat.startActivity(context, intent, null)
                    } else {
                        // The lookup succeeded but holds a different or missing number, so
                        // registration runs with BankRegistrationListener.
                        SDKImplementation().startRegistration(
                            context,
                            firstName + " " + lastName,
                            appId,
                            phone,
                            BankRegistrationListener(context),
                            needReRegistration
                        )
                    }
                } else {
                    // The lookup returned success false, so registration runs with
                    // BankRegistrationSwappedListener.
                    SDKImplementation().startRegistration(
                        context,
                        firstName + " " + lastName,
                        appId,
                        phone,
                        BankRegistrationSwappedListener(context),
                        needReRegistration
                    )
                }
            } else {
                // The lookup returned null, so registration runs with
                // BankRegistrationFromSofListener.
                SDKImplementation().startRegistration(
                    context,
                    firstName + " " + lastName,
                    appId,
                    phone,
                    BankRegistrationFromSofListener(context),
                    needReRegistration
                )
            }
        }

        /**
         * Synchronous. It returns the mapped bank accounts from getCustomerProfileCache's result,
         * or a new empty list when the profile or its list is null, and also replaces
         * rtpImplementation and context.
         */
        fun getBankAccounts(context: Context): ArrayList<MappedAccount> {
            rtpImplementation = SDKImplementation()

            this.context = context
            val sdk = SDKImplementation()
            val profileResult = sdk.getCustomerProfileCache(context, BankAccountsDataListener())

            return profileResult?.mappedBankAccounts ?: arrayListOf()
        }

        fun getBankAccountsWithApi(
            context: Context,
            customerListener: QuarilorCustomerListener,
            phone: String
        ) {
            this.context = context
            this.phone = phone
            this.customerListener = customerListener
            this.phone = frmtPhoneData(phone, clientId)
            // The then-branch is empty, so a valid length just falls through to the launch. No
            // leading zero is removed, and the block receives the phone argument as passed.
            if (this.phone.length >= 7 &&
                this.phone.length <= 13
            ) {
            } else {
                // The failure callback gets the stored number as its third argument.
                customerListener.onCustomerResultFailure(
                    "phone is invalid",
                    "400",
                    this.phone
                )
                return
            }
            CoroutineScope(Dispatchers.Main).launch {
                getBankAccountsWithApiBlock(
                    phone,
                    context,
                    customerListener
                )
            }
        }

        /**
         * Keeps only accounts whose isDefault is exactly true; false and null are dropped.
         * Accounts A(true), B(false) and C(null) give [A], and a null profile or account list
         * gives an empty list.
         */
        fun getDefaultPaymentMethod(context: Context): ArrayList<MappedAccount> {
            rtpImplementation = SDKImplementation()

            this.context = context
            if (rtpImplementation != null) {
                val sdk = SDKImplementation()
                val profileResult =
                    sdk.getCustomerProfileCache(context, DefaultPaymentMethodResponseListener())
                val mappedBankAccounts = ArrayList<MappedAccount>()
                if (profileResult?.mappedBankAccounts != null) {
                    val allAccounts =
                        profileResult.mappedBankAccounts ?: arrayListOf()
                    for (account in allAccounts) {
                        if (account.isDefault == true) {
                            mappedBankAccounts.add(account)
                        }
                    }
                }
                return mappedBankAccounts
            } else {
                return arrayListOf()
            }
        }

        /**
         * Unlike getBankAccountsWithApi, this calls getCustomerProfile directly with no coroutine
         * and passes the stored this.phone. Both wrapper listeners are built around the caller's
         * customerListener.
         */
        fun getDefaultPaymentMethodWithApi(
            context: Context,
            customerListener: QuarilorCustomerListener,
            phone: String
        ) {
            rtpImplementation = SDKImplementation()

            this.context = context
            this.phone = phone
            this.customerListener = customerListener
            this.phone = frmtPhoneData(phone, clientId)
            if (this.phone.length >= 7 &&
                this.phone.length <= 13
            ) {
            } else {
                customerListener.onCustomerResultFailure(
                    "phone is invalid",
                    "400",
                    this.phone
                )
                return
            }
            val sdk = SDKImplementation()
            sdk.getCustomerProfile(
                this.phone,
                context,
                DefaultPaymentMethodCustomerListener(customerListener),
                DefaultPaymentMethodSdkListener(customerListener)
            )
        }

        fun startCollectPayment(
            context: Context,
            paymentId: String,
            email: String,
            firstName: String,
            lastName: String,
            countryCode: String,
            paymentListener: PaymentListener
        ) {
            this.paymentListener = paymentListener
            this.context = context

            // An empty paymentId is reported with the empty argument and a null orderId. The
            // companion's paymentId is replaced only after this check passes.
            if (paymentId.isEmpty()) {
                paymentListener.onResultFailure("paymentId is invalid", "400", paymentId, null)
                return
            }
            this.paymentId = paymentId

            if (email.isNotEmpty()) {
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    paymentListener.onResultFailure("email is invalid", "400", this.paymentId, orderId)
                    return
                }
            }
            this.email = email
            this.firstName = firstName
            this.lastName = lastName

            // There is no phone parameter: the number stored by an earlier call is reused here,
            // with no length check or zero stripping.
            this.phone = frmtPhoneData(this.phone, this.clientId)

            // Set the rest of the fields.
            this.countryCode = countryCode

            CoroutineScope(Dispatchers.Main).launch {
                // The block gets paymentId, names and countryCode directly. The email is available
                // only through the companion field set above.
                startCollectPaymentBlock(
                    context,
                    paymentListener,
                    paymentId,
                    firstName,
                    lastName,
                    countryCode
                )
            }
        }

        /**
         * Opens the payment screen for the given paymentId.
         * If the paymentId is missing, the payment listener gets a failure.
         */
        fun getPaymentDetails(
            phone: String,
            paymentId: String?,
            context: Context
        ) {
            // The length check runs on the phone passed to this call.
            if (!paymentId.isNullOrEmpty()) {
                // A bad length is reported through the shared paymentListener with the stored
                // paymentId, not the argument. A good one starts OnboardingActivity with the
                // paymentId extra and isCollectPayment set to true, without writing the
                // companion's paymentId or isCollectPayment.
                this.phone = frmtPhoneData(phone, clientId)
                if (this.phone.length < 7 ||
                    this.phone.length > 13
                ) {
                    paymentListener?.onResultFailure(
                        resultMsg = "phone is invalid",
                        resultCode = "400",
                        this.paymentId,
                        orderId
                    )
                    return
                } else {
                    val intent = Intent(context, OnboardingActivity::class.java)
                    intent.putExtra("paymentId", paymentId)
                    intent.putExtra("isCollectPayment", true)
                    ContextCompat.startActivity(context, intent, null)
                }
            } else {
                // A null or empty paymentId fails with "Invalid paymentId", passing the argument
                // itself as the id.
                paymentListener?.onResultFailure("Invalid paymentId", "400", paymentId, null)
            }
        }

        fun openRewardScreen(
            context: Context,
            phone: String,
            countryCode: String,
            email: String,
            firstName: String,
            lastName: String,
            paymentListener: PaymentListener
        ) {
            // phone, countryCode and the listener are stored before the email check, so they stay
            // replaced even when the email is rejected.
            this.phone = phone
            this.countryCode = countryCode
            this.paymentListener = paymentListener
            if (email.isNotEmpty()) {
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    paymentListener.onResultFailure("email is invalid", "400", this.paymentId, orderId)
                    return
                }
            }
            this.email = email
            this.firstName = firstName
            this.lastName = lastName
            // Email is checked before phone here, the reverse of startPayment's order.
            if (phone.isEmpty()) {
                paymentListener.onResultFailure("phone is invalid", "400", this.paymentId, orderId)
                return
            }
            this.phone = frmtPhoneData(phone, clientId)

            if (this.phone.length < 7 ||
                this.phone.length > 13
            ) {
                this.paymentListener?.onResultFailure("phone is invalid", "400", this.paymentId, orderId)
                return
            }

            // Zero stripping reads the phone argument, not the formatted value: "0812345678" is
            // stored as "812345678".
            if (phone.startsWith("0")) {
                this.phone = phone.substring(1)
            } else {
                this.phone = phone
            }

            this.countryCode = countryCode
            // Opens RewardScreenActivity with no extras once all fields are set.
            val intent = Intent(context, RewardScreenActivity::class.java)

            ContextCompat.startActivity(context, intent, null)
        }

        /******
         * getRewardCount: get user rewards count.
         * This function Needs to be called from a suspend function.
         * eg:
         * MainScope().launch {
         *    val rewardCount = getRewardCount()
         *    Log.i(TAG, "rewardCount: $rewardCount")
         * }
         *
         * @return String? - rewards count
         */
        suspend fun getRewardCount(): String? {
            // Switches to Dispatchers.Main to run rewardCountBlock and returns its value. Callers
            // may be on any dispatcher, but they suspend until the block finishes on the main
            // thread.
            return withContext(Dispatchers.Main) {
                rewardCountBlock()
            }
        }

        /******
         * setBackButtonCallback: set the value for backbutton of android, this will get called on press of backbutton
         * @param context Context: Context
         */

        fun setBackButtonCallback(
            context: Context
        ) {
            // Returns at once. setBackButtonCallbackBlock runs later on the main dispatcher, and
            // nothing in this object records its outcome.
            CoroutineScope(Dispatchers.Main).launch {
                setBackButtonCallbackBlock(
                    context
                )
            }
        }

        /**
         * Returns phoneNumber as passed, so every length check in this object counts the caller's
         * characters as they are. For example, "+62 812 3456" is 12 characters, spaces and plus
         * sign included, and passes the 7..13 rule.
         */
        private fun frmtPhoneData(
            phoneNumber: String,
            clientId: String
        ): String {
            return phoneNumber
        }
    }
}
