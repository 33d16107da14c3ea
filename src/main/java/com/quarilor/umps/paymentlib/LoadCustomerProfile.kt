/*
 * Fetches a customer profile by phone and relays the outcome to a QuarilorCustomerListener.
 * getCustomerProfile is given two anonymous callbacks. A CustomerListener carries the full
 * profile. An SdkListener's generic success and failure results are reshaped into the same two
 * customer-listener calls. As a side effect, the function also stores an SDKImplementation in
 * PaymentLib.rtpImplementation.
 */
package com.quarilor.umps.paymentlib

import android.content.Context
import android.util.Log

import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.pspsdk.accountSetup.CustomerListener
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse

fun getBankAccountsWithApiBlock(phone: String,context: Context,customerListener: QuarilorCustomerListener) {
    val sdkImplementation = SDKImplementation()

    // This is a second instance, separate from sdkImplementation, which is the one that makes the
    // profile call below.
    PaymentLib.rtpImplementation = SDKImplementation()

    sdkImplementation.getCustomerProfile(phone, context, object: CustomerListener {
        override fun onCustomerProfileResultSuccess(statusCode: String?, message: String?, data: Any?) {
            Log.e("NewLibPublic", "onResultSuccess: $statusCode")
            Log.e("NewLibPublic", "onResultSuccess: $data")
            // The cast throws if data is null or another type.
            val response = (data as CustomerProfileResponse)

            // Accounts are passed on unfiltered, including any null list, unlike
            // DefaultPaymentMethodCustomerListener, which keeps only default accounts.
            customerListener.onCustomerResultSuccess(statusCode,message,response.mappedBankAccounts)
        }

    },object: SdkListener{
        override fun onResultSuccess(methodTag: String?, status: String?, data: String?, errCode: String?) {
            Log.e("NewLibPublic", "onResultSuccess: $data")
            // Here the generic success callback maps data and errCode to status and message, with no
            // accounts.
            customerListener.onCustomerResultSuccess(data,errCode,null)
        }

        override fun onResultFailure(methodTag: String?, status: String?, data: String?, errCode: String?) {
            Log.e("NewLibPublic", "onResultFailure: $methodTag")
            // data is dropped. errCode is passed on as the errors value.
            customerListener.onCustomerResultFailure(methodTag,status,errCode)
        }
    })

}
