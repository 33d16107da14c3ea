package com.ixranix.bimatri.presentation.presenter

/**
 * Counterpart to doDeleteAccountShowLoading, and acts on the same presenter view.
 */
suspend fun OneTimePasswordConfirmationPresenter.doDeleteAccountHideLoading() = view.hideLoading()
