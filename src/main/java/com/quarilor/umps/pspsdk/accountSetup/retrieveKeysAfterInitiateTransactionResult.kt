/*
 * Runs loadRetrieveKeysDataAFterInitiateTransaction on the IO dispatcher and hands its
 * encryption-key retrieval Result back to the suspended caller.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.utils.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardAdditionActivity.retrieveKeysAfterInitiateTransactionResult(): Result<EncryptionKeyRetrievalResponse> {
    return withContext(Dispatchers.IO) {
        loadRetrieveKeysDataAFterInitiateTransaction()
    }
}
