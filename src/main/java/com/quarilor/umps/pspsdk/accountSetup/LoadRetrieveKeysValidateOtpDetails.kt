/*
 * Passes the reference ID, entered OTP text, bank key, session key and action unchanged, in the
 * same order, to loadRetrieveKeysDataValidateOtp.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse
import com.quarilor.umps.spl.utils.Result

suspend fun AddAccount.loadRetrieveKeysValidateOtpDetails(referenceId: String?, otpEnteredText: String?, bankKey: String?, sessionKey: String?, action: String?): Result<EncryptionFetchOtpRetrievalResponse> =
    loadRetrieveKeysDataValidateOtp(referenceId, otpEnteredText, bankKey, sessionKey, action)
