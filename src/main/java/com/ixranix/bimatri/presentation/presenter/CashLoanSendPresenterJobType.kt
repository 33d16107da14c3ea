package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.ParameterModel

suspend fun CashLoanSendPresenter.getJobTypeParameters(): List<ParameterModel> {
    with(advanceForm) {
        // Suspends until the repository returns; its list is passed back unfiltered.
        return repository.getCashLoanParameters(
            partnerId,
            KYC_FORM_JOB_TYPE?.lookupCode,
            language
        )
    }
}
