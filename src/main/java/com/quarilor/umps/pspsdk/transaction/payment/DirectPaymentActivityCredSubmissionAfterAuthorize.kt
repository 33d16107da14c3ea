/*
 * Suspending extension for the credential submission after authorization, whose Result wraps an
 * OTP retrieval response rather than a plain submission response.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.utils.Result

internal suspend fun DirectPaymentActivity.credSubmissionAfterAuthorizeResult(
    bankKey: String,
    ki: String,
    sessionKey: String,
    mpin: String,
    txnType: TransactionType
): Result<EncryptionFetchOtpRetrievalResponse?> {
    // Forwards all five arguments unchanged and in order.
    return createCredSubmissionReqAfterAuthorize(bankKey, ki, sessionKey, mpin, txnType)
}
