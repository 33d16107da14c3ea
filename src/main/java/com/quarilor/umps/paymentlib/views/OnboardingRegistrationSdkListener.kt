package com.quarilor.umps.paymentlib.views

import com.quarilor.umps.pspsdk.accountSetup.SdkListener

/**
 * Both callbacks ignore their arguments, so registration outcomes trigger nothing.
 */
class OnboardingRegistrationSdkListener : SdkListener {
    override fun onResultFailure(p0: String?, p1: String?, p2: String?, p3: String?) {
    }

    override fun onResultSuccess(p0: String?, p1: String?, p2: String?, p3: String?) {
    }
}
