/*
 * Suspending extension on VerifyWithOTP that just calls createRefreshOtp and returns its result.
 */
package com.quarilor.umps.pspsdk.accountSetup

suspend fun VerifyWithOTP.refreshOtpResult() = createRefreshOtp()
