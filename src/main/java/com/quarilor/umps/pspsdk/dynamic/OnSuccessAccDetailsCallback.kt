/*
 * Forwards a successful account-details response to the binding's onSuccessAccDetails handler.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.pspsdk.models.CommonResponse

internal class OnSuccessAccDetailsCallback(
    private val binding: DynamicApiBinding,
) : (CommonResponse) -> Unit {

    override fun invoke(commonResponse: CommonResponse) {
        binding.onSuccessAccDetails(commonResponse)
    }
}
