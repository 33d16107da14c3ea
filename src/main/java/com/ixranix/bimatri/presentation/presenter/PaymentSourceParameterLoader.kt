package com.ixranix.bimatri.presentation.presenter

internal class PaymentSourceParameterLoader(
    private val presenter: CashLoanSendPresenter,
) {
    /**
     * With no payment source field in advanceForm, parameterCode is passed as null.
     */
    suspend operator fun invoke() = presenter.repository.getCashLoanParameters(
        partnerId = presenter.partnerId,
        parameterCode = presenter.advanceForm.KYC_FORM_SOURCE_OF_PAYMENT?.lookupCode,
        parameterLanguage = presenter.language,
    )
}
