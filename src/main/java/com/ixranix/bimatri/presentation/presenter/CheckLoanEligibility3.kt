package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.CashLoanEligibilityCheckResponse

internal fun CheckLoanEligibility3(presenter: CashLoanSendPresenter, response: CashLoanEligibilityCheckResponse) {
    if (response.status){
        // Store the form before notifying the view, since later parameter lookups read
        // presenter.advanceForm.
        presenter.advanceForm = response.advanceForm
        presenter.view.onEligibilitySuccess(presenter.advanceForm)
    } else presenter.view.onUserNotEligible()
}
