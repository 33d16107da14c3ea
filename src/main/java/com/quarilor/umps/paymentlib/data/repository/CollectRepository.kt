/*
 * Fetches one payment's details from the payment service, adding the locale and API header held by
 * PaymentLib at call time.
 */
package com.quarilor.umps.paymentlib.data.repository

import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.data.PaymentService

class CollectRepository(
    private val retrofitService: PaymentService
) {

    suspend fun getPaymentDetails(paymentId: String, collectUrl: String) =
        retrofitService.getPaymentDetails(
            paymentId, PaymentLib.locale,
            PaymentLib.apiHeader, collectUrl
        )

}
