/*
 * Sends the SDK's backend requests for accounts, balances, QRIS and gadget payments, loans, PIN
 * OTP, validation, tracking and remote config, and returns each result through a Retrofit
 * callback. Each call builds a fresh service from a base address obtained by decoding a decrypted
 * value through DataSession, creates the call with a "Bearer" header and usually the phone number,
 * then enqueues it. Tokens come from the caller, except in getSec, reqOTP and validationOTP, which
 * read the shared AuthExtensionDatabank.clientToken. The class keeps no state of its own between
 * calls.
 */
package renvaro.sdk.lib.webview.api

import android.content.Context

import renvaro.sdk.lib.encryption.Aes256
import renvaro.sdk.lib.model.request.insurance.GadgetInquiryRequestModel
import renvaro.sdk.lib.model.request.pin.PinInitiateRequest
import renvaro.sdk.lib.model.request.pin.VerificationOTPRequest
import renvaro.sdk.lib.model.request.qris.InquiryRequestPayment
import renvaro.sdk.lib.model.request.qris.InquiryRequestQR
import renvaro.sdk.lib.model.request.qris.QrisCheckStatusRequest
import renvaro.sdk.lib.model.request.qris.QrisConfirmPaymentRequest
import renvaro.sdk.lib.model.request.tracking.Tracking
import renvaro.sdk.lib.model.response.account.AccountBalanceResponse
import renvaro.sdk.lib.model.response.account.BalanceResponse
import renvaro.sdk.lib.model.response.authcode.AuthCodeResponse
import renvaro.sdk.lib.model.response.config.Data
import renvaro.sdk.lib.model.response.config.Loan
import renvaro.sdk.lib.model.response.insurance.GadgetConfirmTransResponse
import renvaro.sdk.lib.model.response.insurance.GadgetnquiryResponse
import renvaro.sdk.lib.model.response.pin.PinOtpResponse
import renvaro.sdk.lib.model.response.pin.VerificationOTPResponse
import renvaro.sdk.lib.model.response.qris.QrisConfirmTransResponse
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse
import renvaro.sdk.lib.model.response.tracking.TrackingResponse
import renvaro.sdk.lib.util.DataSession
import renvaro.sdk.lib.webview.interactor.AuthExtensionDatabank
import renvaro.sdk.lib.webview.model.request.ValRequestModel
import renvaro.sdk.lib.webview.model.response.AccResponseModel
import renvaro.sdk.lib.webview.model.response.SecResponseModel
import renvaro.sdk.lib.webview.model.response.ValResponseModel

import okhttp3.Credentials

import retrofit2.Call
import retrofit2.Callback

/**
 * Groups the endpoint wrappers; an instance holds nothing, so each call rebuilds its DataSession
 * and RetroService objects.
 */
class Api {
    /**
     * The instance lock is held only while the call is built and enqueued; the response arrives
     * later on Retrofit's callback, outside the lock, so concurrent requests can still complete in
     * any order.
     */
    @Synchronized
    fun account(
        context: Context,
        clientToken: String,
        phoneNumber: String,
        callback: Callback<AccountBalanceResponse>
    ) {
        // The token is sent as "Bearer " plus the token, so an empty token still yields the header
        // "Bearer ".
        val accountBalance = this.initApiDomain(context).getAccount("Bearer $clientToken", phoneNumber)
        // If the service returns a null call, the safe call skips enqueue and the callback is
        // never invoked, so callers waiting on it get no response at all.
        accountBalance?.enqueue(callback)
    }

    @Synchronized
    fun balance(
        context: Context,
        accessToken: String,
        phoneNumber: String,
        callback: Callback<BalanceResponse>
    ) {
        // Unlike account, this wrapper is given an access token rather than the client token.
        val balanceBank = this.initApiDomain(context).getBalance("Bearer $accessToken", phoneNumber)
        balanceBank?.enqueue(callback)
    }

    @Synchronized
    fun checkStatusQris(
        context: Context,
        request: QrisCheckStatusRequest,
        accessToken: String,
        phoneNumber: String,
        callback: Callback<QrisConfirmTransResponse>
    ) {
        // QRIS status checks reply with the same response type as confirmPayment, so one callback
        // type can handle both.
        val checkStatusQr = this.initApiDomain(context).checkStatusQR("Bearer $accessToken", phoneNumber, request)
        checkStatusQr?.enqueue(callback)
    }

