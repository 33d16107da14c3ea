/*
 * Reacts to the account-setup SDK during onboarding. Success logs the result and starts a
 * bank-account fetch for `PaymentLib.phone`; its outcome goes to an `OnboardingCustomerListener`,
 * which either opens the saved-accounts screen or fails the payment. Failure logs the SDK values,
 * finishes the activity and reports a failure through `PaymentLib.paymentListener`. That report
 * uses the error description and code given to this listener's constructor, not the values the SDK
 * passed in.
 */
package com.quarilor.umps.paymentlib.views

import android.util.Log
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.pspsdk.accountSetup.SdkListener

// Listener for SDK
class OnboardingSdkListener(
    private val activity: OnboardingActivity,
    private val errorDescription: String?,
    private val errorCode: String?
) : SdkListener {
    override fun onResultSuccess(
        s: String?,
        s1: String?,
        indPayTxnId: String?,
        bankRegisteredName: String?
    ) {
        // On success call function to get bank accounts
        Log.e(
            activity.TAG,
            "onResultSuccess: $s $s1 $indPayTxnId $bankRegisteredName"
        )
        // Chains onboarding into the customer lookup, so the customer listener decides the next
        // screen.
        PaymentLib.getBankAccountsWithApi(
            activity, OnboardingCustomerListener(activity),
            PaymentLib.phone
        )
    }

    override fun onResultFailure(s: String?, s1: String?, s2: String?, s3: String?) {
        Log.e(
            activity.TAG,
            "onResultSuccess: $s $s1 $s2 $s3"
        )

        // if sdk fails close activity and call payment fail function of paymentListener
        activity.finish()
        // Throws if `paymentListener` is unset. The argument order is description, code, null,
        // order id.
        PaymentLib.paymentListener!!.onResultFailure(
            errorDescription,
            errorCode,
            null,
            PaymentLib.orderId
        )

    }
}
