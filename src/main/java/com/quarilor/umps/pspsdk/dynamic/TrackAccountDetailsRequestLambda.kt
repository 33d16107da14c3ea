/*
 * Builds the account-details tracking call for a transaction: given an SdkApiService, it sends a
 * TrackAccountDetailsRequest filled from the binding's stored PSP id, access token and app name.
 * It returns the pending Deferred response without waiting on it.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsRequest
import com.quarilor.umps.pspsdk.utils.SdkApiService
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getPspId

import java.util.Locale

import kotlinx.coroutines.Deferred

internal class TrackAccountDetailsRequestLambda(
    private val binding: DynamicApiBinding,
    private val txnId: String,
): (SdkApiService) ->  Deferred<CommonResponse> {

    /**
     * The fifth request argument is null, and locale is the device's default language code, such
     * as "en" for an English locale.
     */
    override fun invoke(sdkApiService: SdkApiService)
        = sdkApiService.trackAccountDetailsApi(
            request = TrackAccountDetailsRequest(
                binding.getPspId(),
                binding.getAccessToken(),
                txnId,
                AcquiringSource(
                    appName = binding.getAppName()
                ),
                null,
                locale = Locale.getDefault().language,
            )
        )
}
