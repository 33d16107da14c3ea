/*
 * Handler that cancels the wrapped Deferred whenever invoked, ignoring the Throwable argument.
 */
package com.quarilor.umps.pspsdk.baseActivity

import kotlinx.coroutines.Deferred

class MakeLast4ApiCallHandler(
    private val call: Deferred<*>
) : (Throwable?) -> Unit {
    override fun invoke(exception: Throwable?) {
        call.cancel()
    }
}
