/*
 * Builds a tracker request for the payment's transactionId, where a null ID becomes the text
 * "null", and starts trackTransactionAsync on the supplied service, returning the Deferred for the
 * caller to await.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.pspsdk.models.TrackerResponse
import com.quarilor.umps.pspsdk.utils.SdkApiService
import kotlinx.coroutines.Deferred

internal class TrackPaymentRequester(
    private val payment: DynamicApiPayment
) : (SdkApiService) -> Deferred<TrackerResponse> {
    override fun invoke(sdkApiService: SdkApiService): Deferred<TrackerResponse> {
        return sdkApiService.trackTransactionAsync(
            payment.createTxnTrackerRequest(txnId = payment.transactionId.toString())
        )
    }
}
