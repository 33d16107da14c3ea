package com.ixranix.bimatri.presentation.presenter

/**
 * Forwards a failed PLN prepaid creation to the view's onFailed handler.
 */
internal class CreatePLNPrepaidOnFailed(private val presenter: BaseProductPresenter) {

    suspend operator fun invoke() {
        presenter.view.onFailed()
    }
}
