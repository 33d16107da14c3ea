package com.ixranix.bimatri.presentation.presenter

internal class JobStatusParameterLoader(
    private val presenter: CashLoanSendPresenter,
) {
    /**
     * With no job status field in advanceForm, parameterCode is passed as null.
     */
    suspend operator fun invoke() = presenter.repository.getCashLoanParameters(
        partnerId = presenter.partnerId,
        parameterCode = presenter.advanceForm.KYC_FORM_JOB_STATUS?.lookupCode,
        parameterLanguage = presenter.language,
    )
}
