/*
 * Passes a failed transaction-tracking response on to three receivers in turn: the caller's
 * failure callback, then the SDK-wide listener with the reason, code and stored mobile number,
 * then the activity.
 */
package com.quarilor.umps.pspsdk.baseActivity

import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.utils.getMobileNo

internal class CallTxnTrackerApiFailureHandler(private val onFailedCallback: (CommonResponse) -> Unit,
    private val activity: SdkBaseActivity
) : (CommonResponse) -> Unit{

    override fun invoke(data: CommonResponse) {
        onFailedCallback.invoke(data)
        // Nothing is reported when sdkListener is null, and the third argument is always null
        // here.
        SDKImplementation.sdkListener?.onResultFailure(
            data.errorReason.toString(),
            data.errorCode.toString(),
            null,
            getMobileNo(activity))
        activity.onTxnTrackingFail(data)
    }
}
