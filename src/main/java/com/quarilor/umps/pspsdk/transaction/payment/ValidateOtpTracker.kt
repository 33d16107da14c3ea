/*
 * Builds the deferred tracking call used after OTP validation, using the activity's txnId as read
 * when the function is invoked.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import com.quarilor.umps.pspsdk.models.TrackerResponse
import com.quarilor.umps.pspsdk.utils.SdkApiService

import kotlinx.coroutines.Deferred

internal class ValidateOtpTracker(private val activity: VerifyWithOTPforPayment) :
    Function1<SdkApiService, Deferred<TrackerResponse>> {

    override fun invoke(sdkApiService: SdkApiService): Deferred<TrackerResponse> {
        return sdkApiService.trackTransactionAsync(activity.createTxnTrackerRequest(activity.txnId))
    }
}
