package com.ixranix.bimatri.presentation.presenter

/**
 * Hides the view's loading indicator once the payment URL request finishes.
 */
internal class GetPaymentUrlHideLoading(private val presenter: BaseProductPresenter) {

    suspend operator fun invoke() {
        presenter.view.hideLoading()
    }
}
