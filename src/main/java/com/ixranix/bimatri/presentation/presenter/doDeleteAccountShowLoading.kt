package com.ixranix.bimatri.presentation.presenter

/**
 * Being suspend, it can only be called from a coroutine or another suspend function.
 */
suspend fun OneTimePasswordConfirmationPresenter.doDeleteAccountShowLoading() = view.showLoading()
