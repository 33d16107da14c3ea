package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.ParameterModel

internal suspend fun getLoanData2Inner10(presenter: CashLoanSendPresenter): List<ParameterModel> {
    // Depends on advanceForm from the eligibility check; no job industry sends null.
    return presenter.repository.getCashLoanParameters(
        presenter.partnerId,
        presenter.advanceForm.KYC_FORM_JOB_INDUSTRY?.lookupCode,
        presenter.language
    )
}
