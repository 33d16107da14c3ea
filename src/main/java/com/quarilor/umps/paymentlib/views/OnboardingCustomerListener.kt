/*
 * Receives the customer lookup result during onboarding. On success it passes the mapped bank
 * accounts to the activity's saved-accounts screen. On failure it closes the activity and reports
 * the failure through `PaymentLib`'s payment listener.
 */
package com.quarilor.umps.paymentlib.views

import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.pspsdk.models.MappedAccount

// Listener for customer
class OnboardingCustomerListener(private val activity: OnboardingActivity) : QuarilorCustomerListener {
    override fun onCustomerResultSuccess(
        customerId: String?,
        bankId: String?,
        bankAccountsList: ArrayList<MappedAccount>?
    ) {
        // Redirect to the saved accounts screen
        activity.redirectToSavedScreen(bankAccountsList)
    }

    override fun onCustomerResultFailure(
        indicpayTxnId: String?,
        failureCode: String?,
        failureReason: String?
    ) {
        activity.finish()
        // `paymentListener` must be set before this runs, or `!!` throws. The listener gets the
        // transaction id, the failure code, a null third argument and the current order id.
        PaymentLib.paymentListener!!.onResultFailure(
            indicpayTxnId,
            failureCode,
            null,
            PaymentLib.orderId
        )
    }
}
