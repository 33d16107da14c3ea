/*
 * Handles a failed account-details tracking call by showing an alert or returning a failure
 * message.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.pspsdk.models.CommonResponse

internal class TrackAccountDetailsErrorCallback(
    private val binding: DynamicApiBinding,
) : (CommonResponse) -> Unit {

    override fun invoke(commonResponse: CommonResponse) {
        // Only this exact error code shows the already-registered alert; every other error returns
        // errorReason, else errorCode, else "Unknown Error".
        if (commonResponse.errorCode == "CARD_ALREADY_REGISTERED") {
            binding.showCardRegisteredAlert(binding)
        } else {
            binding.returnData(
                false,
                commonResponse.errorReason ?: commonResponse.errorCode ?: "Unknown Error"
            )
        }
    }
}
