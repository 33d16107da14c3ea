/*
 * Exposes the activity's refresh-OTP request as a suspending extension returning its Result.
 */
package com.quarilor.umps.pspsdk.transaction.payment

suspend fun VerifyWithOTPforPayment.callRefreshOtpResult(): com.quarilor.umps.spl.utils.Result<com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse> {
    return this.createRefreshOtp()
}
