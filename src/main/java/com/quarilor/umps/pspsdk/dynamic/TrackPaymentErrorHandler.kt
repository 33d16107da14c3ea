/*
 * Ends the payment with returnData(false, message), where the message is the error reason, or the
 * error code if that is null, or "Unknown Error" if both are null.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.pspsdk.models.CommonResponse

internal class TrackPaymentErrorHandler(
    private val payment: DynamicApiPayment
) : (CommonResponse) -> Unit{
    override fun invoke(commonResponse: CommonResponse) {
            val errorMessage = commonResponse.errorReason
                ?: commonResponse.errorCode
                ?: "Unknown Error"
            payment.returnData(false, errorMessage)

    }
}
