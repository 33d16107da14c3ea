/*
 * Handles the cancel dialog on back press: a positive answer closes the onboarding activity, a
 * negative one keeps it open.
 */
package com.quarilor.umps.paymentlib.views

import com.quarilor.umps.paymentlib.listeners.CancelPaymentDialogListener

class OnboardingBackPressListener(private val onboardingActivity: OnboardingActivity) : CancelPaymentDialogListener {
    override fun onPositiveButtonClicked() {
        onboardingActivity.finish()
    }

    override fun onNegativeButtonClicked() {
    }
}
