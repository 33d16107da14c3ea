package com.ixranix.bimatri.presentation.presenter

/**
 * Makes the same view.hideLoading call as the close-account and delete-account steps.
 */
suspend fun OneTimePasswordConfirmationPresenter.transferPackageRequestOtpHideLoading() = view.hideLoading()
