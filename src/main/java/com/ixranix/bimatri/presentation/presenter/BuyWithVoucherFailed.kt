package com.ixranix.bimatri.presentation.presenter

/**
 * Reports voucher failure through the shared view callback, carrying no error detail.
 */
fun BaseProductPresenter.buyWithVoucherFailed() {
    view.onFailed()
}
