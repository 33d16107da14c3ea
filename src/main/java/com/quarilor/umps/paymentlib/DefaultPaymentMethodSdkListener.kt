package com.quarilor.umps.paymentlib

import android.util.Log

import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

class DefaultPaymentMethodSdkListener(private val customerListener: QuarilorCustomerListener) : SdkListener {
    /**
     * Success is ignored here. Results come through the customer listener instead.
     */
    override fun onResultSuccess(p0: String?, p1: String?, p2: String?, p3: String?) {

    }

    override fun onResultFailure(p0: String?, p1: String?, p2: String?, p3: String?) {
        Log.e("NewLibPublic", "onResultFailure: $p0")
        // p0 becomes the status, the message is always "400", and errors is null.
        customerListener.onCustomerResultFailure(p0, "400", null)
    }
}
