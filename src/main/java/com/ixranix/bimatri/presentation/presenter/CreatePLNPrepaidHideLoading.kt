package com.ixranix.bimatri.presentation.presenter

/**
 * Hides the view's loading indicator once PLN prepaid creation finishes.
 */
internal class CreatePLNPrepaidHideLoading(private val presenter: BaseProductPresenter) {

    suspend operator fun invoke() {
        presenter.view.hideLoading()
    }
}
