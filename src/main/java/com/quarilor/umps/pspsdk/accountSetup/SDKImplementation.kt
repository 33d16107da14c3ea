/*
 * Acts as the SDK's public entry point: each call saves its settings or per-call values and then
 * either launches one of the SDK activities with Intent extras or parses a locally stored customer
 * profile with Gson. initSDK has to run first, because it sets the merchant, app and environment
 * fields in the companion object and builds apiHeader, and several later calls read those fields
 * instead of their own arguments. The companion object is process-wide shared state: every flow
 * overwrites the single sdkListener and customerListener slots and the order fields, so two flows
 * running at once would see each other's values. The profile getters read the saved profile JSON
 * and most of them return null when the "is_registered" flag is false.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.annotation.Keep
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.dynamic.DynamicApiBinding
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.quarilor.umps.pspsdk.models.SdkResponse
import com.quarilor.umps.pspsdk.registration.NonGUIRegistrationActivity
import com.quarilor.umps.pspsdk.registration.RegistrationActivity
import com.quarilor.umps.pspsdk.transaction.payment.DirectPaymentActivity
import com.quarilor.umps.pspsdk.transaction.payment.PaymentAccountActivity
import com.quarilor.umps.pspsdk.utils.*

@Keep
class SDKImplementation: MyLibraryInterface {

    // Saves the URL in the "psp_sdk" preferences file under "termConditionUrl". apply() updates
    // the in-memory preferences at once and writes to disk in the background.
    override fun termConditionUrl(value: String, context: Context) {
        val pref = context.getSharedPreferences("psp_sdk",
            Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("termConditionUrl", value).apply()

    }

    // Saves the URL in the same "psp_sdk" file under "privacyUrl", using the same apply() write as
    // termConditionUrl.
    override fun privacyUrl(value: String, context: Context) {
        val pref = context.getSharedPreferences("psp_sdk",
            Context.MODE_PRIVATE)
        val edit = pref.edit()
        edit.putString("privacyUrl", value).apply()
    }


    // Removes the mobile number, PSP id and user token from the preferences file named by
    // R.string.sdk_shared_pref. "access_token" is kept here; clearToken is the method that removes
    // it.
    override fun clearData(context: Context) {

        // Each key below is removed through its own editor and apply(), so each removal is visible
        // in memory as soon as its line runs.
        val sharedPref: SharedPreferences = context.getSharedPreferences(context.getString(R.string.sdk_shared_pref), Context.MODE_PRIVATE)
        sharedPref.edit().remove("mobile_no").apply()
        sharedPref.edit().remove("psp_id").apply()
        sharedPref.edit().remove("user_token").apply()
    }


    // Removes both stored tokens but leaves "mobile_no" and "psp_id", so the device keeps its
    // identity while the session is reset.
    override fun clearToken(context: Context) {
        val sharedPref: SharedPreferences = context.getSharedPreferences(context.getString(R.string.sdk_shared_pref), Context.MODE_PRIVATE)
        sharedPref.edit().remove("user_token").apply()
        sharedPref.edit().remove("access_token").apply()
    }

    // Starts AccountManagement in its "checkForRegistration" mode for the given mobile. The
    // listener is saved first so that it is already in place when the screen starts.
    override fun checkDevice(context: Context, mobile: String, sdkListener: SdkListener) {

        SDKImplementation.sdkListener = sdkListener
        val i = Intent(context, AccountManagement::class.java)
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context. Calls that leave out this flag need an Activity context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.putExtra("intention", "checkForRegistration")
        i.putExtra("mobile", mobile)
        context.startActivity(i)

    }

    // Answers at once, without starting any screen. The one-argument getCustomerProfile helper
    // (not the four-argument method of this class) supplies the stored profile JSON, and Gson
    // parses it into a CustomerProfileResponse.
    override fun getCustomerProfileLocal(
        mobile: String,
        context: Context,
        customerListener: CustomerListener,
        sdkListener: SdkListener
    ) {

        SDKImplementation.sdkListener = sdkListener

        // MOBILE and customerListener are saved in the companion object even though the result
        // below is delivered directly.
        MOBILE = mobile
        Companion.customerListener = customerListener
        val customerProfile = getCustomerProfile(context)
        val customerProfileResponse =
            Gson().fromJson(customerProfile, CustomerProfileResponse::class.java)

        // The success callback always receives the literal "Success", the caller's mobile and the
        // parsed profile. The profile may be null if Gson had no JSON to parse.
        customerListener.onCustomerProfileResultSuccess("Success", mobile, customerProfileResponse)


    }

    /**
     * PaymentLib's init: the client id is the merchant ki and the client key the merchant key.
     * Stores them with initSDK, then reports status "true".
     */
    fun initQuariLorSdk(
        environment: String, clientId: String, merchantId: String, clientKey: String, appId: String,
        locale: String, context: Context, sdkListener: SdkListener, activity: Activity
    ) {
        // refUrl is passed as an empty string, so REFERENCE_URL and every stored ref-url key end
        // up holding that empty value.
        initSDK(environment, clientId, merchantId, clientKey, appId, "", locale, context)
        sdkListener.onResultSuccess("initQuariLorSdk", "true", null, null)
    }

    // Stores the merchant configuration in three places: this companion object, the companion
    // object of com.quarilor.umps.spl.utils.SDKImplementation, and SharedPreferences through two
    // sets of save helpers. Later calls read MERCHANT_ID, APP_NAME and getRefUrl, which is why
    // this must run before them.
    override fun initSDK(
        environment: String,
        merchantKi: String,
        merchantId: String,
        merchantKey: String,
        appId: String,
        refUrl: String,
        locale: String,
        context: Context
    ) {
        // Built only here, so SDK_VERSION must be set before initSDK runs. With SDK_INT 33 the
        // header reads "quarilorSDK/3.0.11 (Android; 33; <model> <brand>)".
        apiHeader = ("quarilorSDK/"
                + SDK_VERSION +
                " (Android; " + android.os.Build.VERSION.SDK_INT
                + "; " + android.os.Build.MODEL
                + " " + android.os.Build.BRAND + ")")

        // The match ignores case and only needs the text to appear somewhere, so "Production"
        // selects the public URL and "DEV" selects sandbox. "prod" is checked first, so a value
        // containing both picks public. A value containing neither leaves both flags as they were,
        // which is false/false before any earlier call.
        when {
            environment.contains("prod", true) -> {
                USE_PUBLIC_URL = true
                USE_SANDBOX_URL = false
            }
            environment.contains("dev", true) -> {
                USE_PUBLIC_URL = false
                USE_SANDBOX_URL = true
            }
        }

        // These in-memory copies are what the launch methods read later, for example
        // standaloneCardAdition's MERCHANT_ID and APP_NAME.
        MERCHANT_ID = merchantId
        MERCHANT_KEY = merchantKey
        MERCHANT_KI = merchantKi
        APP_NAME = appId
        REFERENCE_URL = refUrl


        // The InitSDK intent is prepared but not launched.
        val i = Intent(context, InitSDK::class.java)
        i.putExtra("environment", environment)
        i.putExtra("merchantKi", merchantKi)
        i.putExtra("merchantId", merchantId)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.putExtra("merchantKey", merchantKey)
        i.putExtra("appId", appId)
        i.putExtra("refUrl", refUrl)
        i.putExtra("locale", locale)


        // Copies the same values into the spl module's companion object. This must come after the
        // when block so that the environment flags just chosen are the ones copied.
        com.quarilor.umps.spl.utils.SDKImplementation.APP_NAME =appId
        com.quarilor.umps.spl.utils.SDKImplementation.USE_PUBLIC_URL =USE_PUBLIC_URL
        com.quarilor.umps.spl.utils.SDKImplementation.USE_SANDBOX_URL =USE_SANDBOX_URL
        com.quarilor.umps.spl.utils.SDKImplementation.MERCHANT_ID= MERCHANT_ID
        com.quarilor.umps.spl.utils.SDKImplementation.MERCHANT_KI= MERCHANT_KI
        com.quarilor.umps.spl.utils.SDKImplementation.MERCHANT_KEY= MERCHANT_KEY
        com.quarilor.umps.spl.utils.SDKImplementation.REFERENCE_URL= refUrl


        // Saves the values with this package's helpers. The ref URL is also written under the
        // extra keys "ref_url" and "KEY_REF_URL", and the literal key "BuildConfig.RELEASE" is set
        // to false.
        saveLocale(context, locale)
        saveEnvironment(context, environment)
        saveMerchantKi(context, merchantKi)
        saveMerchantId(context, merchantId)
        saveMerchantKey(context, merchantKey)
        saveRefUrl(context, refUrl)
        saveAppId(context, appId)
        saveStringData(context, "ref_url", refUrl)
        saveStringData(context, "KEY_REF_URL", refUrl)
        saveAppName(context, appId)
        saveBooleanData(context, "BuildConfig.RELEASE", false)

        // Saves the same values again with the spl package's own helpers, keeping that module's
        // preferences in step with this one.
        com.quarilor.umps.spl.utils.saveLocale(context, locale)
        com.quarilor.umps.spl.utils.saveEnvironment(context, environment)
        com.quarilor.umps.spl.utils.saveMerchantKi(context, merchantKi)
        com.quarilor.umps.spl.utils.saveMerchantId(context, merchantId)
        com.quarilor.umps.spl.utils.saveMerchantKey(context, merchantKey)
        com.quarilor.umps.spl.utils.saveAppId(context, appId)
        com.quarilor.umps.spl.utils.saveRefUrl(context, refUrl)
    }

    // Opens CardAdditionActivity to add a card and pay with it, marked by
    // CARD_TOKENIZATION_AND_PAYMENT = "true". No NEW_TASK flag is added, so the context must be an
    // Activity.
    override fun cardTokenizationAndPayment(
        context: Context,
        amount: String,
        merchantId: String,
        appId: String,
        remarks: String,
        refUrl: String,
        payeeName: String,
        orderId: String,
        hostOrderId: String,
        bic: String,
        merchantName: String,
        mobileNo: String,
        bankLogo: String?,
        sdkListener: SdkListener,
    ) {
        Companion.sdkListener = sdkListener
        // The order ids go into the companion object. hostOrderId travels only through
        // HOST_ORDER_ID and is not sent as an extra.
        ORDER_ID = orderId
        HOST_ORDER_ID = hostOrderId
        val intent = Intent(context, CardAdditionActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("bank_logo", bankLogo)
        intent.putExtra(CardAdditionActivity.MERCHANT_ID, merchantId)
        intent.putExtra("APP_ID", appId)
        intent.putExtra("remarks", remarks)
        // REF_URL comes from getRefUrl(context), so it depends on what that helper returns.
        intent.putExtra("REF_URL", getRefUrl(context))
        intent.putExtra("payee_name", payeeName)
        intent.putExtra("order_id", orderId)
        intent.putExtra("bic", bic)
        intent.putExtra("merchant_name", merchantName)
        intent.putExtra("mobile_no", mobileNo)
        intent.putExtra("CARD_TOKENIZATION_AND_PAYMENT", "true")
        context.startActivity(intent)

    }

    // Does the same as cardTokenizationAndPayment but also sends the bank name under "Bank_name".
    // The other extras and the companion writes are the same.
    override fun cardTokenizationAndPaymentBankName(
        context: Context,
        amount: String,
        merchantId: String,
        appId: String,
        remarks: String,
        refUrl: String,
        payeeName: String,
        orderId: String,
        hostOrderId: String,
        bic: String,
        bankName: String,
        merchantName: String,
        mobileNo: String,
        bankLogo: String?,
        sdkListener: SdkListener,
    ) {
        Companion.sdkListener = sdkListener
        ORDER_ID = orderId
        HOST_ORDER_ID = hostOrderId
        val intent = Intent(context, CardAdditionActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("bank_logo", bankLogo)
        intent.putExtra(CardAdditionActivity.MERCHANT_ID, merchantId)
        intent.putExtra("APP_ID", appId)
        intent.putExtra("Bank_name", bankName)
        intent.putExtra("remarks", remarks)
        intent.putExtra("REF_URL", getRefUrl(context))
        intent.putExtra("payee_name", payeeName)
        intent.putExtra("order_id", orderId)
        intent.putExtra("bic", bic)
        intent.putExtra("merchant_name", merchantName)
        intent.putExtra("mobile_no", mobileNo)
        intent.putExtra("CARD_TOKENIZATION_AND_PAYMENT", "true")
        context.startActivity(intent)
    }


    // Opens the registration screen with a new task. The isRe_registration extra tells it whether
    // this is a first registration or a repeat one.
    override fun startRegistration(
        context: Context,
        firstName: String,
        appId: String,
        phone: String,
        sdkListener: SdkListener,
        isReRegistration: Boolean
    ) {

        Companion.sdkListener = sdkListener
        val intent = Intent(context, RegistrationActivity::class.java)
        intent.putExtra("user_name", firstName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("app_id", appId)
        intent.putExtra("user_mobile", phone)
        intent.putExtra("isRe_registration", isReRegistration)
        context.startActivity(intent)

    }

    // Opens the registration activity that has no GUI, with a new task. The app_id extra comes
    // from APP_NAME, which initSDK set, rather than from the appId argument.
    override fun startNoGUIRegistration(
        context: Context,
        firstName: String,
        appId: String,
        phone: String,
        sdkListener: SdkListener
    ) {

        Companion.sdkListener = sdkListener
        val intent = Intent(context, NonGUIRegistrationActivity::class.java)
        intent.putExtra("app_id", APP_NAME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("user_name", firstName)
        intent.putExtra("user_mobile", phone)

        context.startActivity(intent)

    }

    // Opens PaymentAccountActivity for a payment. The payment method is sent under the extra
    // "name", and app_id comes from APP_NAME. No NEW_TASK flag is added, so an Activity context is
    // needed.
    override fun StartPayment(
        context: Context,
        amount: String,
        orderId: String,
        hostOrderId: String,
        email: String,
        remarks: String,
        refUrl: String,
        merchnName: String,
        userName: String,
        mobile: String,
        sdkListener: SdkListener,
        bic: String,
        paymentMethod: String
    ) {

        Companion.sdkListener = sdkListener
        ORDER_ID = orderId
        HOST_ORDER_ID = hostOrderId
        val intent = Intent(context, PaymentAccountActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("order_id", orderId)
        intent.putExtra("bic", bic)
        intent.putExtra("name", paymentMethod)
        intent.putExtra("email", email)
        intent.putExtra("remarks", remarks)
        intent.putExtra("REF_URL", getRefUrl(context))
        intent.putExtra("merchant_name", merchnName)
        intent.putExtra("user_name", userName)
        intent.putExtra("app_id", APP_NAME)
        intent.putExtra("user_mobile", mobile)
        context.startActivity(intent)
    }

    // Opens the bank list screen for a one-off payment. Mobile, user name and host order id are
    // not sent as extras; they are left only in the companion fields set below.
    override fun startStandAloneBankPayment(
        context: Context,
        amount: String,
        orderId: String,
        hostOrderId: String,
        email: String,
        remarks: String,
        refUrl: String,
        merchantName: String,
        userName: String,
        mobile: String,
        sdkListener: SdkListener
    ) {
        Companion.sdkListener = sdkListener
        // These eight companion fields are the only way the bank flow can get the values that are
        // not sent as extras, so they are written before the activity starts.
        MOBILE = mobile
        EMAIL = email
        MERCHANT_NAME = merchantName
        ORDER_ID = orderId
        HOST_ORDER_ID = hostOrderId
        AMOUNT = amount
        REMARKS = remarks
        USERNAME = userName
        val intent = Intent(context, EcosystemBanksActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("order_id", orderId)
        intent.putExtra("email", email)
        intent.putExtra("merchant_name", merchantName)
        intent.putExtra("remarks", remarks)
        context.startActivity(intent)
    }


    // Does the same as startStandAloneBankPayment but also sends BIC_CODE, so the screen can start
    // with one bank already chosen.
    override fun startStandAloneBankPaymentWithBIC(
        context: Context,
        amount: String,
        orderId: String,
        hostOrderId: String,
        email: String,
        bicCode: String,
        bankName: String,
        remarks: String,
        refUrl: String,
        merchantName: String,
        userName: String,
        mobile: String,
        sdkListener: SdkListener
    ) {
        Companion.sdkListener = sdkListener
        MOBILE = mobile
        EMAIL = email
        MERCHANT_NAME = merchantName
        ORDER_ID = orderId
        HOST_ORDER_ID = hostOrderId
        AMOUNT = amount
        REMARKS = remarks
        USERNAME = userName
        val intent = Intent(context, EcosystemBanksActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("order_id", orderId)
        intent.putExtra("BIC_CODE", bicCode)
        intent.putExtra("email", email)
        intent.putExtra("merchant_name", merchantName)
        intent.putExtra("remarks", remarks)
        context.startActivity(intent)

    }


    // Opens DirectPaymentActivity to pay with an account that is already saved, identified by the
    // Long accountToken. cvv may be null, and it is sent as the CVV extra whether or not
    // validation is enabled.
    override fun StartDirectPayment(
        context: Context,
        amount: String,
        orderId: String,
        hostOrderId: String,
        email: String,
        remarks: String,
        refUrl: String,
        merchnName: String,
        userName: String,
        mobile: String,
        sdkListener: SdkListener,
        bic: String,
        paymentMethod: String,
        accountToken: Long,
        isSavedCardInputValidationEnabled: Boolean,
        cvv: String?
    ) {

        Companion.sdkListener = sdkListener
        ORDER_ID = orderId
        HOST_ORDER_ID = hostOrderId
        val intent = Intent(context, DirectPaymentActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("order_id", orderId)
        intent.putExtra("bic", bic)
        intent.putExtra("email", email)
        intent.putExtra("isSavedCardInputValidationEnabled", isSavedCardInputValidationEnabled)
        intent.putExtra("CVV", cvv)
        intent.putExtra("remarks", remarks)
        intent.putExtra(DirectPaymentActivity.REF_URL, getRefUrl(context))
        intent.putExtra("merchant_name", merchnName)
        intent.putExtra("user_name", userName)
        intent.putExtra("app_id", APP_NAME)
        intent.putExtra("user_mobile", mobile)
        // The token is sent as a Long under DirectPaymentActivity.ACCOUNT_TOKEN_ID, so the
        // receiving side has to read it with the same type.
        intent.putExtra(DirectPaymentActivity.ACCOUNT_TOKEN_ID, accountToken)
        context.startActivity(intent)
    }

    // Opens the same bank list screen as startStandAloneBankPayment but only sets the order ids.
    // MOBILE, EMAIL, AMOUNT and the other companion fields keep whatever an earlier call left in
    // them.
    override fun startAccountBinding(
        context: Context,
        amount: String,
        orderId: String,
        hostOrderId: String,
        email: String,
        merchantName: String,
        remarks: String,
        sdkListener: SdkListener
    ) {
        Companion.sdkListener = sdkListener
        ORDER_ID = orderId
        HOST_ORDER_ID = hostOrderId
        val intent = Intent(context, EcosystemBanksActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("order_id", orderId)
        intent.putExtra("email", email)
        intent.putExtra("REF_URL", getRefUrl(context))
        intent.putExtra("merchant_name", merchantName)
        intent.putExtra("remarks", remarks)
        context.startActivity(intent)

    }

    // Does the same as startAccountBinding but also sends BIC_CODE to choose the bank in advance.
    override fun startAccountBindingBIC(
        context: Context,
        amount: String,
        orderId: String,
        hostOrderId: String,
        email: String,
        merchantName: String,
        bic: String,
        remarks: String,
        sdkListener: SdkListener
    ) {
        Companion.sdkListener = sdkListener
        ORDER_ID = orderId
        HOST_ORDER_ID = hostOrderId
        val intent = Intent(context, EcosystemBanksActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("order_id", orderId)
        intent.putExtra("email", email)
        intent.putExtra("BIC_CODE", bic)
        intent.putExtra("REF_URL", getRefUrl(context))
        intent.putExtra("merchant_name", merchantName)
        intent.putExtra("remarks", remarks)
        context.startActivity(intent)

    }


    // Starts AccountManagement in its "getCustomerProfile" mode with a new task. MOBILE and both
    // listeners are saved before the start so the screen can use them.
    override fun getCustomerProfile(
        mobile: String,
        context: Context,
        customerListener: CustomerListener,
        sdkListener: SdkListener
    ) {
        Companion.customerListener = customerListener
        MOBILE = mobile
        Companion.sdkListener = sdkListener

        val i = Intent(context, AccountManagement::class.java)
        i.putExtra("mobile", mobile)
        i.putExtra("intention", "getCustomerProfile")
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)


    }

    // Returns the stored profile parsed by Gson without checking "is_registered", unlike the
    // getters below. The listener is saved but not called here.
    override fun getCustomerProfileCache(
        context: Context,
        sdkListener: SdkListener
    ): CustomerProfileResponse? {
        Companion.sdkListener = sdkListener
        val customerProfile = getCustomerProfile(context)
        return Gson().fromJson(customerProfile, CustomerProfileResponse::class.java)

    }

    // Returns the customer name only when "is_registered" is true; otherwise it returns null, and
    // in that case the listener is not saved.
    override fun getCustomerName(context: Context, sdkListener: SdkListener): String? {

        return if (getBooleanData(context, "is_registered")) {
            Companion.sdkListener = sdkListener
            val customerProfile =
                getCustomerProfile(context)
            val response =
                Gson().fromJson(customerProfile, CustomerProfileResponse::class.java)
            // If customerName is null, toString() returns the text "null" rather than a Kotlin
            // null.
            response.customerName.toString()
        } else {
            null
        }
    }

    // Has three outcomes. A registered user gives a response with true and the profile's mobileNo
    // as its last field. An unregistered user gives false with empty fields. Any exception thrown
    // while reading or parsing gives null.
    override fun getPayId(context: Context, sdkListener: SdkListener): SdkResponse? {
        try {

            val response =
                SdkResponse(false, "", "", "")
            Companion.sdkListener = sdkListener
            if (getBooleanData(context, "is_registered")) {
                val customerProfile =
                    getCustomerProfile(context)
                val customerProfileResponse =
                    Gson().fromJson(customerProfile, CustomerProfileResponse::class.java)
                val phone = customerProfileResponse.mobileNo
                return SdkResponse(true, "", "", phone.toString())
            } else {
                return SdkResponse(false, "", "", "")
            }
        } catch (e: Exception) {
            return null
        }
    }

    // Saves the listener before the registration check, then returns the profile's
    // mappedBankAccounts, which may itself be null. An unregistered user gives null.
    override fun getAddedBankAccounts(
        context: Context,
        sdkListener: SdkListener
    ): ArrayList<MappedAccount>? {
        Companion.sdkListener = sdkListener
        if (getBooleanData(context, "is_registered")) {
            val customerProfile = getCustomerProfile(context)
            val customerProfileResponse =
                Gson().fromJson(customerProfile, CustomerProfileResponse::class.java)
            return customerProfileResponse.mappedBankAccounts

        } else {
            return null
        }
    }

    // Returns the first account in list order whose isDefault is true. For example, with accounts
    // [A false, B true, C true] it returns B. It returns null when the user is unregistered, has
    // no account list, or has no default account.
    override fun getDefaultPaymentMethod(
        context: Context,
        sdkListener: SdkListener
    ): MappedAccount? {
        return if (getBooleanData(context, "is_registered")) {
            Companion.sdkListener = sdkListener
            val customerProfile = getCustomerProfile(context)
            val customerProfileResponse =
                Gson().fromJson(customerProfile, CustomerProfileResponse::class.java)
            val customerAccounts: ArrayList<MappedAccount>? =
                customerProfileResponse.mappedBankAccounts
            if (customerAccounts != null) {
                for (i in 0 until customerAccounts.size) {
                    if (customerAccounts[i].isDefault) {
                        // This return leaves the whole method, not only the if-expression.
                        return customerAccounts[i]
                    }
                }
            }

            null
        } else {
            null
        }
    }

    // Starts AccountManagement in its "setDefault" mode for the given token. The true response
    // returned here only means the screen was started, not that the account was changed. An
    // unregistered user gets false with "user_not_registered" as the third field.
    override fun callSetDefaultAccountApi(
        bic: String,
        accountNo: String,
        accountTokenId: Long,
        context: Context,
        sdkListener: SdkListener
    ): SdkResponse {

        var sdkResponse = SdkResponse(true, "", "")
        if (getBooleanData(context, "is_registered")) {
            Companion.sdkListener = sdkListener
            val intent = Intent(context, AccountManagement::class.java)
            intent.putExtra("AccountTokenId", accountTokenId)
            intent.putExtra("intention", "setDefault")
            context.startActivity(intent)
            return sdkResponse
        } else {
            sdkResponse = SdkResponse(false, "", "user_not_registered")
            return sdkResponse
        }
    }

    // Works like callSetDefaultAccountApi but uses the "delete" mode, and it saves the listener
    // even when the user is unregistered.
    override fun callDeleteAccountApi(
        accountTokenId: Long,
        context: Context,
        sdkListener: SdkListener
    ): SdkResponse {
        Companion.sdkListener = sdkListener
        var sdkResponse = SdkResponse(true, "", "")

        if (getBooleanData(context, "is_registered")) {
            val intent = Intent(context, AccountManagement::class.java)
            intent.putExtra("intention", "delete")
            intent.putExtra("AccountTokenId", accountTokenId)
            context.startActivity(intent)
        } else {
            sdkResponse = SdkResponse(false, "", "user_not_registered")
        }
        return sdkResponse
    }

    // Opens CardAdditionActivity only to save a card, marked by CARD_TOKENIZATION_ONLY. Empty
    // amount and order id, remarks "no-payment" and a fixed bic value stand in for the payment
    // fields. Merchant and app ids come from the values initSDK stored.
    override fun standaloneCardAdition(
        context: Context,
        userName: String,
        mobileNo: String,
        bankLogo: String?,
        sdkListener: SdkListener
    ) {
        Companion.sdkListener = sdkListener
        val intent = Intent(context, CardAdditionActivity::class.java)
        intent.putExtra("CARD_TOKENIZATION_ONLY", "true")
        intent.putExtra("amount", "")
        intent.putExtra("bank_logo", bankLogo)
        intent.putExtra(CardAdditionActivity.MERCHANT_ID, MERCHANT_ID.toString())
        intent.putExtra("APP_ID", APP_NAME)
        intent.putExtra("remarks", "no-payment")
        intent.putExtra("REF_URL", getRefUrl(context))
        intent.putExtra("payee_name", userName)
        intent.putExtra("order_id", "")
        intent.putExtra("bic", "MPGNID")
        intent.putExtra("merchant_name", "")
        intent.putExtra("mobile_no", mobileNo)
        intent.putExtra("user_name", "")
        intent.putExtra("user_mobile", mobileNo)
        context.startActivity(intent)
    }

    // Starts DynamicApiBinding with INTENTION "PAYMENT" and the Long ACCOUNT_TOKEN. HOST_ORDER_ID
    // is set in the companion object, while ORDER_ID is sent only as an extra.
    override fun dynamicCallPaymentOnly(
        context: Context,
        bic: String,
        amount: String,
        remarks: String,
        orderId: String,
        hostOrderId: String,
        merchantName: String,
        accountToken: Long,
        sdkListener: SdkListener
    ) {
        Companion.sdkListener = sdkListener
        HOST_ORDER_ID = hostOrderId
        val intent = Intent(context, DynamicApiBinding::class.java)
        intent.putExtra("INTENTION", "PAYMENT")
        intent.putExtra("BIC", bic)
        intent.putExtra("AMOUNT", amount)
        intent.putExtra("REMARKS", remarks)
        intent.putExtra("ORDER_ID", orderId)
        intent.putExtra("MERCHANT_NAME", merchantName)
        intent.putExtra("ACCOUNT_TOKEN", accountToken)
        context.startActivity(intent)

    }

    // Starts DynamicApiBinding with INTENTION "BINDING" and withPayment true, so one flow both
    // links the account and pays, with the same payment extras as dynamicCallPaymentOnly.
    override fun dynamicCallPaymentAndBinding(
        context: Context,
        bic: String,
        amount: String,
        remarks: String,
        orderId: String,
        hostOrderId: String,
        merchantName: String,
        sdkListener: SdkListener
    ) {
        Companion.sdkListener = sdkListener
        HOST_ORDER_ID = hostOrderId
        val intent = Intent(context, DynamicApiBinding::class.java)
        intent.putExtra("INTENTION", "BINDING")
        intent.putExtra("withPayment", true)
        intent.putExtra("BIC", bic)
        intent.putExtra("AMOUNT", amount)
        intent.putExtra("REMARKS", remarks)
        intent.putExtra("ORDER_ID", orderId)
        intent.putExtra("MERCHANT_NAME", merchantName)
        context.startActivity(intent)
    }

    // Starts DynamicApiBinding with INTENTION "BINDING" and withPayment false, sending only the
    // BIC and no payment fields.
    override fun dynamicCallBindingOnly(
        context: Context,
        bic: String,
        sdkListener: SdkListener
    ) {
        Companion.sdkListener = sdkListener
        val intent = Intent(context, DynamicApiBinding::class.java)
        intent.putExtra("BIC", bic)
        intent.putExtra("INTENTION", "BINDING")
        intent.putExtra("withPayment",false)
        context.startActivity(intent)

    }

    override fun startBankDynamicFlow(
        context: Context,
        intention: String,
        withPayment: Boolean,
        bicCode: String,
        amount: String,
        remarks: String,
        orderId: String,
        merchantName: String,
        accountToken: Long?,
        sdkListener: SdkListener,
        mobile: String,
        hostOrderId: String
    ) {
        TODO("Not yet implemented")
    }

    // Does the same as standaloneCardAdition but also sends the bank name under "Bank_name".
    override fun standaloneCardAdditionBankName(
        context: Context,
        userName: String,
        mobileNo: String,
        bankName: String,
        bankLogo: String?,
        sdkListener: SdkListener
    ) {
        Companion.sdkListener = sdkListener
        val intent = Intent(context, CardAdditionActivity::class.java)
        intent.putExtra("CARD_TOKENIZATION_ONLY", "true")
        intent.putExtra("amount", "")
        intent.putExtra("bank_logo", bankLogo)
        intent.putExtra(CardAdditionActivity.MERCHANT_ID, MERCHANT_ID.toString())
        intent.putExtra("APP_ID", APP_NAME)
        intent.putExtra("remarks", "no-payment")
        intent.putExtra("REF_URL", getRefUrl(context))
        intent.putExtra("payee_name", userName)
        intent.putExtra("order_id", "")
        intent.putExtra("bic", "MPGNID")
        intent.putExtra("Bank_name", bankName)
        intent.putExtra("merchant_name", "")
        intent.putExtra("mobile_no", mobileNo)
        intent.putExtra("user_name", "")
        intent.putExtra("user_mobile", mobileNo)
        context.startActivity(intent)
    }

    @Keep
    companion object {
        /**
         * These are single slots: each flow replaces the previous listener, and the static
         * reference keeps the last listener alive until it is replaced.
         */
        var sdkListener: SdkListener? = null
        var customerListener: CustomerListener? = null

        /**
         * Set only by initSDK's environment match. Both stay false until a value containing "prod"
         * or "dev" is given.
         */
        var USE_PUBLIC_URL = false
        var USE_SANDBOX_URL = false
        /**
         * Merchant configuration from initSDK, also copied into the spl module.
         */
        var MERCHANT_ID = ""
        var MERCHANT_KI = ""
        var MERCHANT_KEY = ""
        var APP_NAME = ""
        var REFERENCE_URL = ""

        /**
         * Written only by the standalone bank payment methods.
         */
        var MERCHANT_NAME = ""
        var EMAIL = ""


        /**
         * Overwritten by every payment or binding call that takes order ids, so the values always
         * belong to the most recent such call.
         */
        var ORDER_ID = ""
        var HOST_ORDER_ID = ""

        /**
         * Written only by the standalone bank payment methods, together with MERCHANT_NAME and
         * EMAIL.
         */
        var AMOUNT = ""
        var MOBILE = ""
        var REMARKS = ""
        var USERNAME = ""

        /**
         * This is a var, so it can be changed before initSDK; the header is built from whatever
         * value it holds at that moment.
         */
        var SDK_VERSION = "3.0.11"
        /**
         * Stays empty until initSDK builds it.
         */
        var apiHeader = ""


    }
}
