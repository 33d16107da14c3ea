/*
 * Adapts the SDK's customer-profile callback for a QuarilorCustomerListener and passes on only the
 * bank accounts flagged as default.
 */
package com.quarilor.umps.paymentlib

import android.util.Log

import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.pspsdk.accountSetup.CustomerListener
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.MappedAccount

class DefaultPaymentMethodCustomerListener(private val customerListener: QuarilorCustomerListener) : CustomerListener {
    override fun onCustomerProfileResultSuccess(
        statusCode: String?,
        message: String?,
        data: Any?
    ) {
        Log.e("NewLibPublic", "onResultSuccess: $statusCode")
        Log.e("NewLibPublic", "onResultSuccess: $data")
        // The cast throws if data is null or is not a CustomerProfileResponse.
        val response = (data as CustomerProfileResponse)

        // A null mappedBankAccounts leaves this list empty, so the caller gets an empty list and
        // never null; three accounts with one default yield a one-element list.
        val mappedAccounts = ArrayList<MappedAccount>()
        response.mappedBankAccounts?.forEach {
            if(it.isDefault){
                mappedAccounts.add(it)
            }
        }

        customerListener.onCustomerResultSuccess(statusCode, message, mappedAccounts)
    }
}
