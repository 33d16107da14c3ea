/*
 * Runs createCredSubmissionReq on the IO dispatcher with the given bank key, ki, session key, mpin
 * and transaction type. The caller is suspended until the credential submission Result is ready.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.spl.models.CredentialSubmissionResponse
import com.quarilor.umps.spl.models.TransactionType
import com.quarilor.umps.spl.utils.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardAdditionActivity.createCredSubmissionResult(
    bankKey: String,
    ki: String,
    sessionKey: String,
    mpin: String,
    txnType: TransactionType
): Result<CredentialSubmissionResponse> {
    return withContext(Dispatchers.IO) {
        createCredSubmissionReq(
            bankKey, ki, sessionKey, mpin, txnType
        )
    }
}
