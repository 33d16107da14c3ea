package com.quarilor.umps.paymentlib

import android.util.Log

import com.quarilor.umps.pspsdk.accountSetup.SdkListener

class DefaultPaymentMethodResponseListener : SdkListener {
    /**
     * Success only logs data, methodTag and status. Nothing is passed on to a caller.
     */
    override fun onResultSuccess(methodTag: String?, status: String?, data: String?, errCode: String?) {
        Log.e("NewLibPublic", "onResultSuccess: $data")
        Log.e("NewLibPublic", "onResultSuccess: $methodTag")
        Log.e("NewLibPublic", "onResultSuccess: $status")
    }

    override fun onResultFailure(methodTag: String?, status: String?, data: String?, errCode: String?) {
        TODO("Not yet implemented")
    }
}
