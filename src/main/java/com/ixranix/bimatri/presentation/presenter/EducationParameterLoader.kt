package com.ixranix.bimatri.presentation.presenter

internal class EducationParameterLoader(
    private val presenter: CashLoanSendPresenter,
) {
    /**
     * With no education field in advanceForm, parameterCode is passed as null.
     */
    suspend operator fun invoke() = presenter.repository.getCashLoanParameters(
        partnerId = presenter.partnerId,
        parameterCode = presenter.advanceForm.KYC_FORM_EDUCATION?.lookupCode,
        parameterLanguage = presenter.language,
    )
}
