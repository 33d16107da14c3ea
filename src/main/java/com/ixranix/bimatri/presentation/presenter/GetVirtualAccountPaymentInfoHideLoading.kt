package com.ixranix.bimatri.presentation.presenter

/**
 * Hides the view's loading indicator once virtual account info finishes.
 */
internal class GetVirtualAccountPaymentInfoHideLoading(private val presenter: BaseProductPresenter) {

    suspend operator fun invoke() {
        presenter.view.hideLoading()
    }
}
