package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.ParameterModel

suspend fun CashLoanSendPresenter.getMaritalStatusParameters(): List<ParameterModel> {
    with(advanceForm)
    {
        // A missing KYC_FORM_MARITAL_STATUS sends a null lookup code through unchanged.
        return repository.getCashLoanParameters(partnerId, KYC_FORM_MARITAL_STATUS?.lookupCode, language)
    }
}
