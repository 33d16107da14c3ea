package com.ixranix.bimatri.presentation.presenter

/**
 * Calls view.responseOtp with no arguments, so the view learns nothing about which flow called it.
 */
suspend fun OneTimePasswordConfirmationPresenter.closeAccountRequestOtpResponse() = view.responseOtp()
