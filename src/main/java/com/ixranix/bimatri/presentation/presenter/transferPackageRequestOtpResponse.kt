package com.ixranix.bimatri.presentation.presenter

/**
 * Makes the same view call as closeAccountRequestOtpResponse, and passes no flow information.
 */
suspend fun OneTimePasswordConfirmationPresenter.transferPackageRequestOtpResponse() = view.responseOtp()
