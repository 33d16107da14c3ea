/*
 * Suspending extension on VerifyWithOTP that returns whatever
 * loadRetrieveKeysDataAFterInitiateTransaction produces.
 */
package com.quarilor.umps.pspsdk.accountSetup

suspend fun VerifyWithOTP.retrieveKeysAfterInitiateResult() = loadRetrieveKeysDataAFterInitiateTransaction()
