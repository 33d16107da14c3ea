/*
 * Builds reward and back-button requests entirely from state held in PaymentLib (client id,
 * locale, API header, payment id and customer fields), so that state must be filled before any
 * call. The customer phone is always sent as PaymentLib.countryCode followed by PaymentLib.phone.
 * Results come back from the payment service unchanged.
 */
package com.quarilor.umps.paymentlib.data.repository

import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.models.PaymentInitData
import com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel.CustomerDetails
import com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel.RequestPendingReward

class RewardRepository(
    private val retrofitService: PaymentService
) {
    suspend fun getRewardList() =
        retrofitService.getRewardList(
            PaymentLib.clientId, PaymentLib.locale,
            PaymentLib.apiHeader, PaymentLib.paymentId
        )


    /**
     * This request prefixes the phone with PaymentLib.countryCode, as the count request below
     * does.
     */
    suspend fun getPendingRewardWithUnClaim() =
        retrofitService.getRewardPendingClaim(
            PaymentLib.clientId, PaymentLib.locale,
            PaymentLib.apiHeader,
            RequestPendingReward(CustomerDetails(PaymentLib.countryCode + PaymentLib.phone))
        )

    /**
     * Sends the same request body as getPendingRewardWithUnClaim, so both calls refer to the same
     * customer, but it goes to a different service method.
     */
    suspend fun getPendingRewardCount() =
        retrofitService.getRewardPendingCount(
            PaymentLib.clientId, PaymentLib.locale,
            PaymentLib.apiHeader,
            RequestPendingReward(CustomerDetails(PaymentLib.countryCode + PaymentLib.phone))
        )

    /**
     * callback is sent as a Bearer token, and the body rebuilds the full payment init data from
     * PaymentLib. paymentMethod is null when no directPaymentType is set, and paymentId is sent
     * both in the body and as a separate argument.
     */
    suspend fun setBackButtonCallback(callback: String, url: String) =
        retrofitService.setBackButtonCallback(
            url,
            "Bearer $callback",
            PaymentLib.locale,
            PaymentLib.apiHeader,
            PaymentInitData(
                amount = PaymentLib.amount,
                customerDetails = com.quarilor.umps.paymentlib.data.models.CustomerDetails(
                    PaymentLib.email, PaymentLib.firstName, PaymentLib.lastName, PaymentLib.countryCode + PaymentLib.phone
                ),
                paymentMethod = PaymentLib.directPaymentType?.name,
                finishUrl = PaymentLib.deeplinkCallback, referenceId = PaymentLib.orderId, remarks = PaymentLib.remarks, isCollectPayment = PaymentLib.isCollectPayment, paymentId =  PaymentLib.paymentId, refSource = PaymentLib.refSource
            ), PaymentLib.paymentId
        )

    /**
     * selectedReward is passed through as a raw string, together with the current
     * PaymentLib.paymentId.
     */
    suspend fun setRewardList(selectedReward: String) =
        retrofitService.setRewardList(
            PaymentLib.clientId, PaymentLib.locale,
            PaymentLib.apiHeader, PaymentLib.paymentId,
            selectedReward
        )

}
