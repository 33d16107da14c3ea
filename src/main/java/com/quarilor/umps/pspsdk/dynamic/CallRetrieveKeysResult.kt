/*
 * Fetches encryption keys in two ways: through a DynamicApiBinding, whose result may hold a null
 * response, or through a DynamicApiPayment given an Activity, whose result type is non-null.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.utils.Result
import kotlinx.coroutines.CoroutineScope
import android.app.Activity

internal class CallRetrieveKeysResult(private val binding: DynamicApiBinding) {

    suspend fun invoke(): Result<EncryptionKeyRetrievalResponse?> =
        binding.loadRetrieveKeysData()
}

internal suspend fun DynamicApiPayment.callRetrieveKeysResult(activity: Activity): Result<EncryptionKeyRetrievalResponse> {
    return loadRetrieveKeysData(activity)
}

internal suspend fun retrieveKeysResult(binding: DynamicApiBinding) = CallRetrieveKeysResult(binding).invoke()
