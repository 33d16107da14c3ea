/*
 * Handles a failed OTP validation response: it reports the failure to the SDK listener with the
 * activity's order id, then sends a generic transaction-failed message.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import com.quarilor.umps.pspsdk.R
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.CommonResponse

internal class ValidateOtpFailureHandler(private val activity: VerifyWithOTPforPayment) :
    Function1<CommonResponse, Unit> {

    override fun invoke(result: CommonResponse) {
        // Throws if no listener is registered; a null reason or code is passed as an empty string.
        SDKImplementation.sdkListener!!.onResultFailure(
            result.errorReason ?: "",
            result.errorCode ?: "",
            activity.order_id,
            null
        )
        activity.sendError(activity.getResources().getString(R.string.transaction_failed))
    }
}
