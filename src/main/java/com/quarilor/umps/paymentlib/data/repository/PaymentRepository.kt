/*
 * Turns caller-supplied strings into payment service requests and returns each service result
 * unchanged. Tokens passed as lyToken get a "Bearer " prefix, and raw body strings are wrapped as
 * text/plain request bodies. Locale and API header mostly come from PaymentLib at call time, so
 * those values must be set before any call here.
 */
package com.quarilor.umps.paymentlib.data.repository

import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.data.PaymentService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PaymentRepository(
    private val retrofitService: PaymentService
) {

    /**
     * Unlike the other calls here, the locale comes from the caller rather than from PaymentLib.
     */
    suspend fun getAllPaymentMethods(
        url: String, lyToken: String, locale: String,
        requestBody: String,
        deviceDetails: String

    ) = retrofitService.getAllMethods(
        url, "Bearer " + lyToken, locale, PaymentLib.apiHeader,
        requestBody.toRequestBody(
            "text/plain".toMediaType()
        ), deviceDetails
    )

    /**
     * The headers string is sent as the text/plain body, and a null deviceDetails is replaced by
     * the literal "empty reference id".
     */
    suspend fun debitPayment(
        url: String, lyToken: String,
        headers: String, deviceDetails: String?
    ) = retrofitService.debitMethod(
        url,
        "Bearer $lyToken",
        deviceDetails ?: "empty reference id",
        headers.toRequestBody(
            "text/plain".toMediaType()
        ), PaymentLib.apiHeader, PaymentLib.locale
    )

    suspend fun getPaymentStatus(
        url: String, lyToken: String, token: String
    ) = retrofitService.getTransactionStatus(
        url,
        "Bearer $lyToken", PaymentLib.apiHeader, PaymentLib.locale, token
    )

    suspend fun initPayment(
        lyToken: String,
        requestBody: String
    ) = retrofitService.paymentInitData(
        "Bearer $lyToken", PaymentLib.apiHeader,
        PaymentLib.locale, requestBody.toRequestBody("text/plain".toMediaType())
    )


    /**
     * loginToken is passed exactly as given, without the Bearer prefix that the other token calls
     * add.
     */
    suspend fun login(
        userData: String, loginToken: String
    ) = retrofitService.login(
        loginToken,
        userData.toRequestBody("text/plain".toMediaType())
    )

    suspend fun getFaq(transactionId: String, clientId : String) =
        retrofitService.getFAQ(clientId, transactionId, PaymentLib.locale, PaymentLib.apiHeader)

    suspend fun getTaraConfigs(clientId: String, url: String) =
        retrofitService.getTaraConfigs(url, clientId, PaymentLib.apiHeader)

    suspend fun getPaymentDetails(paymentId: String, collectUrl: String) =
        retrofitService.getPaymentDetails(
            paymentId, PaymentLib.locale,
            PaymentLib.apiHeader, collectUrl
        )
}
