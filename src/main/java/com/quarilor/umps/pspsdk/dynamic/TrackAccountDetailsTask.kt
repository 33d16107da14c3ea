/*
 * Starts account-details tracking for a transaction: a non-blank id either ends the flow when a
 * back press was recorded, or clears stored tokens and fetches a new app token, whose callback
 * chain leads to the tracking API call.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.pspsdk.utils.saveAccessToken
import com.quarilor.umps.pspsdk.utils.saveUserToken

import kotlinx.coroutines.CoroutineScope

internal class TrackAccountDetailsTask(
    private val txnId: String,
    private val binding: DynamicApiBinding,
) {

    /**
     * A blank txnId does nothing, with no callback or returned data.
     */
    suspend fun invoke() {
        //Track the account details
        if (txnId.isNotBlank()) {
            if (binding.result_data == "back_pressed") {
                binding.returnData(false, "back pressed")
                // Clearing the marker lets the next call track normally instead of repeating the
                // back-press result.
                binding.result_data = ""
            } else {
                binding.trackAccountCounter++
                //Fetch App Token
                saveAccessToken(binding, "")
                saveUserToken(binding, "")
                binding.fetchAppToken(
                    AppTokenReceivedCallback(binding, txnId)
                )
            }
        }
     }
}

internal suspend fun trackAccountDetailsCoroutine(txnId: String, binding: DynamicApiBinding) =
    TrackAccountDetailsTask(txnId, binding).invoke()
