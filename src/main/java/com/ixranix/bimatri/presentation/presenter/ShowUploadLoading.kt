package com.ixranix.bimatri.presentation.presenter

/**
 * Only switches the view into its loading state; no request starts here.
 */
internal fun CashLoanSendPresenter.showUploadLoading() {
    view.showLoading()
}
