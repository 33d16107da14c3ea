package com.ixranix.bimatri.presentation.presenter

/**
 * Reports a virtual account failure through the view's onFailed handler.
 */
internal class GetVirtualAccountPaymentInfoOnFailed(private val presenter: BaseProductPresenter) {

    suspend operator fun invoke() {
        presenter.view.onFailed()
    }
}
