/*
 * Suspending extension on VerifyWithOTP that returns whatever loadRetrieveKeysDataValidateOtp
 * produces.
 */
package com.quarilor.umps.pspsdk.accountSetup

suspend fun VerifyWithOTP.retrieveKeysValidateOtpResult() = loadRetrieveKeysDataValidateOtp()
