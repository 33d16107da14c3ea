/*
 * Wraps a callback in a function object that passes each CommonResponse to successCallback
 * unchanged.
 */
package com.quarilor.umps.pspsdk.baseActivity

import com.quarilor.umps.pspsdk.models.CommonResponse

internal class CallTxnTrackerApiSuccessHandler(val successCallback : (CommonResponse) -> Unit) : (CommonResponse) -> Unit {
    override fun invoke(data: CommonResponse) {
        successCallback(data)
    }
}
