package com.ixranix.bimatri.presentation.presenter

/**
 * The message goes to the view as is, so it may be null.
 */
fun MainActivityPresenter.onReferralDetailError(e: Exception) {
    view.onFailure(e.message)
}
