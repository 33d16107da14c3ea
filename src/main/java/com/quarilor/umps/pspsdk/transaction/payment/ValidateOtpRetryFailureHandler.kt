/*
 * Handles a failed retried OTP validation: it notifies the listener, if one is set, then passes
 * the error code itself to sendError.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.CommonResponse

internal class ValidateOtpRetryFailureHandler(private val activity: VerifyWithOTPforPayment) :
    Function1<CommonResponse, Unit> {

    override fun invoke(result: CommonResponse) {
        SDKImplementation.sdkListener?.onResultFailure(
            result.errorReason ?: "",
            result.errorCode ?: "",
            activity.order_id,
            null
        )
        // A null error code becomes an empty string.
        activity.sendError(result.errorCode ?: "")
    }
}
