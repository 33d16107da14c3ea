package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.ParameterModel

suspend fun CashLoanSendPresenter.getDomicileStatusParameters(): List<ParameterModel> {
    with(advanceForm) {
        // A null KYC_FORM_DOMICILE_STATUS yields a null lookup code, not an exception.
        return repository.getCashLoanParameters(
            partnerId,
            KYC_FORM_DOMICILE_STATUS?.lookupCode,
            language
        )
    }
}
