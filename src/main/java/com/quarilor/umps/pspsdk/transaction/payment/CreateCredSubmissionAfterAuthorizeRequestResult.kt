/*
 * Suspend extension on VerifyWithOTPforPayment that passes its five arguments in order to
 * createCredSubmissionReqAfterAuthorize and returns that result.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import com.quarilor.umps.spl.models.TransactionType

suspend fun VerifyWithOTPforPayment.createCredSubmissionAfterAuthorizeRequestResult(
    bankKey: String,
    ki:String,
    sessionKey: String,
    mpin:String,
    txnType: TransactionType,
) = createCredSubmissionReqAfterAuthorize(bankKey,ki,sessionKey,mpin,txnType)
