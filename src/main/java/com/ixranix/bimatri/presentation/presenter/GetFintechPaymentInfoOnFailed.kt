package com.ixranix.bimatri.presentation.presenter

/**
 * Reports a fintech payment info failure through the view's onFailed handler.
 */
internal class GetFintechPaymentInfoOnFailed(private val presenter: BaseProductPresenter) {

    suspend operator fun invoke() {
        presenter.view.onFailed()
    }
}
