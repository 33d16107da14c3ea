package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.TrackerResponse

internal class TrackPaymentResultHandler(
    private val payment: DynamicApiPayment
) : (CommonResponse) -> Unit {
    override fun invoke(result: CommonResponse) {
        // Responses that aren't TrackerResponse are ignored, and no further polling is triggered.
        val response = result as? TrackerResponse ?: return

        // Tracking stops only when status is "C" and counterTrack is below 4. Every other case
        // polls again.
        val shouldStopTracking = response.status == "C" && payment.counterTrack < 4

        if (shouldStopTracking) {
            // through returnData, which also clears the shared task list for the next flow
            payment.returnData(response.success, null)
        } else {
            // This handler never changes counterTrack itself.
            payment.trackPayment()
        }
    }
}
