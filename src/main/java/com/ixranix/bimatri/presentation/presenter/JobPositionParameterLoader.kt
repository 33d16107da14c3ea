package com.ixranix.bimatri.presentation.presenter

internal class JobPositionParameterLoader(
    private val presenter: CashLoanSendPresenter,
) {
    /**
     * With no job position field in advanceForm, parameterCode is passed as null.
     */
    suspend operator fun invoke() = presenter.repository.getCashLoanParameters(
        partnerId = presenter.partnerId,
        parameterCode = presenter.advanceForm.KYC_FORM_JOB_POSITION?.lookupCode,
        parameterLanguage = presenter.language,
    )
}
