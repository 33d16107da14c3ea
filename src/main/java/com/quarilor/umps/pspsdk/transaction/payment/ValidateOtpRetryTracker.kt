/*
 * Builds the deferred tracking call used after a retried OTP validation, using the activity's
 * txnId as read at each invocation.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import com.quarilor.umps.pspsdk.models.TrackerResponse
import com.quarilor.umps.pspsdk.utils.SdkApiService

import kotlinx.coroutines.Deferred

internal class ValidateOtpRetryTracker(private val activity: VerifyWithOTPforPayment) :
    Function1<SdkApiService, Deferred<TrackerResponse>> {

    override fun invoke(sdkApiService: SdkApiService): Deferred<TrackerResponse> {
        return sdkApiService.trackTransactionAsync(activity.createTxnTrackerRequest(activity.txnId))
    }
}
