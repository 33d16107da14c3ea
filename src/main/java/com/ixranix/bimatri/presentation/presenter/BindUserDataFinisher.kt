package com.ixranix.bimatri.presentation.presenter

internal class BindUserDataFinisher(
    private val presenter: CashLoanSendPresenter,
) {
    suspend operator fun invoke() {
        // The loading indicator is hidden before the view binds user data.
        presenter.view.hideLoading()
        presenter.view.onBindUserData()
    }
}
