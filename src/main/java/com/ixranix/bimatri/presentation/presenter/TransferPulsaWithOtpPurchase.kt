package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the response given at construction and passes that same reference to purchaseWithOtp when
 * run.
 */
class TransferPulsaWithOtpPurchase(private val presenter: OneTimePasswordConfirmationPresenter,
                                   private val response: BaseResponse):
    suspend CoroutineScope.() -> kotlin.Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    presenter.view.purchaseWithOtp(response)
  }
}
