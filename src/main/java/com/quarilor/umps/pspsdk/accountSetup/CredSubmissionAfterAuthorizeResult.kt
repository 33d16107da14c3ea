/*
 * Suspending extension on VerifyWithOTP that passes bankKey, ki, sessionKey, mpin and txnType
 * unchanged to createCredSubmissionReqAfterAuthorize and returns its result.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.spl.models.TransactionType

suspend fun VerifyWithOTP.credSubmissionAfterAuthorizeResult(
    bankKey: String,
    ki: String,
    sessionKey: String,
    mpin: String,
    txnType: TransactionType
) = createCredSubmissionReqAfterAuthorize(bankKey, ki, sessionKey, mpin, txnType)
