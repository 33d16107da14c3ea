/*
 * An `SdkListener` whose success and failure callbacks are both empty, so any result passed to it
 * is ignored.
 */
package com.quarilor.umps.paymentlib.views

import com.quarilor.umps.pspsdk.accountSetup.SdkListener

class OnboardingRegistrationSdkListener : SdkListener {
    override fun onResultFailure(methodTag: String?, status: String?, data: String?, errCode: String?) {
    }

    override fun onResultSuccess(methodTag: String?, status: String?, data: String?, errCode: String?) {
    }
}
