/*
 * Exposes the activity's key retrieval after transaction initiation as a suspending extension,
 * returning that call's Result unchanged.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse

suspend fun VerifyWithOTPforPayment.callRetrieveKeysAfterInitiateTransactionResult(): com.quarilor.umps.spl.utils.Result<EncryptionKeyRetrievalResponse> {
    return this.loadRetrieveKeysDataAFterInitiateTransaction()
}
