package com.ixranix.bimatri.presentation.presenter

/**
 * Reports a payment URL failure through the view's onFailed handler.
 */
internal class GetPaymentUrlOnFailed(private val presenter: BaseProductPresenter) {

    suspend operator fun invoke() {
        presenter.view.onFailed()
    }
}
