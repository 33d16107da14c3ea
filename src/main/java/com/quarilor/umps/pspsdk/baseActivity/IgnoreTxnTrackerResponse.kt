package com.quarilor.umps.pspsdk.baseActivity

import com.quarilor.umps.pspsdk.models.CommonResponse

/**
 * A single shared instance, passed where a response callback is required but ignored.
 */
internal object IgnoreTxnTrackerResponse : (CommonResponse) -> Unit {
    override fun invoke(response: CommonResponse) {
        // Tracker responses need no handling here
    }
}
