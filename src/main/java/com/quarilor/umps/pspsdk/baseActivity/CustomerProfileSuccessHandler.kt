/*
 * Success handler for the customer-profile request. A CustomerProfileResponse is serialised to
 * JSON with Gson, saved, and then passed to the customer listener. Any other response type is
 * reported to the SDK listener as a profile-fetch failure.
 */
package com.quarilor.umps.pspsdk.baseActivity

import com.google.gson.Gson
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.pspsdk.utils.saveCustomerProfile

internal class CustomerProfileSuccessHandler(
    private val activity: SdkBaseActivity
) : (CommonResponse) -> Unit {

    override fun invoke(commonResponse: CommonResponse) {

        if (commonResponse is CustomerProfileResponse) {
            val stringData = Gson().toJson(commonResponse)
            saveCustomerProfile(activity, stringData)
            // The errorReason goes out as the message even on success, and nothing is sent when
            // customerListener is null.
            SDKImplementation.customerListener?.onCustomerProfileResultSuccess(commonResponse.errorReason.toString(), getMobileNo(activity), commonResponse)
        } else {
            SDKImplementation.sdkListener?.onResultFailure("Error in fetching customer profile","ERROR",null, getMobileNo(activity))
        }
    }
}
