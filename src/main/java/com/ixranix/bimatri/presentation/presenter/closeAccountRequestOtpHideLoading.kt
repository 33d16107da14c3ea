package com.ixranix.bimatri.presentation.presenter

/**
 * Makes the same view.hideLoading call as the delete-account and transfer hide-loading steps.
 */
suspend fun OneTimePasswordConfirmationPresenter.closeAccountRequestOtpHideLoading() = view.hideLoading()
