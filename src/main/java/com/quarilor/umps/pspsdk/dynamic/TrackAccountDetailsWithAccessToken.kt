/*
 * Once an access token is available, makes the account-details tracking API call through the
 * binding, routing success to onSuccessAccDetails and errors to the error callback.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.pspsdk.utils.getAppName
import com.quarilor.umps.pspsdk.utils.getPspId
import com.quarilor.umps.pspsdk.utils.getUserToken

internal class TrackAccountDetailsWithAccessToken(
    private val binding: DynamicApiBinding,
    private val txnId: String,
) : (String) -> Unit {

    override fun invoke(accessToken: String) {
        // The request itself takes its access token from the binding through getAccessToken.
        binding.callApi(
            userToken = binding.getUserToken(),
            custPSPId = binding.getPspId(),
            appName = binding.getAppName(),
            apiToCall = TrackAccountDetailsRequestLambda(
                binding,
                txnId,
            ),
            successCallback = OnSuccessAccDetailsCallback(binding),
            errorCallback = TrackAccountDetailsErrorCallback(binding),
        )
    }
}
