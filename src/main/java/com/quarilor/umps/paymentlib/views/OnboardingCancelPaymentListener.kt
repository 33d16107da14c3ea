/*
 * Handles the cancel-payment dialog: a positive answer finishes the onboarding activity, and a
 * negative one does nothing.
 */
package com.quarilor.umps.paymentlib.views

import com.quarilor.umps.paymentlib.listeners.CancelPaymentDialogListener

class OnboardingCancelPaymentListener(private val activity: OnboardingActivity) : CancelPaymentDialogListener {
    override fun onPositiveButtonClicked() {
        activity.finish()
    }

    override fun onNegativeButtonClicked() {
    }
}
