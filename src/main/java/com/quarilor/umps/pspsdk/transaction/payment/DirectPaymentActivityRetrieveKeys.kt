package com.quarilor.umps.pspsdk.transaction.payment

import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.utils.Result

/**
 * After initiate the transaction we need to retrieve the keys to proceed further.
 */
internal suspend fun DirectPaymentActivity.retrieveKeysAfterInitiateResult(): Result<EncryptionKeyRetrievalResponse> {
    // This only delegates, and the Result is returned unchanged for the caller to branch on.
    return loadRetrieveKeysDataAFterInitiateTransaction()
}
