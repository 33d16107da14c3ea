package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.ParameterModel

suspend fun CashLoanSendPresenter.getEmergencyRelationParameters(): List<ParameterModel> {
    with(advanceForm) {
        // If KYC_FORM_EMERGENCY_RELATION is null, the lookup code argument is null too.
        return repository.getCashLoanParameters(
            partnerId,
            KYC_FORM_EMERGENCY_RELATION?.lookupCode,
            language
        )
    }
}
