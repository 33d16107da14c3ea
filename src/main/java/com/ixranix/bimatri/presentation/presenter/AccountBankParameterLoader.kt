package com.ixranix.bimatri.presentation.presenter

internal class AccountBankParameterLoader(
    private val presenter: CashLoanSendPresenter,
) {
    /**
     * With no account bank field in advanceForm, parameterCode is passed as null.
     */
    suspend operator fun invoke() = presenter.repository.getCashLoanParameters(
        partnerId = presenter.partnerId,
        parameterCode = presenter.advanceForm.KYC_FORM_ACCOUNT_BANK?.lookupCode,
        parameterLanguage = presenter.language,
    )
}
