/*
 * Asks the SDK for a PayId and decides on the main thread whether the user counts as registered.
 * getPayId returns its result directly as retval, while its SdkListener only logs failures. The
 * coroutine compares retval.data with PaymentLib.phone. A match reports success. Any other outcome
 * sets PaymentLib.registrationOnly and then either starts registration or reports NOT_REGISTERED,
 * depending on callRegistration.
 */
package com.quarilor.umps.paymentlib

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.quarilor.umps.paymentlib.listeners.PaymentListener
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun getPayIdBlock(
    context: Context,
    callRegistration: Boolean,
    firstname: String,
    lastname: String,
    countryCode: String,
    listener
    : PaymentListener
) {
    val retval = SDKImplementation().getPayId(context, object : SdkListener {
        override fun onResultSuccess(methodTag: String?, status: String?, data: String?, errCode: String?) {
        }

        override fun onResultFailure(methodTag: String?, status: String?, data: String?, errCode: String?) {

            Log.e(
                "LibPublic",
                "onResultSuccess: $methodTag $status $data $errCode"
            )
        }
    })

    val mobileNumber =
        PaymentLib.phone


    // Toast and the listener calls run on the main dispatcher; the scope is created here and is
    // not cancelled by any shown code.
    CoroutineScope(Dispatchers.Main).launch {

        // count is only logged and plays no part in the decisions below.
        val count = PaymentLib.getRewardCount()
        Log.e("LibPublic", "getPayId: $count")

        // A null retval, or success false or null, is treated as not registered and goes to the
        // else branch.
        if (retval?.success == true) {

            // Null or empty data shows a toast and returns without calling listener, so the caller
            // gets no callback in this case.
            if (retval.data.isNullOrEmpty()) {
                PaymentLib.registrationOnly = true

                val toast = Toast.makeText(context, "Phone is empty", Toast.LENGTH_SHORT)
                toast.show()
                return@launch
            }

            // Phone A with data B takes this branch. Equal strings fall to the else-if, which is
            // then always true.
            if (retval.data!=mobileNumber){
                PaymentLib.registrationOnly=true
                if (callRegistration) {
                    PaymentLib.startRegistration(context, firstname, lastname,mobileNumber, countryCode, listener)

                } else {
                    // Unlike the unsuccessful-lookup path, this failure carries
                    // PaymentLib.paymentId and PaymentLib.orderId.
                    listener.onResultFailure("payId not exist", "NOT_REGISTERED", PaymentLib.paymentId, PaymentLib.orderId)
                }
            }
            else if (retval.data==mobileNumber){
                listener.onResultSuccess(null,null,retval.data)
            }

        } else {
            PaymentLib.registrationOnly = true
            if (callRegistration) {
                PaymentLib.startRegistration(context, firstname, lastname,mobileNumber, countryCode, listener)

            } else {
                listener.onResultFailure("payId not exist", "NOT_REGISTERED", null, null)
            }
        }

    }


}
