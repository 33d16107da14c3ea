/*
 * Builds a TrackingRequest from the stored PSP id, user token and app name. It runs the request
 * through loadData via fetchAccessTokenAsync and returns the Result as given.
 */
package com.quarilor.umps.pspsdk.baseActivity

import com.quarilor.umps.pspsdk.models.AcquiringSource
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.TrackingRequest
import com.quarilor.umps.spl.utils.Result
import com.quarilor.umps.pspsdk.utils.SdkApiService
import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserToken

internal suspend fun SdkBaseActivity.fetchRefreshTokenResult(): Result<CommonResponse> {
    // All three values are read inside the lambda, each from this activity.
    val response = loadData { apiService: SdkApiService ->
        apiService.fetchAccessTokenAsync(
            TrackingRequest(
                getPspId(this),
                getUserToken(this),
                acquiringSource = AcquiringSource(appName = getAppName(this))
            )
        )
    }
    return response
}
