/*
 * Suspend extension that runs DynamicApiPayment's FOCC step and returns its OTP-retrieval Result.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse
import com.quarilor.umps.spl.utils.Result

internal suspend fun DynamicApiPayment.performFoccStepResult(): Result<EncryptionFetchOtpRetrievalResponse> {
    return FOCC()
}
