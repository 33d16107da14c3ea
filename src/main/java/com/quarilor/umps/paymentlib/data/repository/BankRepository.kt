/*
 * Wraps the bank-list and promo-list calls to the payment service, adding the locale and API
 * header that PaymentLib holds.
 */
package com.quarilor.umps.paymentlib.data.repository

import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.data.PaymentService

class BankRepository(
    private val retrofitService: PaymentService
) {

    /**
     * The last two flags are always opposite: isDirectPayment true sends true and then false.
     */
    suspend fun getBankList(countryCode: String, isDirectPayment: Boolean) =
        retrofitService.getTaraBankList(
            countryCode, PaymentLib.locale,
            PaymentLib.apiHeader, isDirectPayment, !isDirectPayment
        )

    suspend fun getPromoList(promoType: String, locale: String?) =
        retrofitService.getPromoList(
            promoType.toString(), PaymentLib.locale,
            PaymentLib.apiHeader, locale
        )

}
