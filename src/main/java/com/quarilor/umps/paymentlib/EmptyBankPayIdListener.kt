/*
 * Implements SdkListener with both callbacks empty, so any outcome the SDK delivers through this
 * listener is discarded.
 */
package com.quarilor.umps.paymentlib

import com.quarilor.umps.pspsdk.accountSetup.SdkListener

class EmptyBankPayIdListener: SdkListener {
    override fun onResultSuccess(
        message: String?,
        code: String?,
        detail: String?,
        payload: String?
    ) {

    }

    override fun onResultFailure(
        message: String?,
        code: String?,
        detail: String?,
        payload: String?
    ) {

    }
}
