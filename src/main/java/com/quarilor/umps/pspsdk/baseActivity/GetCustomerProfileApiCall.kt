/*
 * Function object that, given the API service, starts the customer-details request. It returns the
 * Deferred without awaiting it, so the caller decides when to await or cancel.
 */
package com.quarilor.umps.pspsdk.baseActivity

import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.CustomerProfileRequest
import com.quarilor.umps.pspsdk.utils.SdkApiService
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getCurrentLocale
import com.quarilor.umps.pspsdk.utils.getPspId

import kotlinx.coroutines.Deferred

internal class GetCustomerProfileApiCall(
    private val activity: SdkBaseActivity
) : (SdkApiService) -> Deferred<CommonResponse> {

    override fun invoke(sdkApiService: SdkApiService): Deferred<CommonResponse> {
        // Access token, PSP id, locale and app name are read from the activity on every
        // invocation. They are passed positionally, so their order must match
        // CustomerProfileRequest's constructor.
        return sdkApiService.fetchCustomerDetailsAsync(
            CustomerProfileRequest(
                getAccessToken(activity),
                getPspId(activity),
                getCurrentLocale(activity),
                AcquiringSource(appName = getAppName(activity))
            )
        )
    }
}
