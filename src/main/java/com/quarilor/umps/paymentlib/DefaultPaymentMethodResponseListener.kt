package com.quarilor.umps.paymentlib

import android.util.Log

import com.quarilor.umps.pspsdk.accountSetup.SdkListener

class DefaultPaymentMethodResponseListener : SdkListener {
    /**
     * Success only logs p2, p0 and p1. Nothing is passed on to a caller.
     */
    override fun onResultSuccess(p0: String?, p1: String?, p2: String?, p3: String?) {
        Log.e("NewLibPublic", "onResultSuccess: $p2")
        Log.e("NewLibPublic", "onResultSuccess: $p0")
        Log.e("NewLibPublic", "onResultSuccess: $p1")
    }

    override fun onResultFailure(p0: String?, p1: String?, p2: String?, p3: String?) {
        TODO("Not yet implemented")
    }
}
