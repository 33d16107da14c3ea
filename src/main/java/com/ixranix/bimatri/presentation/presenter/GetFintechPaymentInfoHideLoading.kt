package com.ixranix.bimatri.presentation.presenter

/**
 * Hides the view's loading indicator once fintech payment info finishes.
 */
internal class GetFintechPaymentInfoHideLoading(private val presenter: BaseProductPresenter) {

    suspend operator fun invoke() {
        presenter.view.hideLoading()
    }
}
