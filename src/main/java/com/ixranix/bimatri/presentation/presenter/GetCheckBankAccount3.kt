package com.ixranix.bimatri.presentation.presenter

internal fun GetCheckBankAccount3(presenter: CashLoanSendPresenter, e: Exception) {
    // toString() turns a missing message into "null" rather than throwing.
    presenter.view.onFailure(e.message.toString())
}
