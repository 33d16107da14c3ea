/*
 * Turns a generic SDK failure into a failure on a QuarilorCustomerListener.
 */
package com.quarilor.umps.paymentlib

import android.util.Log

import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

class DefaultPaymentMethodSdkListener(private val customerListener: QuarilorCustomerListener) : SdkListener {
    /**
     * On success customerListener is never called, so the caller hears from this listener only
     * when the SDK reports a failure.
     */
    override fun onResultSuccess(methodTag: String?, status: String?, data: String?, errCode: String?) {

    }

    override fun onResultFailure(methodTag: String?, status: String?, data: String?, errCode: String?) {
        Log.e("NewLibPublic", "onResultFailure: $methodTag")
        // methodTag becomes the status, the message is always "400", and errors is null.
        customerListener.onCustomerResultFailure(methodTag, "400", null)
    }
}
