package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.CheckBankAccountResponse

internal fun GetCheckBankAccount2(
    presenter: CashLoanSendPresenter,
    response: CheckBankAccountResponse
) {
    // The whole response goes to the view unchanged; no success check here.
    presenter.view.onSuccessCheckBankAccount(response)
}
