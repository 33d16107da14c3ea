package com.ixranix.bimatri.presentation.presenter

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that only hides the view's loading indicator when it runs.
 */
class TransferPulsaRequestOtpHideLoading(private val presenter: OneTimePasswordConfirmationPresenter):
    suspend CoroutineScope.() -> kotlin.Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presenter.view.hideLoading()
  }
}
