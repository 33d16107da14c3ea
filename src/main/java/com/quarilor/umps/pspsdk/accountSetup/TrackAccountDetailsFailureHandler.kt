/*
 * Handles a failed track-account-details response by reporting it to the SDK listener, then
 * closing the card-addition screen and passing the response to its common error callback.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.utils.getMobileNo

internal class TrackAccountDetailsFailureHandler(
    private val activity: CardAdditionActivity
) : (CommonResponse) -> Unit {

    override fun invoke(commonResponse: CommonResponse) {

        // The listener hears of the failure only when one of these flags equals "true". Both
        // branches send the same error reason, error code, null and mobile number.
        if (activity.tokenizationAndPayment == "true") {

            SDKImplementation.sdkListener?.onResultFailure(
                commonResponse.errorReason,
                commonResponse.errorCode,
                null,
                getMobileNo(activity)
            )
        } else if (activity.tokenizationOnly.equals("true")) {

            SDKImplementation.sdkListener?.onResultFailure(
                commonResponse.errorReason,
                commonResponse.errorCode,
                null,
                getMobileNo(activity)
            )
        }

        // finish is requested before commonErrorCallback runs, so the callback still gets the
        // response afterwards.
        activity.finish()

        activity.commonErrorCallback(commonResponse)
    }
}

internal fun trackAccountDetailsError(activity: CardAdditionActivity) = TrackAccountDetailsFailureHandler(activity)
