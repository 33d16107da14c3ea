/*
 * Exposes credential submission as a suspend extension on DynamicApiPayment, taking the bank key,
 * KI, session key, MPIN and transaction type and returning createCredSubmissionReq's Result
 * without waiting on anything else.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.spl.models.CredentialSubmissionResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.utils.Result

/**
 * Forwards the arguments to createCredSubmissionReq in the same order, unchanged.
 */
internal suspend fun DynamicApiPayment.createCredSubmissionRequestResult(
    bankKey: String,
    ki: String,
    sessionKey: String,
    mpin: String,
    txnType: TransactionType
): Result<CredentialSubmissionResponse> {
    return createCredSubmissionReq(
        bankKey,
        ki,
        sessionKey,
        mpin,
        txnType
    )
}
