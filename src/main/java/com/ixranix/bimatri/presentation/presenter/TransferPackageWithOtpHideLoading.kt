package com.ixranix.bimatri.presentation.presenter

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for launch-style calls; only hides the presenter view's loading indicator.
 */
class TransferPackageWithOtpHideLoading(private val presenter: OneTimePasswordConfirmationPresenter): suspend CoroutineScope.() -> kotlin.Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presenter.view.hideLoading()
  }
}
