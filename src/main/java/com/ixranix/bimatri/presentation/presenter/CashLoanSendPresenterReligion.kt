package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.ParameterModel

suspend fun CashLoanSendPresenter.getReligionParameters(): List<ParameterModel> {
    // Names inside resolve against advanceForm first, then against the presenter.
    with(advanceForm)
    {
        return repository.getCashLoanParameters(partnerId, KYC_FORM_RELIGION?.lookupCode, language)
    }
}