    @Synchronized
    fun confirmPayment(
        context: Context,
        request: QrisConfirmPaymentRequest,
        accessToken: String,
        phoneNumber: String,
        callback: Callback<QrisConfirmTransResponse>
    ) {
        val requestConfirmTransaction = this.initApiDomain(context).confirmPayment("Bearer $accessToken", phoneNumber, request)
        requestConfirmTransaction?.enqueue(callback)
    }

    @Synchronized
    fun confirmPaymentGadget(
        context: Context,
        request: QrisConfirmPaymentRequest,
        accessToken: String,
        phoneNumber: String,
        callback: Callback<GadgetConfirmTransResponse>
    ) {
        // Takes the same QRIS confirm request type as confirmPayment but is routed to the gadget
        // endpoint and answers with a gadget response.
        val requestConfirmTransaction = this.initApiDomain(context).confirmPaymentGadget("Bearer $accessToken", phoneNumber, request)
        requestConfirmTransaction?.enqueue(callback)
    }

    @Synchronized
    fun generateAuthCode(
        context: Context,
        clientToken: String,
        phoneNumber: String,
        callback: Callback<AuthCodeResponse>
    ) {
        val checkGenerateAuth = this.initApiDomain(context).generateAuthCode("Bearer $clientToken", phoneNumber)
        checkGenerateAuth?.enqueue(callback)
    }

    @Synchronized
    fun getKey(context: Context, clientToken: String, callback: Callback<SecResponseModel>) {
        // Calls the same getSec endpoint as getSec below, but with a token passed in by the
        // caller.
        val getKey = this.initApiDomain(context).getSec("Bearer $clientToken")
        getKey?.enqueue(callback)
    }

    @Synchronized
    fun getLoan(
        context: Context,
        token: String,
        phoneNumber: String,
        productId: String,
        callback: Callback<Loan>
    ) {
        // An empty product id asks for the loan menu instead of a single product
        if (productId.isNotEmpty()){
            // Loan calls use initApiDomainLoan, so its domain can be changed without affecting
            // other endpoints; both branches deliver a Loan to the same callback.
            val respGetLoan = this.initApiDomainLoan(context).loanDetail("Bearer $token", phoneNumber, productId)
            respGetLoan?.enqueue(callback)
        }else {
            val respGetLoan = this.initApiDomainLoan(context).loanMenu("Bearer $token", phoneNumber)
            respGetLoan?.enqueue(callback)
        }
    }

    @Synchronized
    fun getSec(context: Context, callback: Callback<SecResponseModel>) {
        // Reads the shared client token at call time, so AuthExtensionDatabank.clientToken must
        // already be set or the header carries whatever value it holds.
        val getSec = this.initApiDomain(context).getSec("Bearer ${AuthExtensionDatabank.clientToken}")
        getSec?.enqueue(callback)
    }

    @Synchronized
    fun initApiDomain(context: Context) : AuthExtensionApiServices {
        // Only the isProduction flag picks the branch; each branch runs DataSession.decode on the
        // result of Aes256.decrypt to produce the base address.
        val domain =  if (DataSession(context).isProduction){
            DataSession(context).decode(Aes256.decrypt("", ""))
        }else{
            DataSession(context).decode(Aes256.decrypt("", ""))
        }

        // The !! turns a null service from RetroService into a NullPointerException thrown to the
        // calling wrapper, rather than a silently skipped request; 180L is passed to RetroService
        // along with the domain.
        return RetroService().initApiService(context, AuthExtensionApiServices::class.java, 180L, domain)!!
    }

    fun initApiDomainLoan(context: Context) : AuthExtensionApiServices {
        val domain =  if (DataSession(context).isProduction){
            DataSession(context).decode(Aes256.decrypt("", ""))
        }else{
            DataSession(context).decode(Aes256.decrypt("", ""))
        }

        return RetroService().initApiService(context, AuthExtensionApiServices::class.java, 180L, domain)!!
    }

    @Synchronized
    fun tracking(context: Context, request: Tracking, callback: Callback<TrackingResponse>) {
        // Tracking builds its service inline and sends the request body with no authorization or
        // phone number argument.
        val service = RetroService().initApiService(context, AuthExtensionApiServices::class.java, 180L, DataSession(context).decode(Aes256.decrypt("","")))!!
        val req = service.tracking(request)
        req?.enqueue(callback)
    }

