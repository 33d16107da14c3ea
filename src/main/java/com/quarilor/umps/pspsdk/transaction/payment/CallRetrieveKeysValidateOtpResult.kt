/*
 * Suspend extension that forwards to loadRetrieveKeysDataValidateOtp and returns its result
 * unchanged.
 */
package com.quarilor.umps.pspsdk.transaction.payment

suspend fun VerifyWithOTPforPayment.callRetrieveKeysValidateOtpResult() =
    loadRetrieveKeysDataValidateOtp()
