package com.ixranix.bimatri.presentation.presenter

internal fun CheckLoanEligibility4(presenter: CashLoanSendPresenter, e: Exception) {
    // A null exception message reaches the view as the text "null".
    presenter.view.onFailure(e.message.toString())
}
