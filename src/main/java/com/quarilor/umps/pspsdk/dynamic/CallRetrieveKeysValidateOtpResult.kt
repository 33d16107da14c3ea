package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse
import com.quarilor.umps.spl.utils.Result

/**
 * Passes the OTP text through unchanged, with no checks here.
 */
internal suspend fun DynamicApiPayment.callRetrieveKeysValidateOtpResult(
    otpEnteredText: String
): Result<EncryptionFetchOtpRetrievalResponse> {
    return loadRetrieveKeysDataValidateOtp(otpEnteredText)
}
