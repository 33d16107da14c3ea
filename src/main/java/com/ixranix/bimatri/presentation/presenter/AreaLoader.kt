package com.ixranix.bimatri.presentation.presenter

internal class AreaLoader(
    private val presenter: CashLoanSendPresenter,
) {
    /**
     * Reads repository and partnerId from the presenter on every call, not once.
     */
    suspend operator fun invoke() = presenter.repository.getCashLoanArea(
        0,
        partnerId = presenter.partnerId,
    )
}
