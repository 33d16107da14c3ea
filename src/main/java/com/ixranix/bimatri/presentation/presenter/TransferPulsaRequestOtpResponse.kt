package com.ixranix.bimatri.presentation.presenter

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that only calls the view's responseOtp; the receiver scope is ignored.
 */
class TransferPulsaRequestOtpResponse(private val presenter: OneTimePasswordConfirmationPresenter):
    suspend CoroutineScope.() -> kotlin.Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presenter.view.responseOtp()
  }
}
