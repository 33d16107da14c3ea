/*
 * Declares the SDK's public entry points: configuration, registration, bank and card payment,
 * account binding, card tokenization, customer and account queries, account maintenance and the
 * dynamic flows. @Keep protects the interface and its method names from removal or renaming when
 * R8 or ProGuard shrinks the build. Many calls take an SdkListener, and some also return a value
 * directly, such as a nullable CustomerProfileResponse or MappedAccount, or a non-null
 * SdkResponse.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.content.Context
import androidx.annotation.Keep
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.quarilor.umps.pspsdk.models.SdkResponse

@Keep
interface MyLibraryInterface {


    /**
     * Takes the same seven configuration values, under the same names, that InitSDK reads as
     * intent extras, plus a Context.
     */
    fun initSDK(
        locale: String,
        environment: String,
        merchantId: String,
        merchantKi: String,
        merchantKey: String,
        appId: String,
        refUrl: String,
        context: Context
    )

    /**
     * isStandAloneRegister defaults to false here, so callers may leave it out. Kotlin does not
     * let an implementing class restate that default.
     */
    fun startRegistration(
        context: Context,
        phoneNumber: String,
        email: String,
        countryCode: String,
        SdkListener: SdkListener,
        isStandAloneRegister: Boolean = false
    )

    /**
     * Same inputs as startRegistration, without the standalone flag.
     */
    fun startNoGUIRegistration(
        context: Context,
        phoneNumber: String,
        email: String,
        countryCode: String,
        SdkListener: SdkListener
    )

    /**
     * Here amount is a Long, unlike the String amount in StartPayment; isPayment is a Boolean and
     * bankCode may be null.
     */
    fun StartDirectPayment(
        context: Context,
        transactionId: String,
        merchantId: String,
        countryCode: String,
        currency: String,
        label: String,
        orderNumber: String,
        callBackUrl: String,
        mobileNumber: String,
        purpose: String,
        sdkListener: SdkListener,
        userId: String,
        authToken: String,
        amount: Long,
        isPayment: Boolean,
        bankCode: String?
    )

    /**
     * amount is a String here, and there are no purpose, isPayment or bankCode parameters, unlike
     * StartDirectPayment.
     */
    fun StartPayment(
        context: Context,
        transactionId: String,
        amount: String,
        merchantId: String,
        countryCode: String,
        currency: String,
        label: String,
        orderNumber: String,
        callBackUrl: String,
        mobileNumber: String,
        sdkListener: SdkListener,
        userId: String,
        authToken: String
    )

    /**
     * amount is a nullable Long, so a call may pass no amount at all.
     */
    fun startBankDynamicFlow(
        context: Context,
        transactionId: String,
        isPayment: Boolean,
        merchantId: String,
        countryCode: String,
        currency: String,
        label: String,
        orderNumber: String,
        amount: Long?,
        sdkListener: SdkListener,
        callBackUrl: String,
        mobileNumber: String
    )

    /**
     * Identifies the account by IFSC and VPA; startAccountBindingBIC uses bank identifier and BIC
     * values instead.
     */
    fun startAccountBinding(
        context: Context,
        bankName: String,
        bankIFSC: String,
        bankAccountNumber: String,
        accountHolderName: String,
        VPA: String,
        customerMobileNumber: String,
        sdkListener: SdkListener
    )

    fun startAccountBindingBIC(
        context: Context,
        bankidentifier: String,
        countryCodeBIC: String,
        bankName: String,
        bankBranchIfscOrBicData: String,
        bankAccountNumber: String,
        accountHolderName: String,
        bankBicCode: String,
        sdkListener: SdkListener
    )

    /**
     * Adds transactionId, merchantId and a String amount to the binding fields of
     * startAccountBinding.
     */
    fun startStandAloneBankPayment(
        context: Context,
        bankName: String,
        bankIFSC: String,
        bankAccountNumber: String,
        accountHolderName: String,
        VPA: String,
        transactionId: String,
        merchantId: String,
        amount: String,
        customerMobileNumber: String,
        sdkListener: SdkListener
    )

    /**
     * BIC counterpart of startStandAloneBankPayment. Its capitalised parameter names matter to
     * callers that use named arguments.
     */
    fun startStandAloneBankPaymentWithBIC(
        context: Context,
        BankIdentifier: String,
        NationalBankIdentifier: String,
        bankName: String,
        bankBranchIfscOrBic: String,
        bankAccountNumber: String,
        accountHolderName: String,
        bankBicCode: String,
        mobileNumber: String,
        transactionId: String,
        merchantId: String,
        amount: String,
        sdkListener: SdkListener
    )

    fun privacyUrl(environment: String, context: Context)

    fun termConditionUrl(environment: String, context: Context)

    /**
     * isPayment, isTokenize and isCardVerify are Strings, not Booleans, so this signature does not
     * fix their allowed values; countryCode may be null.
     */
    fun cardTokenizationAndPayment(
        context: Context,
        data: String,
        key: String,
        type: String,
        isPayment: String,
        isTokenize: String,
        isCardVerify: String,
        amount: String,
        label: String,
        token: String,
        transactionId: String,
        merchantId: String,
        countryCode: String?,
        sdkListener: SdkListener
    )
    /**
     * Same parameters as cardTokenizationAndPayment, except that countryCode is required and a
     * nullable bankName is added.
     */
    fun cardTokenizationAndPaymentBankName(
        context: Context,
        data: String,
        key: String,
        type: String,
        isPayment: String,
        isTokenize: String,
        isCardVerify: String,
        amount: String,
        label: String,
        token: String,
        transactionId: String,
        merchantId: String,
        countryCode: String,
        bankName: String?,
        sdkListener: SdkListener
    )

    /**
     * Requires type but allows a null bankName, whereas standaloneCardAdition allows a null type.
     */
    fun standaloneCardAdditionBankName(
        context: Context,
        data: String,
        key: String,
        type: String,
        bankName: String?,
        sdkListener: SdkListener
    )

    fun standaloneCardAdition(
        context: Context,
        data: String,
        key: String,
        type: String?,
        sdkListener: SdkListener
    )

    /**
     * Returns the name directly as a nullable String while also taking a listener.
     */
    fun getCustomerName(context: Context, sdkListener: SdkListener): String?

    fun getPayId(context: Context, sdkListener: SdkListener): SdkResponse?

    fun getCustomerProfile(
        label: String,
        context: Context,
        CustomerListener: CustomerListener,
        sdkListener: SdkListener
    )

    /**
     * Nullable return, so callers must handle the case where no cached profile is returned.
     */
    fun getCustomerProfileCache(
        context: Context,
        sdkListener: SdkListener
    ): CustomerProfileResponse?

    fun getAddedBankAccounts(context: Context, sdkListener: SdkListener): ArrayList<MappedAccount>?

    fun getCustomerProfileLocal(
        label: String,
        context: Context,
        CustomerListener: CustomerListener,
        sdkListener: SdkListener
    )

    /**
     * Nullable return, so callers must allow for no default account.
     */
    fun getDefaultPaymentMethod(
        context: Context,
        sdkListener: SdkListener
    ): MappedAccount?

    fun callDeleteAccountApi(
        accountId: Long,
        context: Context,
        sdkListener: SdkListener
    ): SdkResponse

    /**
     * Returns a non-null SdkResponse, so an outcome has to be carried inside that response or
     * thrown.
     */
    fun callSetDefaultAccountApi(
        labelId: String,
        bankCode: String,
        accountId: Long,
        context: Context,
        sdkListener: SdkListener
    ): SdkResponse

    /**
     * clearData and clearToken take only a Context, with no listener for the outcome.
     */
    fun clearData(context: Context)

    fun clearToken(context: Context)

    //..Dynamic Flow.......
    fun checkDevice(context: Context, data: String, sdkListener: SdkListener)

    /**
     * Takes only the data string, with no key, type or flags, unlike the two dynamic payment calls
     * below.
     */
    fun dynamicCallBindingOnly(
        context: Context,
        data: String,
        sdkListener: SdkListener
    )


    /**
     * The only dynamic call that takes an amount, as a Long; dynamicCallPaymentAndBinding has the
     * same other parameters but no amount.
     */
    fun dynamicCallPaymentOnly(
        context: Context,
        data: String,
        key: String,
        type: String,
        isPayment: String,
        isTokenize: String,
        isCardVerify: String,
        amount: Long,
        sdkListener: SdkListener
    )

    fun dynamicCallPaymentAndBinding(
        context: Context,
        data: String,
        key: String,
        type: String,
        isPayment: String,
        isTokenize: String,
        isCardVerify: String,
        sdkListener: SdkListener
    )
}
