/*
 * Failure handler for the customer-profile request. It prints a fixed message and reports it to
 * the SDK listener with code "ERROR" and the stored mobile number, without reading the response it
 * receives.
 */
package com.quarilor.umps.pspsdk.baseActivity

import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.utils.getMobileNo

internal class CustomerProfileErrorHandler(
    private val activity: SdkBaseActivity
) : (CommonResponse) -> Unit {

    override fun invoke(commonResponse: CommonResponse) {
        println("Error in fetching customer profile")
        SDKImplementation.sdkListener?.onResultFailure("Error in fetching customer profile","ERROR",null, getMobileNo(activity))
    }
}