    @Synchronized
    fun inquiry(
        context: Context,
        request: InquiryRequestQR,
        accessToken: String,
        phoneNumber: String,
        callback: Callback<QrisInquiryResponse>
    ) {
        val reqQrisInquiry = this.initApiDomain(context).inquiryQris("Bearer $accessToken", phoneNumber, request)
        reqQrisInquiry?.enqueue(callback)
    }

    @Synchronized
    fun inquiryGadget(
        context: Context,
        request: GadgetInquiryRequestModel,
        accessToken: String,
        phoneNumber: String,
        callback: Callback<GadgetnquiryResponse>
    ) {
        val reqGadgetInquiry = this.initApiDomain(context).inquiryGadget("Bearer $accessToken", phoneNumber, request)
        reqGadgetInquiry?.enqueue(callback)
    }

    @Synchronized
    fun inquiryTransaction(
        context: Context,
        request: InquiryRequestPayment,
        accessToken: String,
        phoneNumber: String,
        callback: Callback<QrisInquiryResponse>
    ) {
        val reqQrisInquiryTransaction = this.initApiDomain(context).inquiryTransactionQris("Bearer $accessToken", phoneNumber, request)
        reqQrisInquiryTransaction?.enqueue(callback)
    }

    @Synchronized
    fun refresh(context: Context, callback: Callback<AccResponseModel>) {
        val Username = DataSession(context).keyId
        val Password = DataSession(context).keySecret
        // OkHttp encodes "keyId:keySecret" in Base64 after "Basic ", so an id "id" with secret
        // "secret" becomes "Basic aWQ6c2VjcmV0".
        val authHeader = Credentials.basic(Username, Password)
        // Requests a client token with the OAuth 2.0 client_credentials grant, passing the fixed
        // client name as a second form value.
        val reqClientGet = this.initApiDomain(context).getClientGet(authHeader, "client_credentials", "renvaro-client")
        reqClientGet?.enqueue(callback)
    }

    @Synchronized
    @Throws(Exception::class)
    fun remoteConfig(context: Context, appId: String, callback: Callback<Data>) {
        // Chooses the domain the same way as initApiDomain but then builds the service with
        // initApiServiceConfig instead of initApiService.
        val domain =  if (DataSession(context).isProduction){
            DataSession(context).decode(Aes256.decrypt("", ""))
        }else{
            DataSession(context).decode(Aes256.decrypt("", ""))
        }

        // A null service throws here through !!, which is why the method declares @Throws; a null
        // call simply skips enqueue.
        RetroService().initApiServiceConfig(context, AuthExtensionApiServices::class.java, 180L, domain)!!.getRemoteConfig(appId)?.enqueue(callback)
    }


    @Synchronized
    fun reqOTP(context: Context, request: PinInitiateRequest, phoneNumber: String, callback: Callback<PinOtpResponse>) {
        // Uses the shared client token, so the OTP flow depends on AuthExtensionDatabank being
        // filled, for example after a successful refresh.
        val reqOtp = this.initApiDomain(context).reqOTP("Bearer ${AuthExtensionDatabank.clientToken}", phoneNumber, request)
        reqOtp?.enqueue(callback)
    }

    @Synchronized
    fun validate(
        context: Context,
        request: ValRequestModel,
        clientToken: String,
        phoneNumber: String,
        callback: Callback<ValResponseModel>
    ) {
        // Unlike reqOTP, validation takes its client token from the caller.
        val valRequest = this.initApiDomain(context).validate("Bearer $clientToken", phoneNumber, request)
        valRequest?.enqueue(callback)
    }

    @Synchronized
    fun validationOTP(context: Context, request: VerificationOTPRequest, phoneNumber: String, callback: Callback<VerificationOTPResponse>) {
        // Pairs with reqOTP: both send the shared client token and the phone number, and the
        // verification request carries the OTP data.
        val responseValOtp = this.initApiDomain(context).validationOTP("Bearer ${AuthExtensionDatabank.clientToken}", phoneNumber, request)
        responseValOtp?.enqueue(callback)
    }
}
