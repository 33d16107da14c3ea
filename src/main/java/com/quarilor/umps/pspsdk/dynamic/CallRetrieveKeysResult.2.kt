package com.quarilor.umps.pspsdk.dynamic

import android.app.Activity
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.utils.Result

/**
 * Thin wrapper that returns the result of loadRetrieveKeysData without changing it.
 */
internal suspend fun DynamicApiPayment.callRetrieveKeysResult(activity: Activity): Result<EncryptionKeyRetrievalResponse> {
    return loadRetrieveKeysData(activity)
}
