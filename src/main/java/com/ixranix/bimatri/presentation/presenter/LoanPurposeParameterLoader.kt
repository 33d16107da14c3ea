package com.ixranix.bimatri.presentation.presenter

internal class LoanPurposeParameterLoader(
    private val presenter: CashLoanSendPresenter,
) {
    /**
     * With no loan purpose field in advanceForm, parameterCode is passed as null.
     */
    suspend operator fun invoke() = presenter.repository.getCashLoanParameters(
        partnerId = presenter.partnerId,
        parameterCode = presenter.advanceForm.KYC_FORM_LOAN_PURPOSE?.lookupCode,
        parameterLanguage = presenter.language,
    )
}
