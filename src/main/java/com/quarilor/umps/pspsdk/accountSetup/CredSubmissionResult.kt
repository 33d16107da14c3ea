/*
 * Suspending extension on VerifyWithOTP that hands all five arguments, in order, to
 * createCredSubmissionReq and returns its result.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.spl.models.TransactionType

suspend fun VerifyWithOTP.credSubmissionResult(
    bankKey: String,
    ki: String,
    sessionKey: String,
    mpin: String,
    txnType: TransactionType
) = createCredSubmissionReq(bankKey, ki, sessionKey, mpin, txnType)
