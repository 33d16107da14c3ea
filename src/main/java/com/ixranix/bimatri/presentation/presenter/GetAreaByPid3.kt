package com.ixranix.bimatri.presentation.presenter

internal fun GetAreaByPid3(presenter: CashLoanSendPresenter, e: Exception) {
    // Exceptions without a message show the literal string "null" here.
    presenter.view.onFailure(e.message.toString())
}
