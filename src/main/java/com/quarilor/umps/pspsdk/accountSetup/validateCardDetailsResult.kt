/*
 * Moves the activity's validateCard call onto the IO dispatcher and returns its card-number
 * validation Result.
 */
package com.quarilor.umps.pspsdk.accountSetup

import com.quarilor.umps.spl.models.validateCardNumResponse
import com.quarilor.umps.spl.utils.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CardAdditionActivity.validateCardDetailsResult(): Result<validateCardNumResponse> {
    return withContext(Dispatchers.IO) {
        validateCard()
    }
}
