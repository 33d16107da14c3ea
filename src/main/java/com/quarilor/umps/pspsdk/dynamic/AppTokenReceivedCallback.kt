/*
 * Once an app token arrives, asks the binding for an access token and carries the transaction id
 * into account-detail tracking.
 */
package com.quarilor.umps.pspsdk.dynamic

internal class AppTokenReceivedCallback(
    private val binding: DynamicApiBinding,
    private val txnId: String,
) : (String) -> Unit {

    override fun invoke(appToken: String) {
        binding.fetchAccessToken(
            TrackAccountDetailsWithAccessToken(binding, txnId)
        )
    }
}
