/*
 * Shows a referral-detail failure on the view as the exception's message text.
 */
package com.ixranix.bimatri.presentation.presenter

fun MainActivityPresenter.onReferralDetailError(e: Exception) {
    view.onFailure(e.message.toString())
}
