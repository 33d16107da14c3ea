/*
 * Suspending extension that runs the activity's credential submission and returns its Result
 * unchanged.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import com.quarilor.umps.spl.models.CredentialSubmissionResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.utils.Result

internal suspend fun DirectPaymentActivity.credSubmissionResult(
    bankKey: String,
    ki: String,
    sessionKey: String,
    mpin: String,
    txnType: TransactionType
): Result<CredentialSubmissionResponse?> {
    // Arguments pass through in the same order, and the response inside the Result may be null.
    return createCredSubmissionReq(bankKey, ki, sessionKey, mpin, txnType)
}
