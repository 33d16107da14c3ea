/*
 * Assembles a merchant collect request from the stored merchant transaction ID, the payment's
 * mobile number, the reference URL and SDK constants, and serializes it with Gson. It passes those
 * JSON bytes and the Base64-decoded "M_KEY" preference to encryptAndEncodeByAesSignature to get a
 * signature. That signature is sent as a header together with the request through the
 * SdkApiService given to invoke. Every call reads the preferences again and returns the service's
 * Deferred without awaiting it.
 */
package com.quarilor.umps.pspsdk.dynamic

import android.app.Activity
import com.google.gson.Gson
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.MerchantCollectRequest
import com.quarilor.umps.pspsdk.models.MerchantCollectResponse
import com.quarilor.umps.pspsdk.models.Payee
import com.quarilor.umps.pspsdk.models.Payer
import java.util.Base64
import com.quarilor.umps.spl.utils.PKIEncryptionDecryptionUtils
import com.quarilor.umps.pspsdk.utils.SdkApiService
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.getRefUrl
import com.quarilor.umps.pspsdk.utils.getStringData
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import kotlinx.coroutines.Deferred

internal class CollectRequestInitiator(
    private val activity: Activity,
    private val payment: DynamicApiPayment,
    private val orderId: String?,
    private val merchantName: String?,
    private val payees: ArrayList<Payee>,
    private val remarks: String
) : (SdkApiService) -> Deferred<MerchantCollectResponse> {
    override fun invoke(sdkApiService: SdkApiService): Deferred<MerchantCollectResponse> {
        val merchantId = SDKImplementation.MERCHANT_ID
        val txnId = getStringData(activity, "mrch_txn_id")
        val payer = Payer(
            addr = getMobileNo(payment),
            seqNum = SDKImplementation.APP_NAME
        )
        val callbackUrl = getRefUrl(activity = activity)
        // Kotlin's toString on a null orderId or merchantName gives the text "null", not an empty
        // string.
        val description = orderId.toString()
        val transactionNote = merchantName.toString()
        val hostOrderId = SDKImplementation.HOST_ORDER_ID
        val request = MerchantCollectRequest(
            merchantId = merchantId,
            merchantName = transactionNote,
            merchantTxnId = txnId,
            txnNote = "COLLECT",
            txnMode = "APP",
            payer = payer,
            payees = payees,
            remarks = remarks,
            orderId = description,
            refUrl = callbackUrl,
            hostOrderId = hostOrderId
        )
        val requestBodyString = Gson().toJson(request)
        val requestBodyBytes = requestBodyString.toByteArray(StandardCharsets.UTF_8)
        // Base64.getDecoder throws IllegalArgumentException if the stored or default string is not
        // valid Base64, so a bad key stops the request before anything is sent.
        val securityKeyStr = payment.sharedPreferences.getString("M_KEY", "some_default_value")
        val securityKeyByte = Base64.getDecoder().decode(securityKeyStr)
        val hashValue: ByteArray = PKIEncryptionDecryptionUtils.encryptAndEncodeByAesSignature(
            requestBodyBytes,
            securityKeyByte
        )
        // The signature bytes are read as UTF-8 text so they can be joined into the header string.
        val hashString = String(hashValue, StandardCharsets.UTF_8)

        // Header is "<merchant KI>:<body signature>", URL-safe Base64 encoded
        val keyHeader = "${SDKImplementation.MERCHANT_KI}:$hashString"
        // getUrlEncoder uses '-' and '_' in place of '+' and '/', and keeps '=' padding.
        val encoder = Base64.getUrlEncoder()
        val base64KeyHeaderBytes = encoder.encode(keyHeader.toByteArray(StandardCharsets.UTF_8))
        val base64KeyHeader = base64KeyHeaderBytes.toString(StandardCharsets.UTF_8)
        // The signature was computed over Gson's JSON of request, but the request object itself is
        // passed here, not the signed string.
        val response = sdkApiService.initiateMerchantTransactionAsync(
            request,
            base64KeyHeader
        )
        return response
    }
}
