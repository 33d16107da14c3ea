/*
 * Suspend extension that passes bank key, ki, session key, MPIN and transaction type, in order, to
 * createCredSubmissionReq and returns its result.
 */
package com.quarilor.umps.pspsdk.transaction.payment

import com.quarilor.umps.spl.models.TransactionType

suspend fun VerifyWithOTPforPayment.createCredSubmissionRequestResult(
    bankKey: String,
    ki:String,
    sessionKey: String,
    mpin:String,
    txnType: TransactionType,
) = createCredSubmissionReq(bankKey,ki,sessionKey,mpin,txnType)
