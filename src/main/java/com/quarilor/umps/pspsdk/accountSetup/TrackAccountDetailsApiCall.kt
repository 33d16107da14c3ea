/*
 * Builds a track-account-details request from a CardAdditionActivity and sends it through an
 * SdkApiService, returning the service's Deferred response. The class is itself a function from
 * SdkApiService to Deferred<CommonResponse>, so whoever holds a service can invoke it directly.
 * trackAccountDetailsRequest only constructs it.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsRequest
import com.quarilor.umps.pspsdk.utils.SdkApiService
import com.quarilor.umps.pspsdk.utils.getAccessToken
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getPspId

import java.util.Locale

import kotlinx.coroutines.Deferred

internal class TrackAccountDetailsApiCall(
    private val activity: CardAdditionActivity
) : (SdkApiService) -> Deferred<CommonResponse> {

    override fun invoke(sdkApiService: SdkApiService): Deferred<CommonResponse> {
        // Every field is read from the activity when invoke runs, not at construction. Currency is
        // always null, and locale is the current default language code, such as "en".
        return sdkApiService.trackAccountDetailsApi(
            TrackAccountDetailsRequest(
                pspId = getPspId(activity),
                accessToken = getAccessToken(activity),
                txnId = activity.txnId,
                acquiringSource = AcquiringSource(
                    appName = getAppName(activity)
                ),
                currency = null,
                locale = Locale.getDefault().language
            )
        )
    }
}

internal fun trackAccountDetailsRequest(activity: CardAdditionActivity) = TrackAccountDetailsApiCall(activity)
